/*
 * Holds line settings for chart drawing and copies them onto a Paint; color and stroke width fall
 * back to defaults while they still hold -1.
 */
package chart.style;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;

public class ChartLineStyle {
    private static float DEFAULT_STROKE_WIDTH = 2;
    private static int DEFAULT_COLOR = Color.parseColor("#e6e6e6");

    private boolean filled;
    private float strokeWidth = -1f;
    /**
     * -1 means no color set; getColor then returns the light gray default.
     */
    private int color = -1;
    private PathEffect pathEffect = new PathEffect();

    public void apply(Paint paint) {
        paint.setColor(getColor());
        // filled picks solid fill; otherwise only the outline is stroked.
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(getStrokeWidth());
        paint.setPathEffect(pathEffect);
    }

    public int getColor() {
        return color == -1 ? DEFAULT_COLOR : color;
    }

    public float getStrokeWidth() {
        return strokeWidth == -1f ? DEFAULT_STROKE_WIDTH : strokeWidth;
    }
}
