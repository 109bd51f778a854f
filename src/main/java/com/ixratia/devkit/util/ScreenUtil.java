/*
 * Static display measures: density, sizes from the display metrics and from the real display, dp
 * to px conversion, and a view's screen rect and id name.
 */
package com.ixratia.devkit.util;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

/**
 * Screen measures shown by the dev kit.
 */
public class ScreenUtil {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The full height of the display, system bars included.
     */
    public static int getRealScreenHeight(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return size.y;
    }

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before truncating in order to round. For example, 10 dp at density 2.75 is 27.5
        // + 0.5, which gives 28 px.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    /**
     * The height of the app's screen area, system bars excluded.
     */
    public static int getContentHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The view's bounds on the screen.
     */
    public static Rect getViewRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Built from the on-screen top-left plus the current size, so the rect is empty until the
        // view has been laid out.
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /**
     * The view's id as its resource name ("" for a view without one).
     */
    public static String getViewIdName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            // An id with no resource entry makes the lookup throw, so the id's number is returned
            // instead.
            return String.valueOf(view.getId());
        }
    }
}
