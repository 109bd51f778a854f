package com.ixratia.zpack.core.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * <p>描述：沉浸式状态栏辅助工具（依赖{@link ImmersionBar}库）</p>
 * <p>Title: ImmerionUtils.java</p>
 */
public class ImmerionUtils {

    private ImmerionUtils() {

    }

    /**
     * darkFont is passed to statusBarDarkFont; the chain always ends with init.
     */
    public static void immerion(Activity activity, boolean darkFont) {
        ImmersionBar
                .with(activity)
                .reset()
                .statusBarDarkFont(darkFont)
                .init();
    }

    public static void immerion(Fragment fragment, boolean darkFont) {
        ImmersionBar.with(fragment)
                .reset()
                .statusBarDarkFont(darkFont)
                .init();
    }


    /**
     * Same as immerion(Activity, boolean) but also passes true to fitsSystemWindows and barColor to statusBarColor.
     */
    public static void immerion(Activity activity, int barColor, boolean darkFont) {
        ImmersionBar.with(activity)
                .reset()
                .statusBarDarkFont(darkFont)
                .fitsSystemWindows(true)
                .statusBarColor(barColor)
                .init();
    }

    /**
     * Runs only reset and init, without the font or color settings of the other methods.
     */
    public static void resetImmerion(Activity activity) {
        ImmersionBar.with(activity).reset().init();
    }

}
