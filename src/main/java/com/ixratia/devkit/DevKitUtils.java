/*
 * Sets up a developer-tool overlay for an Android app. One init call registers activity lifecycle
 * callbacks, builds menu item groups keyed by integer type, starts several managers and log
 * databases, and chooses a crash log directory. The lifecycle callbacks count started activities
 * to report foreground and background switches to FloatPageManager, hold the resumed activity
 * weakly, and forward resume and pause to registered listeners. On each resume, if overlays can be
 * drawn and isReady is false, a floating icon page is queued; otherwise the permission prompt is
 * shown once per process. All state is static; after the first init, later init calls only replace
 * the group 0 items.
 */
package com.ixratia.devkit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import devkit.apilog.ApiLogInstaller;
import devkit.apilog.ApiLogMenuItem;
import app.devkit.blockmonitor.BlockMonitorEntry;
import clip.SubviewClipKit;
import com.sz.ucar.commonsdk.commonlib.application.CrashHandler;
import app.crash.CrashKitEntry;
import device.DeviceInfoKit;
import devkit.DevKitEntry;
import environment.EnvironmentKit;
import environment.EnvironmentManager;
import feature.FeatureKit;
import app.devkit2.FileExplorerTool;
import gather.ToolGatherKit;
import hook.HookCostKit;
import app.devkit3.HotFixMenuItem;
import icon.FloatIconView;
import app.devkit.DevKitInfoItem;
import app.location.FakeLocationLauncher;
import devkit.menu.DevKitMenuHolder;
import devkit.menu.DevKitMenuItem;
import app.monitor4.EventMonitor;
import app.monitor4.MonitorMenuItem;
import performance.PerformanceKit;
import timecost.TimeCostKit;
import trace.TraceKit;
import app.devkit.view.ViewCheckPlugin;
import devkit.weaknet.WeakNetworkMenuItem;
import app.devkit.webdoor.WebDoorEntry;

