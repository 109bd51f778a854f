package com.ixratia.usedcar.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.mine.data.CancellationAccountResult;
import com.ixratia.usedcar.mine.data.CancellationSmsResult;
import com.ixratia.usedcar.mine.data.DeleteNotifyMsgResult;
import com.ixratia.usedcar.mine.request.CancellationAccountRequest;
import com.ixratia.usedcar.mine.request.DeleteNotificationMsgRequest;
import com.ixratia.usedcar.mine.request.SendDeleteSmsRequest;
import com.ixratia.usedcar.standin.StandInTestCase;
import com.ixratia.zpack.core.mapi.http.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.backend.BackendState;

/**
 * Deleting the account with the SMS code sent for it: an unfinished order stops it (code 0 and the
 * reason), once the order is cancelled the member is removed (code 1) and the mobile starts over as
 * a new member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class AccountDeletionStandInTest extends StandInTestCase {

    private static final String MOBILE = "13900002003";

    private CancellationAccountResult delete() throws Exception {
        SendDeleteSmsRequest sms = new SendDeleteSmsRequest();
        sms.mobile = MOBILE;
        send(sms, new Answer<Response<CancellationSmsResult>>() { });
        CancellationAccountRequest request = new CancellationAccountRequest();
        request.validateCode = smsCode(MOBILE);
        return send(request, new Answer<Response<CancellationAccountResult>>() { }).success.getContent();
    }

    @Test
    public void unfinishedOrderStopsDeletionThenTheMemberIsRemoved() throws Exception {
        BackendState.Member member = logIn(MOBILE);
        DeleteNotifyMsgResult info = send(new DeleteNotificationMsgRequest(), new Answer<Response<DeleteNotifyMsgResult>>() { })
                .success.getContent();
        assertEquals(DeleteNotifyMsgResult.SUCCESS, info.code);
        assertFalse(info.deleteInfoDescList.isEmpty());
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("memberUid", member.uid);
        order.put("orderId", "D1");
        order.put("orderStatus", 1);
        synchronized (backend.state()) {
            backend.state().orders.add(order);
        }

        CancellationAccountResult refused = delete();
        assertEquals(0, refused.code);
        assertEquals("存在未完成的订单", refused.msgList.get(0));
        assertNotNull(backend.state().member(MOBILE));

        synchronized (backend.state()) {
            order.put("orderStatus", -1);
        }
        assertEquals(1, delete().code);
        assertNull(backend.state().member(MOBILE));
        assertNotEquals(member.memberId, logIn(MOBILE).memberId);
    }
}
