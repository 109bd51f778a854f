package layout;

import android.content.Context;
import android.graphics.Point;

/**
 * 同 {@link ScreenUtils}，保留这个类名给调用方。
 */
public final class ScreenUtils2 {

    private ScreenUtils2() {
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int dpToPx(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    public static int spToPx(Context context, float sp) {
        return ScreenUtils.spToPx(context, sp);
    }

    public static Point getScreenSize(Context context) {
        return ScreenUtils.getScreenSize(context);
    }
}
