package com.sz.renbeto.kotlinbase.mvvm.ui;

import android.app.Activity;

/**
 * 魅族 Flyme 的状态栏深色字体（BaseTransparentBarActivity 在本包里用的名字）：
 * 交给 base.utils.FlymeStatusBarHelper，系统不带 Flyme 的字段时什么也不做。
 */
public class FlymeStatusBarHelper {

    private FlymeStatusBarHelper() {
    }

    public static void setDarkFont(Activity activity) {
        com.ixratia.usedcar.base.utils.FlymeStatusBarHelper.setStatusBarDark(activity, true);
    }
}
