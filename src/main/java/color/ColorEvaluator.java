/*
 * Static helper that blends two ARGB colours channel by channel at a fraction between them.
 */
package color;

import android.graphics.Color;

/**
 * 颜色插值：fraction 为 0 时得到起始色，为 1 时得到结束色，各通道按比例过渡。
 */
public class ColorEvaluator {

    private ColorEvaluator() {
    }

    public static int evaluate(int startColor, int endColor, float fraction) {
        // Each channel is start + (end − start) × fraction, truncated to int. For example, red
        // going from 0 to 255 at 0.5 gives 127.
        int a = (int) (Color.alpha(startColor) + (Color.alpha(endColor) - Color.alpha(startColor)) * fraction);
        int r = (int) (Color.red(startColor) + (Color.red(endColor) - Color.red(startColor)) * fraction);
        int g = (int) (Color.green(startColor) + (Color.green(endColor) - Color.green(startColor)) * fraction);
        int b = (int) (Color.blue(startColor) + (Color.blue(endColor) - Color.blue(startColor)) * fraction);
        return Color.argb(a, r, g, b);
    }
}
