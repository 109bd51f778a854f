package com.ixratia.usedcar.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixratia.usedcar.DebugBuildTestRunner;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.backend.StandInBackend;
import standin.monitor.StandInMonitorServer;

/**
 * The program started as a debug build (the application debuggable), consent given on the
 * consent screen.
 */
@RunWith(DebugBuildTestRunner.class)
public class DebugStartTest {

    private StandInBackend backend;
    private StandInMonitorServer monitor;
    private UsedCarApplication app;

    @Before
    public void start() throws Exception {
        backend = StandInBackend.start(0);
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        monitor = StandInMonitorServer.start(0, "0123456789abcdef".getBytes());
        System.setProperty(UsedCarApplication.LOCAL_MONITOR_PROPERTY, monitor.getAddress());
        app = (UsedCarApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        System.clearProperty(UsedCarApplication.LOCAL_MONITOR_PROPERTY);
        DynamicKeyHelper.clearDynamicKey();
        monitor.stop();
        backend.stop();
    }

    @Test
    public void longPressOnTheSearchBarOpensTheEnvironmentSwitchWhoseChoiceIsKept() throws Exception {
        assertTrue(RenbetoConfig.isDebugMode());
        assertEquals("TEST", app.getEnvConfig());
        Activity main = enterMainAfterConsent();

        main.findViewById(id("search_tv")).performLongClick();
        Activity envSwitch = next(main, EnvSwitchActivity.class.getName());

        envSwitch.findViewById(id("show_log_tv")).performClick();
        next(envSwitch, LogActivity.class.getName());

        envSwitch.findViewById(id("pre")).performClick();
        app.onCreate();
        assertEquals("PRE", app.getEnvConfig());
    }

    /** Launcher, consent given on the consent screen, then the main screen. */
    private Activity enterMainAfterConsent() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Activity consent = next(splash, IntimacyActivity.class.getName());
        consent.findViewById(id("tv_right")).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        return next(splash, "com.ixratia.usedcar.home.ui.MainActivity");
    }

    private Activity next(Activity from, String className) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " starts " + className, intent);
        assertEquals(className, intent.getComponent().getClassName());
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
}
