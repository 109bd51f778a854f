/*
 * Sends real app requests through ApiHelper to a StandInBackend and checks what comes back. Each
 * test starts a fresh backend whose printed output is captured in sms, and points RenbetoConfig at
 * it; teardown clears the property, the key refresh and the dynamic key before stopping the
 * server. send hands a request to ApiHelper with a Result callback and pumps the main looper until
 * one of its three outcomes is recorded. logIn chains the SMS-code request and the login request
 * by reading the code from the captured output, and the tests build on this for the personal
 * centre, the not-logged-in redirect and the expired-key refresh.
 */
package com.ixratia.zpack.core.mapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.testing.Screens;
import com.ixratia.usedcar.home.request.UnReadMessageRequest;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.mine.data.PersonalCenterResult;
import com.ixratia.usedcar.mine.request.PersonalCenterRequest;
import com.ixratia.usedcar.user.data.LoginResult;
import com.ixratia.usedcar.user.data.ValidateCodeResult;
import com.ixratia.usedcar.user.request.LoginRequestV2;
import com.ixratia.usedcar.user.request.LoginValidateCodeRequestV2;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.zpack.core.mapi.http.Request;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.StandInBackend;

/**
 * The app's requests go through ApiHelper to the stand-in backend on a loopback port: the key
 * exchange, the encoded and signed parameters and the encrypted content of the answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class ApiHelperStandInTest {

    /**
     * The regex in logIn is built from this value, so the backend must print the code next to the
     * same number.
     */
    private static final String MOBILE = "13800001234";

    private StandInBackend backend;
    /**
     * Receives everything the backend prints, and logIn searches it for the verification code.
     */
    private final ByteArrayOutputStream sms = new ByteArrayOutputStream();

    /** What one request got back. */
    private abstract static class Result<T extends Response> extends ResponseCallback<T> {
        /**
         * Each callback fills its own field and sets done, so a caller checks done first and then
         * which field is non-null.
         */
        T success;
        T failure;
        Throwable error;
        /**
         * Read on the test thread by waitFor, while the callbacks run on the main looper that the
         * test itself pumps.
         */
        boolean done;

        Result() {
            super(null);
        }

        @Override
        public void success(T response) {
            success = response;
            done = true;
        }

        @Override
        protected void failure(T response) {
            failure = response;
            done = true;
        }

        @Override
        protected void error(Throwable e) {
            error = e;
            done = true;
        }
    }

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
     * Waits up to 10 s; if no callback fires, the returned Result has done false and every field
     * null, which the callers' assertNotNull then reports.
     */
    private <T extends Response> Result<T> send(Request request, Result<T> result) throws InterruptedException {
        ApiHelper.send(request, result);
        waitFor(() -> result.done);
        return result;
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // One last idle runs tasks posted with or after the final callback, such as activity
        // starts, before the test inspects them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void logIn() throws Exception {
        LoginValidateCodeRequestV2 smsRequest = new LoginValidateCodeRequestV2();
        smsRequest.mobile = MOBILE;
        Result<Response<ValidateCodeResult>> sent = send(smsRequest, new Result<Response<ValidateCodeResult>>() { });
        assertNotNull(sent.success);
        // The fresh backend has never seen this number, so it reports a new user.
        assertTrue(sent.success.getContent().isNewUser());

        // Group 1 captures the six digits the backend printed after the number and 验证码.
        Matcher code = Pattern.compile(MOBILE + ": 验证码 (\\d{6})").matcher(sms.toString("UTF-8"));
        assertTrue(code.find());
        LoginRequestV2 login = new LoginRequestV2();
        login.mobile = MOBILE;
        login.validateCode = code.group(1);
        login.newDeviceLogin = true;
        Result<Response<LoginResult>> loggedIn = send(login, new Result<Response<LoginResult>>() { });
        assertNotNull(loggedIn.success);
        assertEquals(MOBILE, loggedIn.success.getContent().mobile);
        // The uid from the response envelope must now be the application's uid, so the app counts
        // as this user.
        assertEquals(loggedIn.success.getUid(), UsedCarApplication.getInstance().getUid());
    }

    @Test
    public void smsLoginThenPersonalCentreIsParsedFromTheEncryptedContent() throws Exception {
        logIn();

        Result<Response<PersonalCenterResult>> centre = send(new PersonalCenterRequest(), new Result<Response<PersonalCenterResult>>() { });

        assertNotNull(centre.success);
        assertEquals(MOBILE, centre.success.getContent().mobile);
        // The mask keeps the first three and last four digits, so 13800001234 becomes 138****1234.
        assertEquals("138****1234", centre.success.getContent().mobileMask);
        // The very first backend call is the key exchange, made before the SMS-code request.
        assertEquals(Collections.singletonList(StandInBackend.REFRESH_KEY), backend.calls().subList(0, 1));
    }

    @Test
    public void notLoginAnswerSendsTheAppToTheLoginEntry() throws Exception {
        // The app is marked logged in without any session, so the backend answers personalCenter
        // as not logged in.
        UsedCarApplication.getInstance().setLogin(true);

        Result<Response<PersonalCenterResult>> centre = send(new PersonalCenterRequest(), new Result<Response<PersonalCenterResult>>() { });
        // On this path done never becomes true, so the wait is on the backend's call log instead
        // of the callback.
        waitFor(() -> backend.calls().contains("resource/ucapi/app/member/personalCenter"));

        // The not-logged-in answer reaches none of success, failure or error.
        assertFalse(centre.done);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        // Instead the app starts action_home with tab_index 0 and clears its login flag.
        assertEquals("action_home", started.getAction());
        assertEquals(0, started.getIntExtra("tab_index", -1));
        assertFalse(UsedCarApplication.getInstance().getIsLogin());

        // The running main screen gets action_home as a new intent and opens the login screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Clears the launches made during setup, so the next started activity is the one caused by
        // the new intent.
        shadowOf(main.get()).clearNextStartedActivities();
        main.newIntent(started);
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void expiredKeyIsFetchedAgain() throws Exception {
        // The first request performs a key exchange and succeeds, which leaves a valid key in
        // place.
        assertNotNull(send(new UnReadMessageRequest(), new Result<Response<Object>>() { }).success);
        // The backend now rejects the key the app holds on its next request.
        backend.state().expireKeys();

        Result<Response<Object>> expired = send(new UnReadMessageRequest(), new Result<Response<Object>>() { });
        // The rejected request triggers a second key exchange; the wait ends once two exchanges
        // are logged and the helper reports a valid key again.
        waitFor(() -> Collections.frequency(backend.calls(), StandInBackend.REFRESH_KEY) == 2 && DynamicKeyHelper.valid());

        // The request sent with the expired key does not succeed itself.
        assertNull(expired.success);
        List<String> calls = backend.calls();
        assertEquals(2, Collections.frequency(calls, StandInBackend.REFRESH_KEY));
        // A request sent after the refresh succeeds with the new key.
        assertNotNull(send(new UnReadMessageRequest(), new Result<Response<Object>>() { }).success);
    }
}
