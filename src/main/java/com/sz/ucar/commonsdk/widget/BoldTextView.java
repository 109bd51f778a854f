/*
 * TextView that renders its text thicker by switching the text paint to fill-and-stroke with a
 * stroke width of 1 just before each draw.
 */
package com.sz.ucar.commonsdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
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


    /**
     * 设置加粗效果
     */
    private void applyBoldStroke(){
        // 获取文字画笔，加粗
        TextPaint textPaint = getPaint();
        textPaint.setStrokeWidth(1);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The paint is set before super.onDraw so the stroke applies to the text drawn in this
        // same pass.
        applyBoldStroke();
        super.onDraw(canvas);
    }
}
