/*
 * Text view that draws its glyphs both filled and outlined with a 0.6px stroke, so they look
 * heavier without a change of typeface.
 */
package com.ixratia.usedcar.base.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MiddleBlackTextView extends AppCompatTextView {

    public MiddleBlackTextView(Context context) {
        super(context);
        applyBoldStyle();
    }

    public MiddleBlackTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBoldStyle();
    }

    public MiddleBlackTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBoldStyle();
    }

    /**
     * Runs after each super constructor because getPaint returns the paint TextView creates there;
     * it changes only how text is stroked.
     */
    private void applyBoldStyle() {
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(0.6f);
    }

}
