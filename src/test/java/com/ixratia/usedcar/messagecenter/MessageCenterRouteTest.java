/*
 * Follows the route from the Flutter Mine page to the native message centre end to end. After
 * logging in and giving the member one message in backend state, the test starts
 * UsedCarFlutterActivity on the Mine page. It then acts as the Dart side by invoking the app's
 * method channel on the cached engine's messenger with a Base64-encoded route call. The activity
 * that call starts is built, its view tree is searched by text until the message shows, and 全部已读
 * is clicked, after which the backend's unread count must reach zero. Teardown releases the
 * channel and the cached engines as well as the backend setup.
 */
package com.ixratia.usedcar.messagecenter;

import com.ixratia.usedcar.testing.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.flutterfacade.UsedCarFlutterActivity;
import com.ixratia.flutterfacade.manager.FlutterChannelManager;
import com.ixratia.flutterfacade.manager.FlutterEngineManager;
import com.ixratia.flutterfacade.utils.Constants;
import com.ixratia.flutterfacade.utils.ParameterUtils;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.messagecenter.ui.MessageCenterActivity;
import com.ixratia.usedcar.user.models.LoginModel;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.BackendState;
import standin.backend.StandInBackend;

/**
 * The Flutter Mine page's route call /usedcar/message/center opens the message centre through the
 * app's router; it lists the member's messages and 全部已读 marks them all read on the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class MessageCenterRouteTest {

    private static final String MOBILE = "13700002222";

    private StandInBackend backend;
    /**
     * Captures backend output so logIn can read the validation code from it.
     */
    private final ByteArrayOutputStream sms = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        // The stream autoflushes in UTF-8, the same charset logIn decodes with.
        backend.setOut(new PrintStream(sms, true, "UTF-8"));
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        RenbetoConfig.initEnvironment("TEST", true, "android-test", "usedcar", "1.0.0");
    }

    @After
    public void stopBackend() {
        // The channel and the cached engines, which the Flutter activity left with the getInstance
        // managers, are released before the backend goes.
        FlutterChannelManager.getInstance().destroyChannel();
        FlutterEngineManager.getInstance().clearAllCachedEngines();
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    @Test
    public void mineRouteOpensMessageCentreAndReadAllClearsUnread() throws Exception {
        BackendState.Member member = logIn();
        Map<String, Object> m = new HashMap<>();
        m.put("msgId", "m1");
        m.put("msgTitle", "竞拍提醒");
        m.put("msgContent", "您关注的车辆即将开拍");
        m.put("msgPushTime", "2026-12-14 10:00");
        m.put("jumpType", 0);
        // With this single message the member starts with one unread message.
        member.messages.add(m);

        // The extra names the Flutter page to show. setup() runs the activity through its
        // lifecycle, so the engine is cached under FLUTTER_ENGINE_CACHE_KEY by the time the next
        // line reads it.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), UsedCarFlutterActivity.class)
                .putExtra("flutter_page_name", Constants.FLUTTER_PAGE_MINE);
        Robolectric.buildActivity(UsedCarFlutterActivity.class, mine).setup();
        // A second MethodChannel on the same binary messenger and channel name plays the Dart
        // side, so invoking on it delivers the call to the handler the app registered.
        MethodChannel dartSide = new MethodChannel(FlutterEngineCache.getInstance()
                .get(FlutterEngineManager.FLUTTER_ENGINE_CACHE_KEY).getDartExecutor().getBinaryMessenger(), Constants.CHANNEL_NAME);
        // The payload is JSON that names a route action with the message-centre path, encoded with
        // the app's ParameterUtils before sending; the null callback ignores any reply.
        dartSide.invokeMethod(Constants.METHOD_CALL_NAME,
                ParameterUtils.encodeBase64("{\"name\":\"route\",\"data\":{\"path\":\"/usedcar/message/center\"}}"), null);

        // The started intent is read from the application's shadow, where the route's
        // startActivity was recorded, not from the Flutter activity's.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MessageCenterActivity.class.getName(), started.getComponent().getClassName());
        // The intent is only recorded, not run, so the centre is built from it explicitly.
        Activity centre = Robolectric.buildActivity(MessageCenterActivity.class, started).setup().get();
        View decor = centre.getWindow().getDecorView();
        // The list fills asynchronously, so the test waits for the message text before checking
        // the title.
        Screens.waitForIdle(() -> find(decor, "您关注的车辆即将开拍") != null);
        assertNotNull(find(decor, "消息中心"));
        // Opening the list on its own leaves the message unread.
        assertEquals(1, member.unreadMessageCount());

        // The click marks everything read on the backend asynchronously, so the wait polls the
        // member's count.
        find(decor, "全部已读").performClick();
        Screens.waitForIdle(() -> member.unreadMessageCount() == 0);
        assertEquals(0, member.unreadMessageCount());
    }

    private BackendState.Member logIn() throws Exception {
        LoginModel login = new LoginModel();
        login.sendValidateCode(MOBILE);
        Screens.waitForIdle(() -> login.validateResult.get() != null);
        Matcher code = Pattern.compile(MOBILE + ": 验证码 (\\d{6})").matcher(sms.toString("UTF-8"));
        assertTrue(code.find());
        login.login(true, MOBILE, code.group(1), null, null);
        Screens.waitForIdle(() -> login.loginResult.get() != null);
        return backend.state().member(MOBILE);
    }

    /**
     * Depth-first search for the first visible TextView whose text equals the given string. A view
     * that is not VISIBLE is pruned together with its whole subtree, so hidden copies of the text
     * are never returned. contentEquals compares against any CharSequence, spanned text included,
     * and the search returns null when nothing matches.
     */
    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
