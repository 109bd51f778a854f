/*
 * Builds a WatermarkDrawable from the shared color, size and rotation plus the given text, and
 * sets it as the background of a full-size FrameLayout appended to the activity's content frame.
 * When drawing, it converts the size to pixels, rotates the canvas once, then fills staggered rows
 * out to the bounds' diagonal, so the tilted pattern still covers the screen. The settings are
 * copied when the overlay is built.
 */
package watermark;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

/**
 * Adds a full-screen overlay to an activity's content view that tiles one text in rotated,
 * staggered rows.
 */
public class WatermarkManager {

    private static WatermarkManager instance;
    /**
     * ARGB value; the high byte sets alpha, so the text is drawn partly see-through.
     */
    private int color = 0xaeaeaeae;
    /**
     * In dp, converted to pixels by toPx each time the drawable draws.
     */
    private float textSize = 18;
    /**
     * Degrees passed to Canvas.rotate; negative turns the text counter-clockwise about the
     * top-left corner.
     */
    private float rotation = -25;
    private String text;

    private WatermarkManager() {
    }

    /**
     * Lazily created; every caller shares the one set of watermark settings.
     */
    public static WatermarkManager getInstance() {
        if (instance == null) {
            synchronized (WatermarkManager.class) {
                instance = new WatermarkManager();
            }
        }
        return instance;
    }


    /**
     * dp转px.
     */
    public static int toPx(float dpValue) {
        // Uses the application's display metrics, not the activity's.
        Resources resources = BaseApplication.getInstance().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Rounds to the nearest pixel using application resources: 18dp at density 1.5 gives
        // (int)(27 + 0.5) = 27, and at 2.75 gives (int)(49.5 + 0.5) = 50.
        return (int) (dpValue * dm.density + 0.5F);
    }

    public void addWatermark(Activity activity, String text) {
        // Null or empty text adds no overlay.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Because the settings are copied here, later changes to the manager's fields leave
        // overlays already added unchanged.
        WatermarkDrawable watermarkDrawable = new WatermarkDrawable();
        watermarkDrawable.text = text;
        watermarkDrawable.color = color;
        watermarkDrawable.textSize = textSize;
        watermarkDrawable.rotation = rotation;
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        // If the content frame is not found, nothing is added.
        if (decorView != null) {
            // The overlay sets no listeners and is not clickable, so touches pass through to the
            // views beneath it.
            ViewGroup waterView = new FrameLayout(activity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            waterView.setLayoutParams(layoutParams);
            waterView.setBackground(watermarkDrawable);
            // Added last, so it draws above the existing content; each call stacks another
            // overlay.
            decorView.addView(waterView);
        }
    }

    public void addWatermark(Activity activity) {
        // Uses the stored text field; while it is null or empty, this call adds nothing.
        addWatermark(activity, text);
    }

    /**
     * Inner class that reuses one Paint for every draw and calls the outer toPx for the text size.
     */
    private class WatermarkDrawable extends Drawable {
        private Paint paint = new Paint();

        private int color;
        private float textSize;

        private float rotation;
        private String text;

        @Override
        public void draw(Canvas canvas) {
            // These bounds match the overlay view, which sizes its background drawable to itself.
            int right = getBounds().right;
            int bottom = getBounds().bottom;

            // The rows span the bounds' diagonal so they still reach the corners after rotation;
            // 1080x1920 gives a diagonal of about 2202.
            int diagonal = (int) Math.sqrt(right * right + bottom * bottom);
            paint.setColor(color);
            paint.setTextSize(toPx(textSize));
            paint.setAntiAlias(true);

            // Measured after setTextSize so the width matches the drawn size; it sets both the
            // word spacing and the shift of odd rows.
            float textWidth = paint.measureText(text);

            canvas.drawColor(Color.TRANSPARENT);
            // A single rotation for the whole pass, so every drawText below works in the tilted
            // coordinates.
            canvas.rotate(rotation);
            int index = 0;
            // Ten rows spaced diagonal/10 apart: for 2202 that is y = 220, 440, ... 2200.
            for (int i = diagonal / 10; i <= diagonal; i = i + diagonal / 10) {
                // Odd rows shift by one text width, so words stagger like bricks.
                float offsetX = index % 2 * textWidth;
                // Words sit one text width apart and start at -right, so the tilted row still
                // reaches the left edge.
                for (float x = -right + offsetX; x < right; x = x + 2 * textWidth) {
                    // i is the text baseline, so the glyphs of the first row sit just above y =
                    // diagonal/10.
                    int y = i;
                    canvas.drawText(text, x, y, paint);
                }
                index++;
            }

            canvas.save();
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT tells the framework that what lies beneath can show through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
