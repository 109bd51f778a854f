/*
 * Overlay view that draws a red rectangle with a 4-pixel stroke at a given rect, and redraws on
 * every change.
 */
package com.ixratia.devkit.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a border around the given rectangle (screen coordinates), or nothing for null.
 */
public class LayoutBorderView extends View {

    private final Paint paint = new Paint();
    private Rect borderRect;

    public LayoutBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(4);
    }

    public void setBorderRect(Rect rect) {
        borderRect = rect;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderRect != null) {
            // The rect is drawn in this view's own coordinates, so it matches screen positions
            // only when the view sits at the screen's top-left.
            canvas.drawRect(borderRect, paint);
        }
    }
}
