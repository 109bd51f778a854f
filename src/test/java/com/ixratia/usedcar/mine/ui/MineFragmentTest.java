package com.ixratia.usedcar.mine.ui;

import com.ixratia.usedcar.testing.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.nps.ui.RecommendNpsDialog;
import com.ixratia.usedcar.user.models.LoginModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.StandInBackend;

/**
 * The older Mine tab, shown in a host activity for a logged-in member: its function menu is built
 * from the personal centre's answer, the recommend survey pops up when the backend asks for it (its
 * submit says 提交), and
 * the feedback entry opens the feedback screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class MineFragmentTest {

    /**
     * Used for both the code request and the login, and the code pattern is built from it, so only
     * a code sent to this number can match.
     */
    private static final String MOBILE = "13700002222";

    private StandInBackend backend;
    /**
     * Holds everything the backend prints as SMS, written as UTF-8; the login step searches this
     * text for the six-digit code.
     */
    private final ByteArrayOutputStream sms = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        backend.setOut(new PrintStream(sms, true, "UTF-8"));
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        RenbetoConfig.initEnvironment("TEST", true, "android-test", "usedcar", "1.0.0");
        // popFlag true with empty items and segments makes every survey check answer "show it", so
        // the fragment always has a dialog to pop.
        backend.handle("resource/ucapi/app/nps/personalPop", call -> {
            Map<String, Object> survey = new LinkedHashMap<>();
            survey.put("popFlag", true);
            survey.put("title", "推荐意愿调查");
            survey.put("subject", "您有多大可能向朋友推荐我们？");
            survey.put("items", new ArrayList<>());
            survey.put("segments", new ArrayList<>());
            return survey;
        });
    }

    @After
    public void stopBackend() {
        // Teardown clears the property, the key refresh and the dynamic key before stopping the
        // backend, so a later test neither reaches a stopped backend nor reuses this one's key.
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    @Test
    public void menuFromThePersonalCentreSurveyAndFeedback() throws Exception {
        LoginModel login = new LoginModel();
        // The code request must finish, with validateResult set, before the buffer is read;
        // otherwise the SMS line may not be there yet.
        login.sendValidateCode(MOBILE);
        Screens.waitForIdle(() -> login.validateResult.get() != null);
        // For example a line "<mobile>: 验证码 123456" gives group 1 = "123456", which goes into the
        // login call.
        Matcher code = Pattern.compile(MOBILE + ": 验证码 (\\d{6})").matcher(sms.toString("UTF-8"));
        assertTrue(code.find());
        login.login(true, MOBILE, code.group(1), null, null);
        Screens.waitForIdle(() -> login.loginResult.get() != null);

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompat widgets need an AppCompat theme when the
        // layout inflates.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        MineFragment mine = new MineFragment();
        // commitNow attaches the fragment synchronously, so getView is already non-null on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

        RecyclerView menu = find(mine.getView(), RecyclerView.class);
        // Six rows only appear once the personal-centre answer has come back and filled the menu.
        Screens.waitForIdle(() -> menu.getChildCount() == 6);
        assertTrue(backend.calls().contains("resource/ucapi/app/member/personalCenter"));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            titles.add(find(menu.getChildAt(i), TextView.class).getText().toString());
        }
        // The feedback entry is the fourth row, index 3, the same row tapped further down.
        assertEquals(host.getString(R.string.mine_feedback), titles.get(3));

        RecommendNpsDialog survey = null;
        // Keeps the last RecommendNpsDialog among the child fragments and stays null if there is
        // none, which the assertion then reports.
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            if (f instanceof RecommendNpsDialog) {
                survey = (RecommendNpsDialog) f;
            }
        }
        assertNotNull("the recommend survey pops up", survey);
        assertTrue(Screens.texts(survey.getView()).contains("提交"));

        Screens.layOut(host);
        Screens.tap(menu.getChildAt(3));
        // Draining the main looper lets the click's startActivity run, so the shadow has it
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Depth-first search that tests a view before its children and returns the first match in
     * child order, or null when no view of the type is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
