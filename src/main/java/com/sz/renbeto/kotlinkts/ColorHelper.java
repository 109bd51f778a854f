/*
 * Static wrappers over ContextCompat.getColor. getStatusBarColor returns the same value as
 * getColor.
 */
package com.sz.renbeto.kotlinkts;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * 按资源 id 取颜色值，用作状态栏、标题栏的颜色。
 */
public final class ColorHelper {

    private ColorHelper() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getStatusBarColor(Context context, int colorRes) {
        return getColor(context, colorRes);
    }
}
