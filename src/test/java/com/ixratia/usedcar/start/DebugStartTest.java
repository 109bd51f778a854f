package com.ixratia.usedcar.start;

import com.ixratia.zpack.core.mapi.ApiHelper;
import java.lang.reflect.Field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.devkit.DevKitUtils;
import com.ixratia.devkit.ui.base.FloatPageManager;
import com.ixratia.usedcar.DebugBuildTestRunner;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.devkit.view.ViewCheckPage;
import app.tracking2.ShareEvents;
import devkit.menu.DevKitMenuItem;
import standin.backend.StandInBackend;
import standin.monitor.StandInMonitorServer;
import utils.CrashLogHelper;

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
        ShadowSettings.setCanDrawOverlays(true);
        // A process sets the dev kit up once; each test here starts a new Application.
        DevKitUtils.isInitialized = false;
    }

    @After
    public void stop() throws Exception {
        // one process runs one Application; here each test has its own, so the request service that
        // the DevKit's API log wrapped (writing to this test's database) starts over
        Field service = ApiHelper.class.getDeclaredField("sHttpService");
        service.setAccessible(true);
        service.set(null, null);
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        System.clearProperty(UsedCarApplication.LOCAL_MONITOR_PROPERTY);
        Screens.finishKeyRefresh();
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

        // three crashes, a millisecond or more apart, list newest first
        for (int i = 1; i <= 3; i++) {
            IllegalStateException crash = new IllegalStateException("崩溃" + i);
            crash.setStackTrace(new StackTraceElement[0]);
            CrashLogHelper.saveCrashLog(app, crash);
            Thread.sleep(5);
        }
        envSwitch.findViewById(id("show_log_tv")).performClick();
        Activity log = next(envSwitch, LogActivity.class.getName());
        List<String> crashes = Screens.texts(Screens.layOut(log));
        crashes.removeIf(text -> !text.startsWith("java.lang.IllegalStateException"));
        assertEquals(java.util.Arrays.asList("java.lang.IllegalStateException: 崩溃3", "java.lang.IllegalStateException: 崩溃2",
                "java.lang.IllegalStateException: 崩溃1"), crashes);

        envSwitch.findViewById(id("pre")).performClick();
        app.onCreate();
        assertEquals("PRE", app.getEnvConfig());
    }

    @Test
    @Config(qualifiers = "w360dp-h792dp-xxhdpi")
    public void theDevKitIconOpensItsMenuWhoseClearDataKitDeletesTheAppsFiles() throws Exception {
        Activity main = enterMainAfterConsent();
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        View icon = floating(windowManager, "dk_float_icon");
        assertNotNull("the floating icon shows on the main screen", icon);

        icon.performClick();
        List<String> menu = new ArrayList<>();
        for (View view : views(windowManager)) {
            collect(view, menu);
        }
        assertTrue(menu.toString(), menu.containsAll(java.util.Arrays.asList("App信息", "任意门", "文件浏览", "API日志", "模拟定位", "埋点日志", "应用数据清理")));
        // a finger on the dimmed screen below the list closes the menu
        View page = menu(windowManager);
        assertSame(page, Screens.touched(page, 540, 2300));
        long t = android.os.SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 2300, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 540, 2300, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(menu(windowManager));
        icon.performClick();

        // 控件检查: the sight dropped on the search bar and on the 车源 tab names them, not the empty container over the screen
        clickText(windowManager, "控件检查");
        ViewCheckPage sight = (ViewCheckPage) FloatPageManager.getInstance().getFloatPage("page_view_check");
        List<View> named = new ArrayList<>();
        sight.addViewSelectListener(named::add);
        shadowOf(Looper.getMainLooper()).idle(); // laid out at the window's size
        View search = main.findViewById(id("search_tv"));
        View tab = main.findViewById(id("tab_vehicle_source")).findViewById(id("tv_text"));
        drop(sight.getRootView(), search);
        List<String> info = new ArrayList<>();
        for (View view : views(windowManager)) {
            collect(view, info);
        }
        assertTrue(info.toString(), info.contains("id: search_tv"));
        drop(sight.getRootView(), tab);
        assertEquals(java.util.Arrays.asList(search, tab), named);

        // the kits the project has no page for say so
        for (String kit : new String[]{"弱网模拟", "卡顿检测", "热修复"}) {
            icon.performClick();
            View row = findText(menu(windowManager), kit);
            ((View) row.getParent().getParent()).scrollTo(0, row.getTop()); // the list scrolled to the kit
            Screens.tap(row);
            Intent wrapper = shadowOf(app).getNextStartedActivity();
            assertTrue(Robolectric.buildActivity(activityClass(wrapper), wrapper).setup().get().isFinishing());
            assertEquals(kit + "：本构建没有此工具", ShadowToast.getTextOfLatestToast());
        }
        icon.performClick();

        // The main screen's requests went through ApiHelper; the API log lists them.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        clickText(windowManager, "API日志");
        Intent apiLog = shadowOf(app).getNextStartedActivity();
        Activity log = Robolectric.buildActivity(activityClass(apiLog), apiLog).setup().get();
        ListView logs = log.findViewById(id("log_list"));
        assertTrue(logs.getAdapter().getCount() > 0);

        // A tracked tap (the search bar's) is listed in the monitor log.
        main.findViewById(id("search_tv")).performClick();
        shadowOf(app).getNextStartedActivity();
        icon.performClick();
        clickText(windowManager, "埋点日志");
        Intent monitorLog = shadowOf(app).getNextStartedActivity();
        ListView events = Robolectric.buildActivity(activityClass(monitorLog), monitorLog).setup().get().findViewById(id("log_list"));
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < events.getAdapter().getCount(); i++) {
            Cursor row = (Cursor) events.getAdapter().getItem(i);
            codes.add(row.getString(row.getColumnIndex("event_code")));
        }
        assertTrue(codes.toString(), codes.contains(ShareEvents.SEARCH_CLICK));

        icon.performClick();
        File made = new File(app.getFilesDir(), "made-by-test.txt");
        assertTrue(made.createNewFile());
        clickText(windowManager, "应用数据清理");
        Intent started = shadowOf(app).getNextStartedActivity();
        Activity clear = Robolectric.buildActivity(activityClass(started), started).setup().get();
        clear.findViewById(id("clear_data_tv")).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(made.exists());
    }

    @Test
    public void extraMenuItemsGivenToTheFirstInitAreSetUpWithTheApp() {
        List<Context> setUp = new ArrayList<>();
        DevKitMenuItem extra = new DevKitMenuItem() {
            @Override
            public int getPriority() {
                return 0;
            }

            @Override
            public int getIcon() {
                return 0;
            }

            @Override
            public int getName() {
                return 0;
            }

            @Override
            public void launch(Context context) {
            }

            @Override
            public void onDismiss(Context context) {
            }

            @Override
            public void onAppInit(Context context) {
                setUp.add(context);
            }
        };
        DevKitUtils.initWithDeviceId(app, "device-1", Collections.singletonList(extra));
        assertEquals(Collections.singletonList(app), setUp);
    }

    /** Drags the view-check sight from the screen's corner and lets it go over the target's middle. */
    private static void drop(View sight, View target) {
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        sight.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        sight.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        sight.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<View> views(WindowManager windowManager) {
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    /** The kit menu's window (attached) laid out at a phone's size, or null when it is closed. */
    private static View menu(WindowManager windowManager) {
        shadowOf(Looper.getMainLooper()).idle();
        for (View view : views(windowManager)) {
            if (findText(view, "App信息") != null) {
                return Screens.layOut(view);
            }
        }
        return null;
    }

    private View floating(WindowManager windowManager, String idName) {
        for (View view : views(windowManager)) {
            View found = view.findViewById(id(idName));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void clickText(WindowManager windowManager, String text) {
        for (View view : views(windowManager)) {
            View row = findText(view, text);
            if (row != null) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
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
