/*
 * Clips an image view to a rounded rectangle that covers its whole bounds, using the radius given
 * to setCornerRadius. With a radius of 0 or less, drawing is left to AppCompatImageView unchanged.
 */
package com.ixratia.usedcar.base.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角ImageView：按 cornerRadius（px）裁剪四个角
 */
public class RoundedImageView extends AppCompatImageView {

    /**
     * In pixels; it starts at 0, so no clipping happens until a positive radius is set.
     */
    private float cornerRadius;
    /**
     * The path and rect are reused on every draw to avoid allocating per frame.
     */
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    /**
     * 设置圆角半径（px）
     */
    public void setCornerRadius(float radius) {
        // Redraws only on a real change; setting the same radius again does nothing.
        if (cornerRadius != radius) {
            cornerRadius = radius;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        // The rect covers the full view, not the padded area. For a 100×60 view with radius 8, all
        // four corners of the 100×60 box are cut with 8 px arcs.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring to the saved count drops the clip, so later drawing on this canvas is not
        // rounded.
        canvas.restoreToCount(save);
    }
}
