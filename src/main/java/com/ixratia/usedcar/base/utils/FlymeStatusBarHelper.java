/*
 * Toggles dark status bar icons on Flyme by reflecting on two fields of
 * WindowManager.LayoutParams. It reads the flag bit, sets or clears it in meizuFlags of the
 * window's current attributes, and writes the attributes back.
 */
package com.ixratia.usedcar.base.utils;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * Flyme 状态栏深色字体：设置窗口参数的 MEIZU_FLAG_DARK_STATUS_BAR_ICON 位；不是 Flyme 时什么也不改
 */
public class FlymeStatusBarHelper {

    private FlymeStatusBarHelper() {
    }

    public static void setStatusBarDark(Activity activity, boolean dark) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag is a static field, hence the null receiver. The bit is OR-ed in for dark
            // and masked out otherwise, so other meizuFlags bits keep their values.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            meizuFlags.setInt(lp, dark ? (value | bit) : (value & ~bit));
            // Writing the attributes back makes the window apply the changed flags.
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
            // 没有这两个字段的系统不支持，保持原样
        }
    }
}
