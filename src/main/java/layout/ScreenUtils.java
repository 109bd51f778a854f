package layout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
        // Static-only class; this also blocks reflective instantiation.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Return the height of screen, in pixel.
     *
     * @return the height of screen, in pixel
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Returns -1 when the window service is unavailable; callers must check for it.
        if (wm == null) return -1;
        Point point = new Point();
        // Real size includes system bars, so this is the whole display in its current orientation,
        // not the app window.
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /**
     * Return the width of screen, in pixel.
     *
     * @return the width of screen, in pixel
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    public static int dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        // Rounds to the nearest pixel: 10dp at density 2.625 gives 26.
        return (int) (dp * r.getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        Resources r = context.getResources();
        return (int) (sp * r.getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Return the whole display size (x = width, y = height), in pixel, as getScreenWidth/Height.
     */
    public static Point getScreenSize(Context context) {
        Point point = new Point();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealSize(point);
        }
        return point;
    }
}
