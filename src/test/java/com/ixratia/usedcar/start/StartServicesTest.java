/*
 * Starts the backend and a monitor server, passes their addresses and the monitor key to the app
 * through system properties, then goes from the launcher through consent to the main screen before
 * each check. The Flutter test encodes a call the way the Flutter side would and hands it to the
 * handler. The crash test lets an exception escape a worker thread and reads the log screen. The
 * monitoring test waits for the app to connect, then for the tracked event to arrive in an
 * uploaded batch.
 */
package com.ixratia.usedcar.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixratia.flutterfacade.route.FlutterMethodCallHandler;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.testing.Screens;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import monitor.MonitorManager;
import standin.backend.StandInBackend;
import standin.monitor.StandInMonitorServer;

/**
 * What the program's start sets going, from the manifest's Application and launcher with the
 * consent given on the consent screen: the Flutter bridge's host methods, the crash log that the
 * log viewer reads, and the monitoring upload to the stand-in collection server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartServicesTest {

    /**
     * The server gets these raw bytes and the app gets the same bytes Base64-encoded, so both ends
     * use one key.
     */
    private static final byte[] MONITOR_KEY = "0123456789abcdef".getBytes();

    private StandInBackend backend;
    private StandInMonitorServer monitor;
    private UsedCarApplication app;

    @Before
    public void start() throws Exception {
        backend = StandInBackend.start(0);
        monitor = StandInMonitorServer.start(0, MONITOR_KEY);
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        System.setProperty(UsedCarApplication.LOCAL_MONITOR_PROPERTY, monitor.getAddress());
        // NO_WRAP keeps line breaks out of the property's value.
        System.setProperty(UsedCarApplication.MONITOR_KEY_PROPERTY, Base64.encodeToString(MONITOR_KEY, Base64.NO_WRAP));
        // The Application is taken as the manifest names it, with no @Config override.
        app = (UsedCarApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        System.clearProperty(UsedCarApplication.LOCAL_MONITOR_PROPERTY);
        System.clearProperty(UsedCarApplication.MONITOR_KEY_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        monitor.stop();
        backend.stop();
    }

    @Test
    public void flutterBridgeCallsReachTheHostMethods() throws Exception {
        Activity main = enterMainAfterConsent();
        // A result that ignores every reply; the test checks the effects on the app and on the
        // started activity instead.
        MethodChannel.Result result = new MethodChannel.Result() {
            public void success(Object o) { }
            public void error(String c, String m, Object d) { }
            public void notImplemented() { }
        };
        Map<String, Object> guideBar = new HashMap<>();
        guideBar.put("isEnterprise", true);
        callFlutter("freshGuideBar", guideBar, result);
        // The flag passed through the bridge is read back from the Application.
        assertTrue(app.isEnterprise());

        callFlutter("showConditionDialog", new HashMap<>(), result);
        // The dialog call starts an activity from the main screen, so that screen's queue holds
        // the intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.ixratia.usedcar.flutterBridgeHandler.mvvm.ConditionActivity", started.getComponent().getClassName());
    }

    @Test
    public void anUncaughtExceptionIsLoggedWhereTheLogViewerReadsIt() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        enterMainAfterConsent();
        // The exception escapes a plain thread, so it reaches the thread's uncaught-exception
        // handler; join returns only after that handler has run, so the log exists before the
        // viewer opens.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash from a worker");
        });
        crashing.start();
        crashing.join();

        Activity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        ListView list = log.findViewById(id("list"));
        // Exactly one entry: only the worker's crash was logged.
        assertEquals(1, list.getAdapter().getCount());
        // getView gets a null convertView, so the adapter builds a fresh row.
        TextView row = list.getAdapter().getView(0, null, list).findViewById(id("content"));
        assertTrue(row.getText().toString(), row.getText().toString().contains("crash from a worker"));
    }

    @Test
    public void monitoringEventsAreUploadedToTheCollectionServer() throws Exception {
        enterMainAfterConsent();
        // A high-priority event goes out at once over the connection the start opened.
        waitFor(() -> monitor.connections() > 0, 20000);
        // The event code is unique to this test, so a batch containing it can only come from this
        // call.
        MonitorManager.getInstance().trackEvent(app, true, "XQ_START_TEST", "{\"from\":\"test\"}", "", "start", "");

        // waitFor returns quietly on a timeout, so the assertion repeats the check and prints the
        // batches that did arrive.
        waitFor(() -> monitor.batches().stream().anyMatch(b -> b.contains("XQ_START_TEST")), 20000);
        assertTrue(monitor.batches().toString(), monitor.batches().stream().anyMatch(b -> b.contains("XQ_START_TEST")));
    }

    private void callFlutter(String name, Map<String, Object> data, MethodChannel.Result result) {
        Map<String, Object> call = new HashMap<>();
        call.put("name", name);
        call.put("data", data);
        // The argument is the JSON object {name, data} encoded as Base64 on one line;
        // freshGuideBar with {isEnterprise: true}, for example, is encoded whole and passed as the
        // FlutterCallNative call.
        String arg = Base64.encodeToString(JSON.toJSONString(call).getBytes(), Base64.NO_WRAP);
        FlutterMethodCallHandler.getInstance().onMethodCall(new MethodCall("FlutterCallNative", arg), result);
        // Runs any work the handler posted to the main thread before the caller checks its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launcher, consent given on the consent screen, then the main screen. */
    private Activity enterMainAfterConsent() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Activity consent = next(splash);
        consent.findViewById(id("tv_right")).performClick();
        // Leaves time for the splash's consent check and its two-second wait, so the main screen
        // has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        return next(splash);
    }

    private Activity next(Activity from) throws Exception {
        // Unlike StartTest, the started class is not checked here; any started activity is built.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        assertFalse("id " + name, id == 0);
        return id;
    }

    /**
     * Polls up to millis, moving the looper's clock 50 ms and sleeping 20 ms in each round; it
     * returns quietly on a timeout, and callers assert afterwards.
     */
    private static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
