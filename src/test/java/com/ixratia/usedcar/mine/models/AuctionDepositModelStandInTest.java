/*
 * Checks that AuctionDepositModel's deposit detail reports the balances the StandInBackend holds
 * for the member. Each test starts its own backend, publishes its URL through RenbetoConfig's
 * property and captures its output. logIn sends the validate-code and login requests through
 * ApiHelper with the small Answer callback, reading the code from that output. Balances are then
 * put straight into backend state in cents under its lock, and loadDepositInfo's result is
 * compared as yuan strings.
 */
package com.ixratia.usedcar.mine.models;

import com.ixratia.usedcar.testing.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.mine.data.DepositDetailResponse;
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
 * 保证金页经 AuctionDepositModel 从本地后端取保证金详情：保证金账户为会员，可用与冻结金额按元给出；
 * 没有可退金额时退款按钮不可用并带提示
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class AuctionDepositModelStandInTest {

    private static final String MOBILE = "13900006677";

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
     * Keeps the last successful response in success, and since no other callback is overridden, a
     * failed request leaves success null. Each instance is an anonymous subclass, whose class
     * keeps the full Response type argument.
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
     * Logs in without the login screen: it requests a code, waits for it, reads the six digits
     * from the backend output and sends them with newDeviceLogin set, then returns the member
     * record the backend holds.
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

    @Test
    public void depositDetailShowsTheMembersBalances() throws Exception {
        BackendState.Member member = logIn();
        assertNotNull(member);
        synchronized (backend.state()) {
            // Amounts are kept in cents and shown in yuan with two decimals, so 123456 reads
            // 1234.56 and 20000 reads 200.00.
            backend.state().availableDepositCents.put(member.memberId, 123456L);
            backend.state().frozenDepositCents.put(member.memberId, 20000L);
        }
        AuctionDepositModel model = new AuctionDepositModel();

        model.loadDepositInfo(1, "");
        // loadDepositInfo completes asynchronously, so the test waits for depositDetail to be
        // filled.
        Screens.waitForIdle(() -> model.depositDetail.get() != null);
        DepositDetailResponse detail = model.depositDetail.get();
        // The wallet id reported is the member's memberId.
        assertEquals(member.memberId, detail.getWalletId());
        assertEquals("1234.56", detail.getAvailableAmount());
        assertEquals("200.00", detail.getFrozenAmount());
        // No refundable amount was seeded, so it reads 0.00 and the refund button is off
        // (isAvailable 0) with its tip, and the bank list is empty.
        assertEquals("0.00", detail.getAvailableRefundAmount());
        assertEquals(0, detail.getButtonInfo().isAvailable);
        assertEquals("暂无可退保证金", detail.getButtonInfo().tips);
        assertTrue(detail.getBankList().isEmpty());
    }
}
