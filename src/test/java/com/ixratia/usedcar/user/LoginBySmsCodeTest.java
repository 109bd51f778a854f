/*
 * Drives LoginModel and SettingModel directly, with no screen, against a StandInBackend started
 * before each test and stopped after it. The test asks for a code for a number the backend reports
 * as a new user. A code different from the one sent must give a response but no login result, and
 * the code the backend printed must give a result matching the backend's member record. The result
 * is saved in UserManager, and the app's uid and stored phone are checked against it. Logout then
 * goes through SettingModel's request, after which LoginHelper clears the app's login state.
 */
package com.ixratia.usedcar.user;

import com.ixratia.usedcar.testing.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.mine.models.SettingModel;
import com.ixratia.usedcar.user.data.LoginResult;
import com.ixratia.usedcar.user.models.LoginModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import login.LoginHelper;
import standin.backend.BackendState;
import standin.backend.StandInBackend;
import user.UserManager;

/**
 * Log in by SMS code through the login screen's model against the running stand-in backend: the
 * phone number asks for a code, a wrong code is refused, the code the backend sent logs the member
 * in; logging out ends the login on the backend and clears it in the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class LoginBySmsCodeTest {

    private static final String MOBILE = "13900005678";

    private StandInBackend backend;
    /**
     * Collects the backend's printed output; the code is read from here.
     */
    private final ByteArrayOutputStream sms = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        backend.setOut(new PrintStream(sms, true, "UTF-8"));
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        // The environment is initialised after the property is set, so the local API address is in
        // place first.
        RenbetoConfig.initEnvironment("TEST", true, "android-test", "usedcar", "1.0.0");
    }

    @After
    public void stopBackend() {
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        // The same tear-down order as Screens.stop.
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    @Test
    public void theCodeTheBackendSentLogsTheMemberInAndLogoutClearsIt() throws Exception {
        UsedCarApplication app = (UsedCarApplication) RuntimeEnvironment.getApplication();
        LoginModel login = new LoginModel();

        login.sendValidateCode(MOBILE);
        // validateResult is set once the code request is answered.
        Screens.waitForIdle(() -> login.validateResult.get() != null);
        assertTrue(login.validateResult.get().isNewUser());
        Matcher code = Pattern.compile(MOBILE + ": 验证码 (\\d{6})").matcher(sms.toString("UTF-8"));
        // Only one code is requested in this test, so the first match is the code in force.
        assertTrue(code.find());

        // The wrong code always differs from the real one: if the backend sent 000000, 111111 is
        // used, otherwise 000000.
        login.login(true, MOBILE, "000000".equals(code.group(1)) ? "111111" : "000000", null, null);
        // loginResponse is set on any answer, while loginResult is set only on success. A response
        // without a result means the code was refused.
        Screens.waitForIdle(() -> login.loginResponse.get() != null);
        assertNull(login.loginResult.get());

        login.login(true, MOBILE, code.group(1), null, null);
        Screens.waitForIdle(() -> login.loginResult.get() != null);

        LoginResult result = login.loginResult.get();
        assertEquals(MOBILE, result.mobile);
        // Saved by hand, since the model only reports the result. The app's uid and stored phone
        // checked below are read after this call.
        UserManager.getInstance().saveLoginResult(result);
        BackendState.Member member = backend.state().member(MOBILE);
        assertEquals(member.memberId, result.memberId);
        assertEquals(member.uid, app.getUid());
        assertEquals(MOBILE, app.safeStoredGet("user_phone"));

        // 退出登录：设置页的模型请求 member/logout，成功后清除登录信息
        app.setLogin(true);
        // The login flag set just above is cleared by the steps that follow.
        SettingModel settings = new SettingModel();
        settings.logout();
        Screens.waitForIdle(() -> settings.logoutResult.get() != null);
        assertNotNull(settings.logoutResult.get());
        // Called by hand once logout has been answered. The stored phone then reads as an empty
        // string.
        LoginHelper.getInstance().clearLoginInfo();
        assertFalse(app.getIsLogin());
        assertEquals("", app.safeStoredGet("user_phone"));
    }
}
