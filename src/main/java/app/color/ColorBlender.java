/*
 * Blends two ARGB colors linearly, channel by channel, for example to produce gradient steps; it
 * holds no state, so one shared instance is exposed.
 */
package app.color;

import android.graphics.Color;

/**
 * 两种颜色(紧密)混合成第三种颜色(可用于梯度颜色)
 */
public final class ColorBlender {
    public static final ColorBlender INSTANCE = new ColorBlender();

    private ColorBlender() {
    }

    /**
     * @param color1 第一种颜色
     * @param color2 第二种颜色
     * @param ratio  混合系数，从0到1，0时是第一种颜色，1时是第二种颜色，0，和1之间是两种颜色的混合
     * @return 混合后的颜色
     */
    public final int blend(int color1, int color2, float ratio) {
        int alpha1 = Color.alpha(color1);
        int red1 = Color.red(color1);
        int green1 = Color.green(color1);
        int blue1 = Color.blue(color1);

        int alpha2 = Color.alpha(color2);
        int red2 = Color.red(color2);
        int green2 = Color.green(color2);
        int blue2 = Color.blue(color2);

        // Each channel is weighted by (1 - ratio) and ratio, then truncated toward zero; e.g.
        // alpha 255 and 0 at ratio 0.5 give 127.5, stored as 127.
        int alpha = (int) (alpha1 * (1 - ratio) + alpha2 * ratio);
        int red = (int) (red1 * (1 - ratio) + red2 * ratio);
        int green = (int) (green1 * (1 - ratio) + green2 * ratio);
        int blue = (int) (blue1 * (1 - ratio) + blue2 * ratio);

        return Color.argb(alpha, red, green, blue);
    }
}
