/*
 * Submits deposit refund applications through AuctionRefundModel and checks what the
 * StandInBackend records. The setup, the Answer callback and the ApiHelper login match those of
 * the deposit detail test. The member's refundable balance is seeded in cents under the state's
 * lock. An application within the balance is accepted, recorded and deducted, while a second one
 * exceeding what remains is refused and changes nothing.
 */
package com.ixratia.usedcar.mine.models;

import com.ixratia.usedcar.testing.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.mine.data.AuctionRefundResponse;
import com.ixratia.usedcar.user.data.LoginResult;
import com.ixratia.usedcar.user.data.ValidateCodeResult;
import com.ixratia.usedcar.user.request.LoginRequestV2;
import com.ixratia.usedcar.user.request.LoginValidateCodeRequestV2;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.BackendState;
import standin.backend.StandInBackend;

/**
 * 保证金退款申请经 AuctionRefundModel 提交到本地后端：可退金额内的申请被记下并从可退金额里扣除，
 * 超出剩余可退金额的申请得到 resultCode 1 与提示，可退金额不变
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class AuctionRefundModelStandInTest {

    private static final String MOBILE = "13900005678";

    private StandInBackend backend;
    private final ByteArrayOutputStream sms = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        backend.setOut(new PrintStream(sms, true, "UTF-8"));
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        RenbetoConfig.initEnvironment("TEST", true, "android-test", "usedcar", "1.0.0");
    }

    @After
    public void stopBackend() {
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    /**
     * Keeps the last successful response; failures leave success null.
     */
    private static class Answer<T extends Response> extends ResponseCallback<T> {
        T success;

        Answer() {
            super(null);
        }

        @Override
        public void success(T response) {
            success = response;
        }
    }

    /**
     * Requests a code, reads it from the captured output, logs in through ApiHelper with
     * newDeviceLogin set and returns the backend's member record.
     */
    private BackendState.Member logIn() throws Exception {
        LoginValidateCodeRequestV2 smsRequest = new LoginValidateCodeRequestV2();
        smsRequest.mobile = MOBILE;
        Answer<Response<ValidateCodeResult>> sent = new Answer<Response<ValidateCodeResult>>() { };
        ApiHelper.send(smsRequest, sent);
        Screens.waitForIdle(() -> sent.success != null);
        Matcher code = Pattern.compile(MOBILE + ": 验证码 (\\d{6})").matcher(sms.toString("UTF-8"));
        assertTrue(code.find());
        LoginRequestV2 login = new LoginRequestV2();
        login.mobile = MOBILE;
        login.validateCode = code.group(1);
        login.newDeviceLogin = true;
        Answer<Response<LoginResult>> loggedIn = new Answer<Response<LoginResult>>() { };
        ApiHelper.send(login, loggedIn);
        Screens.waitForIdle(() -> loggedIn.success != null);
        return backend.state().member(MOBILE);
    }

    /**
     * Submits one application and waits until refundResult holds a different object from before.
     * Because the comparison is by reference, a fresh response counts as new even if it looks
     * equal. The reason text and bank id 11 are the same on every call.
     */
    private static AuctionRefundResponse submit(AuctionRefundModel model, String amount) throws InterruptedException {
        AuctionRefundResponse before = model.getRefundResult().get();
        model.submitRefund(amount, "不再参拍", "11");
        Screens.waitForIdle(() -> model.getRefundResult().get() != before);
        return model.getRefundResult().get();
    }

    @Test
    public void refundWithinTheDepositIsRecordedAndMoreIsRefused() throws Exception {
        BackendState.Member member = logIn();
        assertNotNull(member);
        synchronized (backend.state()) {
            backend.state().refundableDepositCents.put(member.memberId, 50000L);
        }
        AuctionRefundModel model = new AuctionRefundModel();

        // 120.50 yuan is 12050 cents, so 50000 - 12050 = 37950 cents remain, and the one
        // application records amountCents 12050 and bankId 11.
        AuctionRefundResponse accepted = submit(model, "120.50");
        assertEquals(0, accepted.getResultCode());
        synchronized (backend.state()) {
            assertEquals(Long.valueOf(37950L), backend.state().refundableDepositCents.get(member.memberId));
            assertEquals(1, backend.state().refundApplications.size());
            Map<String, Object> application = backend.state().refundApplications.get(0);
            assertEquals(12050L, application.get("amountCents"));
            assertEquals("11", application.get("bankId"));
        }

        // 400 yuan is 40000 cents. That is below the original 50000 but above the 37950 left, so
        // the application is refused with resultCode 1, and the balance and application count stay
        // as they were.
        AuctionRefundResponse refused = submit(model, "400");
        assertEquals(1, refused.getResultCode());
        assertEquals("申请金额不可大于可退金额", refused.getResultMsg());
        synchronized (backend.state()) {
            assertEquals(Long.valueOf(37950L), backend.state().refundableDepositCents.get(member.memberId));
            assertEquals(1, backend.state().refundApplications.size());
        }
    }
}
