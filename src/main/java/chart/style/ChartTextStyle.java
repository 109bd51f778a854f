/*
 * Holds text settings for chart labels and copies them onto a Paint, using defaults for any field
 * left at zero or null.
 */
package chart.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import layout.ScreenUtils;

public class ChartTextStyle {
    /**
     * Shared by all instances; used as-is, in pixels, until setDefaultTextSize replaces it.
     */
    private static int DEFAULT_TEXT_SIZE = 12;
    private static int DEFAULT_TEXT_COLOR = Color.parseColor("#636363");
    private static Paint.Align DEFAULT_TEXT_ALIGN = Paint.Align.CENTER;

    private int textSize;
    private int color;
    private Paint.Align align;

    public void apply(Paint paint) {
        paint.setColor(getColor());
        paint.setTextAlign(getAlign());
        paint.setTextSize(getTextSize());
        paint.setStyle(Paint.Style.FILL);
    }

    public Paint.Align getAlign() {
        return null == align ? DEFAULT_TEXT_ALIGN : align;
    }

    /**
     * Zero means no color set; that value is also fully transparent black.
     */
    public int getColor() {
        return color == 0 ? DEFAULT_TEXT_COLOR : color;
    }

    public int getTextSize() {
        return textSize == 0 ? DEFAULT_TEXT_SIZE : textSize;
    }

    /**
     * Converts sp to px and changes the default for every instance without its own size, including
     * ones created earlier.
     */
    public static void setDefaultTextSize(Context context, int sp) {
        DEFAULT_TEXT_SIZE = ScreenUtils.spToPx(context, sp);
    }
}
