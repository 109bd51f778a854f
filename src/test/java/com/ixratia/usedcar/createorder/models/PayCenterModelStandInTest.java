/*
 * Logs a member in by sending the SMS-code and login requests directly through ApiHelper, then
 * calls PayCenterModel's toPay and checkPayResult in that order. The second call depends on the
 * record id that the first returned. Each step waits with Screens.waitForIdle until the model's
 * observable field or the callback's success field is set. Answer only overrides success, so a
 * failed request leaves success null and the wait's condition never holds.
 */
package com.ixratia.usedcar.createorder.models;

import com.ixratia.usedcar.testing.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.createorder.data.PayResult;
import com.ixratia.usedcar.createorder.data.ToPayResponse;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.BackendState;
import standin.backend.StandInBackend;

/**
 * 收银台经 PayCenterModel 向本地后端下单支付：预下单得到支付记录与支付参数；各支付渠道的替身都回答未支付，
 * 查询支付结果得到“未支付”（result 2）与待付金额，支付不会成功
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class PayCenterModelStandInTest {

    /**
     * Used both to find the code in the captured SMS text and to fetch the member from backend
     * state.
     */
    private static final String MOBILE = "13900007788";

    private StandInBackend backend;
    /**
     * Receives the backend's printed output, where the validation code appears.
     */
    private final ByteArrayOutputStream sms = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        backend.setOut(new PrintStream(sms, true, "UTF-8"));
        // The base URL must be in place before the first request, which is sent in logIn.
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
     * Callback that only stores the successful response; tests poll success to know the answer has
     * come.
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

    private BackendState.Member logIn() throws Exception {
        LoginValidateCodeRequestV2 smsRequest = new LoginValidateCodeRequestV2();
        smsRequest.mobile = MOBILE;
        Answer<Response<ValidateCodeResult>> sent = new Answer<Response<ValidateCodeResult>>() { };
        ApiHelper.send(smsRequest, sent);
        // Once the answer is in, the code has been printed into sms, so the regex below can find
        // it.
        Screens.waitForIdle(() -> sent.success != null);
        Matcher code = Pattern.compile(MOBILE + ": 验证码 (\\d{6})").matcher(sms.toString("UTF-8"));
        assertTrue(code.find());
        LoginRequestV2 login = new LoginRequestV2();
        login.mobile = MOBILE;
        // Six digits taken from "<mobile>: 验证码 ######" in the captured output.
        login.validateCode = code.group(1);
        login.newDeviceLogin = true;
        Answer<Response<LoginResult>> loggedIn = new Answer<Response<LoginResult>>() { };
        ApiHelper.send(login, loggedIn);
        Screens.waitForIdle(() -> loggedIn.success != null);
        // Returns the backend's record for the logged-in member; the test only checks that it
        // exists.
        return backend.state().member(MOBILE);
    }

    @Test
    public void aPaymentStartedAtThePayCentreIsNeverPaid() throws Exception {
        assertNotNull(logIn());
        PayCenterModel model = new PayCenterModel();

        // Order "O100", paying "2000.00"; the same amount comes back as the unpaid amount below.
        model.toPay("O100", 1, 3, "2000.00");
        Screens.waitForIdle(() -> model.toPayResult.get() != null);
        ToPayResponse toPay = model.toPayResult.get();
        assertEquals(1, toPay.getStatus());
        assertEquals("O100", toPay.getOrderId());
        assertNotNull(toPay.getRecordId());
        // The payment parameters carry the record id, which ties them to this payment record.
        assertTrue(toPay.getPayInfo().contains(toPay.getRecordId()));

        // Checks the result with the same order id and the record id that toPay returned.
        model.checkPayResult("O100", toPay.getRecordId());
        Screens.waitForIdle(() -> model.payResult.get() != null);
        PayResult result = model.payResult.get();
        assertEquals(2, result.getResult());
        assertEquals("支付未完成", result.getResultMsg());
        assertEquals("2000.00", result.getUnpaidAmount());
    }
}
