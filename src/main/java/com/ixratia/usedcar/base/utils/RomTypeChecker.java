/*
 * Detects MIUI by reading a system property through reflection on SystemProperties, and Flyme from
 * the build display string. Each check returns false when it cannot tell.
 */
package com.ixratia.usedcar.base.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 判断系统 ROM：MIUI（小米）、Flyme（魅族），状态栏深色字体要走各自的接口
 */
public class RomTypeChecker {

    private RomTypeChecker() {
    }

    /**
     * 有 ro.miui.ui.version.name 属性即为 MIUI
     */
    public static boolean isMiui() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    /**
     * 版本显示号里带 Flyme 即为 Flyme
     */
    public static boolean isFlyme() {
        String display = Build.DISPLAY;
        // The match ignores case, so 'Flyme' and 'FLYME' both count.
        return display != null && display.toLowerCase().contains("flyme");
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            // Any reflection failure yields null, which isMiui treats as not MIUI.
            return null;
        }
    }
}
