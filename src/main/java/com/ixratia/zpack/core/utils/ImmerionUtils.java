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
     * darkFont is passed to e0; the chain always ends with C.
     */
    public static void immerion(Activity activity, boolean darkFont) {
        ImmersionBar
                .with(activity)
                .R()
                .e0(darkFont)
                .C();
    }

    public static void immerion(Fragment fragment, boolean darkFont) {
        ImmersionBar.with(fragment)
                .R()
                .e0(darkFont)
                .C();
    }


    /**
     * Same as immerion(Activity, boolean) but also passes true to i and barColor to c0.
     */
    public static void immerion(Activity activity, int barColor, boolean darkFont) {
        ImmersionBar.with(activity)
                .R()
                .e0(darkFont)
                .i(true)
                .c0(barColor)
                .C();
    }

    /**
     * Runs only R and C, without the font or color settings of the other methods.
     */
    public static void resetImmerion(Activity activity) {
        ImmersionBar.with(activity).R().C();
    }

}
