/*
 * Draws a stroked rectangle over a view to mark a detected face. setFaceInfo stores the rectangle
 * taken from a detection frame, or null to clear it, and requests a redraw. onDraw scales that
 * rectangle from fractions of the view to pixels, and mirrors it horizontally when frontal is
 * true.
 */
package com.lorvalix.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.megvii.livenessdetection.DetectionFrame;

/**
 * 人脸识别时绘制人脸框
 */
public class FaceMask extends View {

    Paint paint = null;
    RectF faceRect = new RectF();
    RectF maskRect = null;

    private int strokeColor = 0xff00b4ff;
    private int failColor = 0xffff0000;


    private boolean frontal = true;

    public FaceMask(Context context, AttributeSet attrs) {
        super(context, attrs);

        maskRect = new RectF();

        paint = new Paint();
        paint.setColor(strokeColor);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A null rectangle, stored when setFaceInfo gets null, leaves the view blank.
        if (faceRect == null) {
            return;
        }

        if (frontal) {
            // Mirroring flips x about the centre. A face spanning 0.2 to 0.5 maps to 0.5 to 0.8,
            // so in a 1000px-wide view it is drawn from 500 to 800.
            maskRect.set(1 - faceRect.right, faceRect.top, 1 - faceRect.left, faceRect.bottom);
            maskRect.left *= getWidth();
            maskRect.right *= getWidth();
            maskRect.top *= getHeight();
            maskRect.bottom *= getHeight();

            canvas.drawRect(maskRect, paint);
        } else {
            maskRect.set(faceRect.left, faceRect.top, faceRect.right, faceRect.bottom);
            maskRect.left *= getWidth();
            maskRect.right *= getWidth();
            maskRect.top *= getHeight();
            maskRect.bottom *= getHeight();

            canvas.drawRect(maskRect, paint);
        }

    }

    public void setFaceInfo(DetectionFrame info) {
        if (info != null) {
            faceRect = info.c();
        } else {
            faceRect = null;
        }
        // postInvalidate lets this be called from threads other than the UI thread.
        postInvalidate();
    }

    public void setFrontal(boolean frontal) {
        this.frontal = frontal;
    }
}
