package com.ixratia.usedcar.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 跳转系统设置页：权限被拒后引导用户到本应用的设置详情页手动开启
 */
public class AppUtils2 {

    private AppUtils2() {
    }

    /**
     * 打开本应用的系统设置详情页
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * 打开权限设置：应用的权限在其设置详情页中管理
     */
    public static void openPermissionSettings(Context context) {
        openAppSettings(context);
    }
}
