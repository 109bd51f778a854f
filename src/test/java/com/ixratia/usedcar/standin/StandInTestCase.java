/*
 * Starts a fresh backend before each test, captures everything it prints, points the app's API
 * configuration at its base URL and sets up the environment, then undoes all of it after the test.
 * Subclasses call send, which hands a request to ApiHelper and pumps the Robolectric main looper
 * until the Answer callback records a result. logIn chains these steps: it requests an SMS code,
 * reads the code back from the captured output with smsCode, sends the login, and returns the
 * member the backend now holds.
 */
package com.ixratia.usedcar.standin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.testing.Screens;
import com.ixratia.usedcar.user.data.LoginResult;
import com.ixratia.usedcar.user.data.ValidateCodeResult;
import com.ixratia.usedcar.user.request.LoginRequestV2;
import com.ixratia.usedcar.user.request.LoginValidateCodeRequestV2;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Request;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import org.junit.After;
import org.junit.Before;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.BackendState;
import standin.backend.StandInBackend;

/**
 * The app pointed at a fresh stand-in backend (RenbetoConfig.LOCAL_API_PROPERTY), requests sent
 * through ApiHelper and waited for, and the SMS login the app does.
 */
public abstract class StandInTestCase {

    protected StandInBackend backend;
    /**
     * Everything the backend prints goes here, and smsCode searches it; it grows across the whole
     * test and is never reset.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        // Autoflush is on, so each printed line reaches the buffer at once, and UTF-8 matches the
        // decoding in smsCode so the Chinese text in the pattern compares equal.
        backend.setOut(new PrintStream(printed, true, "UTF-8"));
        // The base URL is read after the backend has started, so the test never hard-codes an
        // address.
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        RenbetoConfig.initEnvironment("TEST", true, "android-test", "usedcar", "1.0.0");
    }

    @After
    public void stopBackend() {
        // Teardown runs in the reverse order of startBackend; the key refresh and the dynamic key
        // are static state, and clearing them keeps one test's key out of the next.
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    /** Keeps the answer, success or failure; the type argument is read from the anonymous subclass. */
    public static class Answer<T extends Response> extends ResponseCallback<T> {
        public T success;
        public T failure;
        /**
         * Volatile, so send's polling loop sees the write whichever thread delivers the callback.
         */
        volatile boolean done;

        public Answer() {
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
            // An error keeps no response, so success and failure both stay null; only done tells
            // send to stop waiting.
            done = true;
        }
    }

    /** Sends the request and waits for its answer. */
    protected static <T extends Response> Answer<T> send(Request request, Answer<T> answer) throws InterruptedException {
        ApiHelper.send(request, answer);
        // Polls for up to ten seconds; each round idles the main looper so callbacks posted to it
        // run, and the 5 ms sleep gives the backend's threads time to answer.
        long end = System.currentTimeMillis() + 10000;
        while (!answer.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // One more idle runs anything posted in the same pass that set done.
        shadowOf(Looper.getMainLooper()).idle();
        // On a timeout the test fails with the request's action, instead of returning an Answer
        // that holds nothing.
        assertTrue("no answer to " + request.getURLAction(), answer.done);
        return answer;
    }

    /** The code the backend last printed for this mobile. */
    protected String smsCode(String mobile) throws Exception {
        // The loop keeps the last match, so after two code requests for one mobile the newer code
        // wins: output "m: 验证码 111111" followed by "m: 验证码 222222" gives 222222.
        Matcher m = Pattern.compile(mobile + ": 验证码 (\\d{6})").matcher(printed.toString("UTF-8"));
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        assertNotNull(code);
        return code;
    }

    protected BackendState.Member logIn(String mobile) throws Exception {
        LoginValidateCodeRequestV2 sms = new LoginValidateCodeRequestV2();
        sms.mobile = mobile;
        // The answer to the code request is not checked; if no code was printed, smsCode fails
        // instead.
        send(sms, new Answer<Response<ValidateCodeResult>>() { });
        LoginRequestV2 login = new LoginRequestV2();
        login.mobile = mobile;
        login.validateCode = smsCode(mobile);
        login.newDeviceLogin = true;
        // A login that did not succeed fails here; the member is then read from the backend's own
        // state for the caller to inspect.
        assertNotNull(send(login, new Answer<Response<LoginResult>>() { }).success);
        return backend.state().member(mobile);
    }
}