import com.ixratia.devkit.ui.base.BaseFloatPage;
import com.ixratia.devkit.ui.base.FloatPageManager;
import com.ixratia.devkit.ui.base.PageIntent;
import com.ixratia.devkit.util.FileUtils;
import com.ixratia.devkit.util.LogDatabaseUtil;
import com.ixratia.devkit.util.PermissionUtils;
import com.ixratia.devkit.util.PreferenceUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DevKitUtils {

    /**
     * Set by the first initWithDeviceId call; while true, later calls only refresh group 0 and
     * return.
     */
    public static boolean isInitialized;
    /**
     * While false, every resume with overlay permission queues the floating icon page again;
     * resetState sets it back to false.
     */
    public static boolean isReady;
    /**
     * Listeners are called in the order they were added; a listener added twice is called twice.
     */
    private static List<ActivityListener> activityListeners = new ArrayList();
    /**
     * Menu groups under keys 0 to 5, filled by initModules; group 0 holds caller-supplied items.
     */
    private static SparseArray<List<DevKitMenuItem>> modulesByType = new SparseArray();
    /**
     * Limits the overlay toast and permission request to one per process, even if the permission
     * stays off.
     */
    private static boolean overlayPermissionPrompted;
    /**
     * Held weakly so the activity can still be collected; set on resume and set to null on pause.
     */
    private static WeakReference<Activity> currentActivityRef;

    /**
     * Returns null before the first resume, between a pause and the next resume, or once the
     * activity has been collected.
     */
    public static Activity getCurrentActivity() {
        WeakReference<Activity> weakReference = currentActivityRef;
        if (weakReference == null || weakReference.get() == null) {
            return null;
        }
        return currentActivityRef.get();
    }

    /**
     * Wraps each item in a new holder on every call, so the returned list is fresh each time. An
     * unknown type gives null, not an empty list: type 5 yields one holder around ToolGatherKit,
     * while type 6 yields null.
     */
    public static List<DevKitMenuHolder> getModules(int type) {
        List<DevKitMenuHolder> items = null;
        if (modulesByType.get(type) !=null) {
            items = new ArrayList();
            Iterator iterator = modulesByType.get(type).iterator();
            while (iterator.hasNext()) {
                items.add(new DevKitMenuHolder((DevKitMenuItem) iterator.next()));
            }
        }
        return items;
    }

    /**
     * Clearing isReady makes the next resume with overlay permission queue the floating icon page
     * again.
     */
    public static void resetState() {
        FloatPageManager.getInstance().remove(BaseFloatPage.class);
        isReady = false;
    }

    private static void showOverlayPermissionTip(final Context context) {
        if (!PermissionUtils.canDrawOverlays(context) && !overlayPermissionPrompted) {
            Toast.makeText(context, "需要打开悬浮窗权限才可使用", Toast.LENGTH_SHORT).show();
            PermissionUtils.requestOverlayPermission(context);
            // Set after the request, so a later resume without permission shows no second toast.
            overlayPermissionPrompted = true;
        }
    }

    /**
     * Queues a PageIntent for FloatIconView with mode 1 on the shared FloatPageManager.
     */
    private static void registerStartupTask() {
        PageIntent startUpTask = new PageIntent(FloatIconView.class);
        startUpTask.mode = 1;
        FloatPageManager.getInstance().add(startUpTask);
    }

    static void launchPendingTask() {
        registerStartupTask();
    }

    private static void registerLifecycleCallbacks(final Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Counts activities started but not yet stopped across the app. Example: A starts (0
            // to 1, foreground reported), B starts (1 to 2), A stops (2 to 1), B stops (1 to 0,
            // background reported).
            int activityCount;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Checked before the increment, so only the first start after a full stop reports
                // foreground.
                if (activityCount == 0) {
                    FloatPageManager.getInstance().onAppForeground();
                }
                ++activityCount;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Runs on every resume, so granting the permission later in the settings screen
                // takes effect on the next resume.
                if (PermissionUtils.canDrawOverlays(activity)) {
                    if (!isReady) {
                        launchPendingTask();
                    }
                } else {
                    showOverlayPermissionTip(activity);
                }

                // Listeners run before the new reference is stored, so getCurrentActivity called
                // inside onActivityResumed does not yet return this activity.
                for (ActivityListener listener : activityListeners) {
                    listener.onActivityResumed(activity);
                }
                currentActivityRef = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                for (ActivityListener listener : activityListeners) {
                    listener.onActivityPaused(activity);
                }
                // Cleared on any pause, so getCurrentActivity returns null until the next resume.
                currentActivityRef = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Decremented before the check, which pairs with the check-then-increment in
                // onActivityStarted.
                --activityCount;
                if (activityCount == 0) {
                    FloatPageManager.getInstance().onAppBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Clears the map and builds six groups. It runs onAppInit on the items of five of them, in the
     * order: caller extras, trace tools, feature tools, view tools, then environment and device
     * tools. It then stores them under keys 0 info, 1 feature, 2 trace, 3 view, 4 environment and
     * device, 5 tool gathering.
     */
    private static void initModules(Application application, List<DevKitMenuItem> extraItems) {
        modulesByType.clear();
        List<DevKitMenuItem> tracesDependent = new ArrayList<>();
        List<DevKitMenuItem> featureOnly = new ArrayList<>();
        List<DevKitMenuItem> visualTool = new ArrayList<>();
        List<DevKitMenuItem> thirdparty = new ArrayList<>();
        List<DevKitMenuItem> info = new ArrayList<>();
        List<DevKitMenuItem> toolgather = new ArrayList<>();

        featureOnly.add(new DevKitInfoItem());
        featureOnly.add(new CrashKitEntry());
        featureOnly.add(new FeatureKit());
        featureOnly.add(new WebDoorEntry());
        featureOnly.add(new FileExplorerTool());
        featureOnly.add(new DevKitEntry());
        featureOnly.add(new WeakNetworkMenuItem());
        featureOnly.add(new ApiLogMenuItem());
        featureOnly.add(new FakeLocationLauncher());
        featureOnly.add(new MonitorMenuItem());

        tracesDependent.add(new TimeCostKit());
        tracesDependent.add(new TraceKit());
        tracesDependent.add(new HookCostKit());
        tracesDependent.add(new BlockMonitorEntry());
        tracesDependent.add(new PerformanceKit());

        thirdparty.add(new EnvironmentKit());
        thirdparty.add(new DeviceInfoKit());

        visualTool.add(new ViewCheckPlugin());
        visualTool.add(new SubviewClipKit());
        visualTool.add(new HotFixMenuItem());

        toolgather.add(new ToolGatherKit());

        // A null or empty extras list leaves group 0 as an empty list, so getModules(0) returns an
        // empty list rather than null.
        if (extraItems != null && !extraItems.isEmpty()) {
            info.addAll(extraItems);
        }
        // ToolGatherKit gets no onAppInit from initModules.
        for (DevKitMenuItem infoItem : info) {
            infoItem.onAppInit(application);
        }
        for (DevKitMenuItem tracesDependentItem : tracesDependent) {
            tracesDependentItem.onAppInit(application);
        }
        for (DevKitMenuItem featureItem : featureOnly) {
            featureItem.onAppInit(application);
        }
        for (DevKitMenuItem viewItem : visualTool) {
            viewItem.onAppInit(application);
        }
        for (DevKitMenuItem monitorItem : thirdparty) {
            monitorItem.onAppInit(application);
        }

        // These keys are the type values callers pass to getModules.
        modulesByType.put(0, info);
        modulesByType.put(2, tracesDependent);
        modulesByType.put(1, featureOnly);
        modulesByType.put(3, visualTool);
        modulesByType.put(4, thirdparty);
        modulesByType.put(5, toolgather);
    }

    /**
     * Passes no extras, so on a first call group 0 stays empty; on later calls only the device id
     * is updated.
     */
    public static void init(Application application, String deviceId) {
        initWithDeviceId(application, deviceId, null);
    }

    /**
     * A non-empty device id is saved on every call, including calls made after initialization.
     */
    public static void initWithDeviceId(Application application, String deviceId, List<DevKitMenuItem> extraItems) {
        if (!TextUtils.isEmpty(deviceId)) {
            PreferenceUtil.putString(application, "device_id", deviceId);
        }
        if (isInitialized) {
            //在调用init接口之后，自定义信息仍有存在>>> 对旧信息情况更新
            if (extraItems != null) {
                // The group 0 list is emptied and refilled in place, and onAppInit runs again for
                // each new item. A non-null empty extras list empties the group. A null extras
                // list changes nothing.
                List<DevKitMenuItem> infoItems = modulesByType.get(0);
                if (infoItems != null) {
                    infoItems.clear();
                    infoItems.addAll(extraItems);
                    //为重新加入的menuItem执行初始化
                    for (DevKitMenuItem item : infoItems) {
                        item.onAppInit(application);
                    }
                }
            }
            return;
        }
        // The flag is set before the setup steps, so if a later step throws, a retry takes the
        // refresh path and the remaining steps are not run.
        isInitialized = true;
        registerLifecycleCallbacks(application);
        initModules(application, extraItems);
        FloatPageManager.getInstance().init(application);
        EnvironmentManager.getInstance().init(application);
        ApiLogInstaller.getInstance().install(application);
        EventMonitor.getInstance().install(application);
        LogDatabaseUtil.initApiLogDb(application);
        LogDatabaseUtil.initMonitorLogDb(application);
        // Crash logs go to the "Crash/" directory from FileUtils when it exists, and otherwise to
        // "Crash/" under the external storage root.
        File crashDir = FileUtils.getDirectory(application, "Crash/");
        if (crashDir != null && crashDir.exists()) {
            CrashHandler.setLogDir(crashDir.getPath());
        } else {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            CrashHandler.setLogDir(path + "/Crash/");
        }

        // Both switches are read from preferences with a default of false, and only at first init.
        EventMonitor.monitorEnabled = PreferenceUtil.getBoolean(application, "BOT_SWITCHER_OPEN", false);
        EventMonitor.prefixMatch = PreferenceUtil.getBoolean(application, "OPEN_EXPOSURE_MSG", false);

    }


    /**
     * No duplicate check is made; removeActivityListener drops only the first equal entry, per
     * List.remove.
     */
    public static void addActivityListener(final ActivityListener listener) {
        activityListeners.add(listener);
    }

    public static void removeActivityListener(final ActivityListener listener) {
        activityListeners.remove(listener);
    }

    /**
     * Receives the resumed and paused activity from the lifecycle callbacks registered in init.
     */
    public interface ActivityListener {
        void onActivityPaused(final Activity activity);

        void onActivityResumed(final Activity activity);
    }
}
