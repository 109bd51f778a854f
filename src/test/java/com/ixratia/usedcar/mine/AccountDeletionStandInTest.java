/*
 * Walks account deletion for one member through requests and screens. The steps are the deletion
 * notice, a refusal while an order is unfinished, the ApplyCancelActivity code form with a wrong
 * code and then the right one, the result screen and the return home. StandInTestCase supplies
 * logIn, send, smsCode and the backend, and the test changes backend state directly under that
 * state's lock. Both delete() and the form need a fresh SMS code, read back from the backend
 * output through smsCode. Logging in again at the end must produce a member with a different
 * memberId.
 */
package com.ixratia.usedcar.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.databinding.ActivityAccountCancellationBinding;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.mine.data.CancellationAccountResult;
import com.ixratia.usedcar.mine.data.CancellationSmsResult;
import com.ixratia.usedcar.mine.data.DeleteNotifyMsgResult;
import com.ixratia.usedcar.mine.request.CancellationAccountRequest;
import com.ixratia.usedcar.mine.request.DeleteNotificationMsgRequest;
import com.ixratia.usedcar.mine.request.SendDeleteSmsRequest;
import com.ixratia.usedcar.mine.ui.ApplyCancelActivity;
import com.ixratia.usedcar.standin.StandInTestCase;
import com.ixratia.usedcar.testing.Screens;
import com.ixratia.zpack.core.mapi.http.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendState;

/**
 * Deleting the account with the SMS code sent for it: an unfinished order stops it (code 0 and the
 * reason), once the order is cancelled the code form removes the member (a wrong code first, then the
 * right one: the result screen opens once, says 注销成功 and 返回首页 goes home) and the mobile starts
 * over as a new member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class AccountDeletionStandInTest extends StandInTestCase {

    private static final String MOBILE = "13900002003";

    /**
     * Asks for a deletion SMS, then sends back the code the backend printed with the cancellation
     * request. send returns the answer it waited for, so the SMS has been printed before smsCode
     * reads it.
     */
    private CancellationAccountResult delete() throws Exception {
        SendDeleteSmsRequest sms = new SendDeleteSmsRequest();
        sms.mobile = MOBILE;
        send(sms, new Answer<Response<CancellationSmsResult>>() { });
        CancellationAccountRequest request = new CancellationAccountRequest();
        request.validateCode = smsCode(MOBILE);
        return send(request, new Answer<Response<CancellationAccountResult>>() { }).success.getContent();
    }

    /**
     * Wraps smsCode so it can be called inside the waitForIdle lambda; any failure becomes an
     * AssertionError that fails the test.
     */
    private String lastCode() {
        try {
            return smsCode(MOBILE);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void unfinishedOrderStopsDeletionThenTheMemberIsRemoved() throws Exception {
        BackendState.Member member = logIn(MOBILE);
        // The notice request carries no fields; it must succeed with a non-empty
        // deleteInfoDescList.
        DeleteNotifyMsgResult info = send(new DeleteNotificationMsgRequest(), new Answer<Response<DeleteNotifyMsgResult>>() { })
                .success.getContent();
        assertEquals(DeleteNotifyMsgResult.SUCCESS, info.code);
        assertFalse(info.deleteInfoDescList.isEmpty());
        // An order with status 1 tied to the member's uid, added under the state's monitor like
        // every change to backend state here.
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("memberUid", member.uid);
        order.put("orderId", "D1");
        order.put("orderStatus", 1);
        synchronized (backend.state()) {
            backend.state().orders.add(order);
        }

        // With the status-1 order present, deletion is refused: code 0, the reason first in
        // msgList, and the member still there.
        CancellationAccountResult refused = delete();
        assertEquals(0, refused.code);
        assertEquals("存在未完成的订单", refused.msgList.get(0));
        assertNotNull(backend.state().member(MOBILE));

        // The map in the orders list is this same object, so changing its status to -1 in place is
        // enough to stop it blocking.
        synchronized (backend.state()) {
            order.put("orderStatus", -1);
        }
        // The code form DeleteAccountActivity opens: a wrong code, then the right one, opens the result screen once.
        Activity form = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ApplyCancelActivity.class)
                .putExtra("USER_PHONE", MOBILE));
        ActivityAccountCancellationBinding views = DataBindingUtil.findBinding(form.findViewById(R.id.btn_confirm));
        Screens.layOut(form);
        // The last code is recorded before tapping getValidate, so the wait can tell when a new
        // one has been printed.
        String before = lastCode();
        Screens.tap(views.getValidate);
        Screens.waitForIdle(() -> !before.equals(lastCode()));
        String code = lastCode();
        // the code is typed into the field a finger reaches (获取验证码 sits beside it, not over it)
        Screens.tap(views.loginPsd);
        assertTrue(views.loginPsd.hasFocus());
        // Makes a wrong code by changing only the first digit: '0' becomes '1' and anything else
        // becomes '0'. For example, 482913 turns into 082913 and 031337 turns into 131337.
        views.loginPsd.setText((code.charAt(0) == '0' ? "1" : "0") + code.substring(1));
        Screens.layOut(form);
        Screens.tap(views.btnConfirm);
        Screens.waitForIdle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        // The second attempt uses the right code, and the form finishes once deletion succeeds.
        views.loginPsd.setText(code);
        Screens.tap(views.btnConfirm);
        Screens.waitForIdle(form::isFinishing);
        // The form started exactly one activity, since the second read returns null, so the result
        // screen is not opened twice.
        Intent result = shadowOf(form).getNextStartedActivity();
        assertNull(shadowOf(form).getNextStartedActivity());
        // By now the member has been removed from backend state.
        assertNull(backend.state().member(MOBILE));
        Activity done = Screens.start(result);
        List<String> shown = Screens.texts(Screens.layOut(done));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("注销成功", "返回首页")));
        // btn_back_home must start MainActivity.
        Screens.tap(done.findViewById(R.id.btn_back_home));
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // Logging in with the same mobile again yields a member with a different memberId.
        assertNotEquals(member.memberId, logIn(MOBILE).memberId);
    }
}
