/*
 * Runs the real LoginActivity against a StandInBackend. First, a finger tap on the title's back
 * image must finish the screen. Then, on a fresh screen, the test types a phone number, asks for a
 * code, reads the code the backend printed, types it, accepts the checkbox and taps login; it
 * expects the app to be logged in and the screen to be finishing. Set-up and tear-down are written
 * inline, in the same order as in Screens.
 */
package com.ixratia.usedcar.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.databinding.ActivityLoginBinding;
import com.ixratia.usedcar.testing.Screens;
import com.ixratia.usedcar.user.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.StandInBackend;

/** The login screen, its SMS code typed where the screen takes it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Test
    public void theSmsCodeTypedOnTheLoginScreenLogsIn() throws Exception {
        StandInBackend backend = StandInBackend.start(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        backend.setOut(new PrintStream(out, true, "UTF-8"));
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        // back, tapped by finger, leaves the screen
        Activity left = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Layout comes first, because tap asserts that the view has a size.
        Screens.layOut(left);
        // The binding is found from any view of the inflated layout; R.id.title_tip is one of
        // them.
        Screens.tap(DataBindingUtil.<ActivityLoginBinding>findBinding(left.findViewById(R.id.title_tip)).imageView);
        assertTrue(left.isFinishing());
        // A second activity is built, because the first one is finishing.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = DataBindingUtil.findBinding(login.findViewById(R.id.title_tip));
        binding.phoneInput.setText("13912345678");
        binding.sendCodeButton.performClick();
        // Polls without moving the looper's clock until the backend has printed a code line.
        Screens.waitForIdle(() -> out.toString().contains("验证码"));
        Matcher m = Pattern.compile("13912345678: 验证码 (\\d{6})").matcher(out.toString("UTF-8"));
        String code = null;
        // Keeps the last code printed for this number.
        while (m.find()) {
            code = m.group(1);
        }
        binding.passwordInput.setText(code); // the SMS code field (sent as validateCode)
        binding.checkBox.setChecked(true);
        Screens.layOut(login);
        // The login button must show exactly one text once laid out.
        assertEquals(Collections.singletonList("登录"), Screens.texts(binding.loginButton));
        binding.loginButton.performClick();
        // Waits until the login answer has gone through the screen's code and set the
        // application's login flag.
        Screens.waitForIdle(() -> UsedCarApplication.getInstance().isLoggedIn());
        assertTrue(UsedCarApplication.getInstance().isLoggedIn());
        assertTrue(login.isFinishing());
        // Tear-down follows Screens.stop: the property is cleared, any key refresh is finished,
        // the dynamic key is cleared, then the backend stops.
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }
}
