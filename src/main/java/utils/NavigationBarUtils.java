/*
 * Reads navigation bar facts from the system: whether a brand-specific global setting marks the
 * bar hidden, the bar's height from the framework dimension resource, and the full physical screen
 * height. isNavigationBarHidden maps Build.BRAND to a Settings.Global key and treats any nonzero
 * value as hidden. getRealScreenHeight takes the display from the Activity's window manager or the
 * system service, and uses ScreenUtils when that fails.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import layout.ScreenUtils;

/**
 * 导航键工具类
 */
public class NavigationBarUtils {
    // 系统设置中是否隐藏了 NavigationBar（如手势导航）
    public static boolean isNavigationBarHidden(Context context) {
        String key = getNavBarSettingKey();
        // A missing setting reads as the default 0, which counts as not hidden.
        int navigationConfig = Settings.Global.getInt(context.getContentResolver(), key, 0);
        if (navigationConfig != 0) {
            return true;
        }
        return false;
    }

    private static String getNavBarSettingKey() {
        // The HUAWEI/HONOR branch yields the same key as this default, so an empty or unmatched
        // brand behaves like those two brands.
        String result = "navigationbar_is_min";
        String brand = Build.BRAND;

        if (!TextUtils.isEmpty(brand)) {
            if (brand.equalsIgnoreCase("HUAWEI") || "HONOR".equals(brand)) {
                result = "navigationbar_is_min"; // navigationbar_is_min
            } else if (brand.equalsIgnoreCase("XIAOMI")) {
                result = "force_fsg_nav_bar";
            } else if (brand.equalsIgnoreCase("VIVO")) {
                result = "navigation_gesture_on";
            } else if (brand.equalsIgnoreCase("OPPO")) {
                result = "navigation_gesture_on";
            } else if (brand.equalsIgnoreCase("samsung")) {
                result = "navigationbar_hide_bar_enabled";
            }
        }

        return result;
    }

    // 获取 Display
    private static Display getDefaultDisplay(Context context) {
        WindowManager wm = null;
        // An Activity supplies its own WindowManager; other contexts use the system service, and a
        // null manager makes this return null.
        if (context instanceof Activity) {
            wm = ((Activity) context).getWindowManager();
        } else {
            wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        if (wm != null) {
            return wm.getDefaultDisplay();
        }
        return null;
    }

    // 获取系统 navigationBar 高度
    public static int getNavigationBarHeight(Context context) {
        // Looks up the framework dimen by name at runtime; id 0 means not found and gives height
        // 0. The size is returned without checking isNavigationBarHidden.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    // 获取屏幕真实高度
    public static int getRealScreenHeight(Context context) {
        int realScreenHeight = 0;

        Display display = getDefaultDisplay(context);

        // A null display throws inside the try and falls back to ScreenUtils, as does any failure
        // of getRealMetrics.
        try {
            DisplayMetrics dm = new DisplayMetrics();
            display.getRealMetrics(dm);
            // Real metrics cover the whole display, including areas such as the navigation bar
            // that app-area metrics leave out.
            realScreenHeight = dm.heightPixels;
        } catch (Exception Ex) {
            realScreenHeight = ScreenUtils.getScreenHeight(context);
        }

        return realScreenHeight;
    }
}
