/*
 * Draws a single dashed line along the view's longer side: across the top edge when the view is
 * wider than tall, otherwise down the left edge. onSizeChanged records the size that onDraw reads.
 * setLineAttribute rebuilds the dash effect, stroke width and colour, then redraws.
 */
package com.ixratia.usedcar.mine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ImaginaryLineView extends View {
    private int lineColor = 0xffdee2e8;
    private Paint paint;
    private PathEffect dashEffect; //虚线效果
    private Path path;

    private Context context;

    public ImaginaryLineView(Context context) {
        this(context, null);
    }

    public ImaginaryLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ImaginaryLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        // 1 dp is converted to whole pixels by dpToPx.
        paint.setStrokeWidth(dpToPx(context, 1));
        path = new Path();
        // The intervals are in pixels: 4 drawn, then 2 skipped, repeating.
        dashEffect = new DashPathEffect(new float[]{4, 2}, 0);
    }

    private int viewWidth;
    private int viewHeight;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.moveTo(0, 0);
        // Before the first size change both sizes are 0, so drawing falls to the vertical branch
        // with a zero-length line.
        if (viewWidth > viewHeight) {
            path.lineTo(viewWidth, 0);
        } else {
            path.lineTo(0, viewHeight);
        }
        paint.setPathEffect(dashEffect);
        canvas.drawPath(path, paint);
    }

    /**
     * 控件尺寸发生改变的时候回调这个方法，通常为创建控件调用
     *
     * @param w    控件当前的宽度
     * @param h    控件当前的高度
     * @param oldw 控件原本的宽度
     * @param oldh 控件原本的高度
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    public void setLineAttribute(int color, float lineWidth, float[] dashSize) {
        int effectiveColor = color;
        float effectiveWidth = lineWidth;
        float[] effectiveDashSize = dashSize;
        // Zero values fall back to defaults, so a colour of exactly 0 (fully transparent) cannot
        // be chosen, and a null dash array falls back to 4 on, 2 off. A supplied array must hold
        // an even count of at least two entries for DashPathEffect.
        if (color == 0) {
            effectiveColor = lineColor;
        }
        if (lineWidth == 0) {
            effectiveWidth = 1;
        }
        if (effectiveDashSize == null) {
            effectiveDashSize = new float[]{4, 2};
        }
        dashEffect = new DashPathEffect(effectiveDashSize, 0);
        paint.setStrokeWidth(dpToPx(context, effectiveWidth));
        paint.setColor(effectiveColor);
        invalidate();
    }

    private static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 1 dp at density 2.75 gives
        // 3.25, stored as 3 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
