/*
 * Static Android helpers with no shared state. Two methods check whether this package owns running
 * or foremost tasks, using the ActivityManager task list. Others convert dp to pixels, fetch
 * display metrics and build a device model string. getClientId reads a client identifier from
 * DeviceIdStore, and replaces and saves it when it is not valid. openPermissionSettings just
 * delegates to openAppSettings, which opens this app's system details page.
 */
package com.ixratia.usedcar.base.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.ixratia.usedcar.base.app.HostApplication;

import java.util.List;

import app.deviceid.DeviceIdStore;
import util.DeviceIdProvider;
import util.StringUtils;

public class AppUtils {

    /**
     * 判定应用是否在运行
     */
    public static boolean isAppRunning(Context mContext) {
        // Any exception from the service lookup or the loop is caught and printed, and the method
        // then reports false, for example when a task's activity is null.
        try {
            String MY_PKG_NAME = mContext.getPackageName();
            ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            // Integer.MAX_VALUE asks for every task the system will return. A task matches when
            // either its base or its top activity belongs to this package.
            List<RunningTaskInfo> taskList = manager.getRunningTasks(Integer.MAX_VALUE);
            for (RunningTaskInfo info : taskList) {
                if (info.baseActivity.getPackageName().equals(MY_PKG_NAME)
                        || info.topActivity.getPackageName().equals(
                        MY_PKG_NAME)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 当前应用是否显示在屏幕顶端
     * 例外：除了loginCls配置的activity
     */
    public static boolean isAppOnTopExcept(Context mContext, String loginCls) {
        boolean isAppOnTop = false;
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the foremost task is examined. Both the top and the base activity must belong to
        // this package.
        List<RunningTaskInfo> taskList = am.getRunningTasks(100);
        for (RunningTaskInfo info : taskList) {
            if (info.topActivity.getPackageName().equals(mContext.getPackageName())
                    && info.baseActivity.getPackageName().equals(mContext.getPackageName())) {
                if (StringUtils.isEmpty(loginCls)) {
                    isAppOnTop = true;
                } else {
                    // This is a substring test on the full class name. With loginCls "Login", a
                    // top activity named ...LoginActivity leaves the result false.
                    if (!info.topActivity.getClassName().contains(loginCls)) {
                        isAppOnTop = true;
                    }
                }
            }
            break;
        }
        // On an empty task list the loop body never runs, so the result stays false.
        return isAppOnTop;
    }

    public static int dp2px(Context context, float dipValue){
        // applyDimension scales by the screen density and the cast truncates. For example, 10dp at
        // density 2.75 gives 27.5, which returns 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }

    /**
     * 获取设备型号信息
     */
    public static String getDeviceModel() {
        // The manufacturer and model are joined by a single space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * 获取DisplayMetrics，在无法反向引用Application的库中使用
     *
     * @param context
     *            包含引用的一个context对象
     * @return :上下文中包含引用，就返回其Resources的DisplayMetrics，
     *  否则返回系统的DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        // A null context falls back to the system Resources, so callers with no context still get
        // metrics.
        return (context == null ? Resources.getSystem() : context
                .getResources()).getDisplayMetrics();
    }


    /**
     *获取clientId
     */
    public static String getClientId(){
        DeviceIdStore.getInstance();
        String clientId = DeviceIdStore.getDeviceId();
        // A stored id is reused only when it is non-empty and carries the prefix. Otherwise a new
        // id is built from DeviceIdProvider and saved back, so later calls return the same value.
        // For example, a provider id "abc" becomes "android_renbeto_uc_abc".
        if (TextUtils.isEmpty(clientId) || !(clientId.startsWith("android_renbeto_uc_"))) {
            //没有有效的设备号时，生成新的设备号
            String deviceID = DeviceIdProvider.getDeviceId(HostApplication.getInstance());
            clientId = new StringBuffer("android_renbeto_uc_").append(deviceID).toString();
            DeviceIdStore.getInstance();
            DeviceIdStore.setDeviceId(clientId);
        }
        return clientId;
    }

    /**
     * 打开本应用的系统设置页（权限被拒后让用户去设置里打开）
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package-scheme URI with this app's package name selects its details page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a context that is not an Activity throws unless
        // FLAG_ACTIVITY_NEW_TASK is set, so the flag lets any context be passed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开权限设置：应用的权限在其设置详情页中管理
     */
    public static void openPermissionSettings(Context context) {
        openAppSettings(context);
    }

}
