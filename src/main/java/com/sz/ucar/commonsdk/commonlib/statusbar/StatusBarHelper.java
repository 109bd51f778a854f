/*
 * Static helpers that change the activity window's status bar: its color, full transparency or
 * system translucency, the light or dark icon style, and the height of a placeholder view.
 * setColor and setTransparent clear the translucent flag that setTranslucent sets, so whichever
 * runs last decides the look. Several methods are aliases that only forward to another one.
 */
package com.sz.ucar.commonsdk.commonlib.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

/**
 * 状态栏工具：颜色、透明、字体深浅和状态栏高度。
 */
public class StatusBarHelper {

    private StatusBarHelper() {
    }

    /**
     * 状态栏高度（px），取系统的 status_bar_height，没有时为 0。
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // Looks up the platform dimen by name; getIdentifier returns 0 when it is absent, which
        // gives a height of 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 把占位视图的高度设为状态栏高度。
     */
    public static void setViewHeight(Activity activity, int height, View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet attached to a parent may have no params, so new ones are created with
        // full width.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public static void setPlaceholderHeight(Activity activity, int height, View placeholder) {
        setViewHeight(activity, height, placeholder);
    }

    /**
     * 设置状态栏颜色。
     */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The translucent flag would lay the system scrim over the bar. The bar background is only
        // drawn in the given color when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setColor(activity, color);
    }

    /**
     * 按当前状态栏颜色的深浅选字体：浅色底用深色字，深色底用浅色字。
     */
    public static void applyStyle(Activity activity) {
        int color = activity.getWindow().getStatusBarColor();
        // Weighted brightness from 0 to 1. White gives 1.0 and dark text; pure red gives 0.299 and
        // light text; gray 128 gives about 0.502 and dark text.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        setDarkFont(activity, luminance > 0.5);
    }

    /**
     * true：状态栏深色字体；false：浅色字体。
     */
    public static void setDarkFont(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                // The mask limits the change to the light-status-bar bit, so the other appearance
                // bits keep their values.
                controller.setSystemBarsAppearance(dark ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        } else {
            // Before API 30 the same effect comes from toggling one bit in the decor view's system
            // UI flags, keeping the other bits.
            View decorView = window.getDecorView();
            int vis = decorView.getSystemUiVisibility();
            if (dark) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    public static void setStatusBarMode(Activity activity, boolean dark) {
        setDarkFont(activity, dark);
    }

    /**
     * 浅色模式：浅色状态栏，深色字体。
     */
    public static void setLightMode(Activity activity) {
        setDarkFont(activity, true);
    }

    /**
     * 深色模式：深色状态栏，浅色字体。
     */
    public static void setDarkMode(Activity activity) {
        setDarkFont(activity, false);
    }

    /**
     * 全透明状态栏，内容延伸到状态栏下面；false 时恢复。
     */
    public static void setTransparent(Activity activity, boolean transparent) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        int vis = decorView.getSystemUiVisibility();
        // These flags let the layout draw under the status bar while keeping stable insets.
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (transparent) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            decorView.setSystemUiVisibility(vis | layoutFlags);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Restoring only removes the layout flags; the bar color stays transparent and the
            // window flags stay as they were set.
            decorView.setSystemUiVisibility(vis & ~layoutFlags);
        }
    }

    public static void setTranslucentStatus(Activity activity, boolean transparent) {
        setTransparent(activity, transparent);
    }

    /**
     * 半透明状态栏（系统遮罩），内容延伸到状态栏下面。
     */
    public static void setTranslucent(Activity activity, boolean translucent) {
        Window window = activity.getWindow();
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
