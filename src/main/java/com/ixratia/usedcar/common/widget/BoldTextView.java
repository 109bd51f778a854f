/*
 * A text view that draws faux-bold text. Just before each draw it switches its paint to
 * fill-and-stroke with a 1-pixel stroke.
 */
package com.ixratia.usedcar.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BoldTextView extends AppCompatTextView {
    public BoldTextView(Context context) {
        super(context);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void applyBoldStyle() {
        Paint paint = getPaint();
        paint.setStrokeWidth(1f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The paint style is set again on every draw, so anything that resets the paint between
        // frames is overridden.
        applyBoldStyle();
        super.onDraw(canvas);
    }
}
