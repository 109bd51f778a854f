/*
 * Switches an activity's status bar text and icons between dark and light. setStatusBarDarkMode
 * calls applyDarkStatusBar and swallows any exception. applyDarkStatusBar uses
 * WindowInsetsController on API 30 and above and system UI visibility flags on API 23 to 29.
 * Afterwards it also applies the MIUI or Flyme switch when RomTypeChecker detects that system.
 */
package com.ixratia.usedcar.base.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {
    private static void setMiuiStatusBarDark(Window window, boolean darkmode) {
        if (window == null) {
            return;
        }
        Class<? extends Window> clazz = window.getClass();
        try {
            int darkModeFlag = 0;
            // These reflective lookups read MIUI's dark-mode flag and then call
            // setExtraFlags(value, mask). If the class, field or method is missing, the exception
            // is caught and the window is left unchanged.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            final Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (darkmode) {
                // Passing the flag as both value and mask sets the bit; passing 0 with the mask
                // clears it.
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void applyDarkStatusBar(boolean darkMode, Activity activity) {
        // A missing, destroyed or finishing activity is left untouched.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = activity.getWindow().getInsetsController();
            if (windowInsetsController != null) {
                if (darkMode) {
                    // The mask limits the change to the light-status-bar bit, leaving other
                    // appearance bits as they are.
                    windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);//设置状态栏为暗色字体
                } else {
                    windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);//清除黑色字体
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // The flags are read, changed and written back, so other visibility flags survive.
            int vis = decorView.getSystemUiVisibility();
            if (darkMode) {
                vis |=  View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }

        // The vendor-specific switches run after the standard ones, at any API level.
        if (RomTypeChecker.isMiui()) {
            setMiuiStatusBarDark(activity.getWindow(), darkMode);
        }
        if (RomTypeChecker.isFlyme()) {
            FlymeStatusBarHelper.setStatusBarDark(activity, darkMode);
        }
    }

    public static void setStatusBarDarkMode(boolean darkMode, Activity activity){
        // Any exception is swallowed, so callers get no signal of failure.
        try {
            if(darkMode){
                applyDarkStatusBar(true, activity);
            }else{
                applyDarkStatusBar(false, activity);
            }
        }catch (Exception e){

        }
    }
}
