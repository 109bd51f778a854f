/*
 * Screen size in pixels, read once from the system display metrics at class load and not refreshed
 * here after rotation.
 */
package liveness;

import android.content.res.Resources;

/**
 * 屏幕的宽高（像素），相机预览按它缩放
 */
public class ScreenInfo {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
}
