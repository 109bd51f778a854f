/*
 * Blends two ARGB colours by linearly interpolating each channel, alpha included.
 */
package com.ixratia.usedcar.base.utils;

import android.graphics.Color;

/**
 * Colour helpers that work per ARGB channel.
 */
public class ColorBlendUtils {
    /**
     * 按比例混合两个颜色
     */
    public static int blendColor(int color1, int color2, float radio) {
        /* 计算各个颜色组件 */
        int a1 = Color.alpha(color1);
        int r1 = Color.red(color1);
        int g1 = Color.green(color1);
        int b1 = Color.blue(color1);
        int a2 = Color.alpha(color2);
        int r2 = Color.red(color2);
        int g2 = Color.green(color2);
        int b2 = Color.blue(color2);
        // radio 0 gives color1 and 1 gives color2. Casting truncates, so 0.5 between 0 and 255
        // gives 127.
        int a = (int) (a1 * (1 - radio) + a2 * radio);
        int r = (int) (r1 * (1 - radio) + r2 * radio);
        int g = (int) (g1 * (1 - radio) + g2 * radio);
        int b = (int) (b1 * (1 - radio) + b2 * radio);
        return Color.argb(a, r, g, b);
    }
}
