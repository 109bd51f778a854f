package com.sz.renbeto.kotlinbase.mvvm.ui;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 魅族 Flyme 的状态栏深色字体：系统不带 Flyme 的字段时什么也不做。
 */
public class FlymeStatusBarHelper {

    private FlymeStatusBarHelper() {
    }

    public static void setDarkFont(Activity activity) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            meizuFlags.setInt(lp, meizuFlags.getInt(lp) | darkFlag.getInt(null));
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
            // 非 Flyme 系统
        }
    }
}
