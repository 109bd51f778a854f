/*
 * Draws a horizontal progress bar with the percentage text riding at the end of the filled part.
 * setProgress clamps the value and invalidates the view. onDraw then splits the inner width into
 * the filled segment, the text with a 4dp gap on each side, and the grey remainder. onMeasure asks
 * for the taller of the text and the 2dp bar, plus vertical padding.
 */
package com.ixratia.usedcar.base.update.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 下载进度条：已完成的一段、百分比文字、未完成的一段
 */
public class NumberProgressBar extends View {

    private static final int MAX = 100;

    private int progress;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        barHeight = 2 * dp;
        textOffset = 4 * dp;
        reachedPaint.setColor(Color.parseColor("#F76600"));
        unreachedPaint.setColor(Color.parseColor("#E5E5E5"));
        textPaint.setColor(Color.parseColor("#F76600"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public int getProgress() {
        return progress;
    }

    /**
     * @param progress 0～100，超出范围的取边界值
     */
    public void setProgress(int progress) {
        // For example -5 becomes 0 and 150 becomes 100, so onDraw never places the filled end
        // beyond the usable width.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int textHeight = (int) (textPaint.descent() - textPaint.ascent());
        int height = Math.max(textHeight, (int) barHeight) + getPaddingTop() + getPaddingBottom();
        // The width is taken as offered by the parent in every measure mode; only the height is
        // resolved against the wanted size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // The room left for the filled segment excludes the text and both gaps, so the text always
        // fits. With an inner width of 300, text of 30 and gaps of 8, this is 254, and at 50% the
        // filled part ends at left plus 127.
        float usable = right - left - textWidth - 2 * textOffset;
        float centerY = getHeight() / 2f;
        float reachedEnd = left + usable * progress / MAX;
        if (progress > 0) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        float textStart = reachedEnd + textOffset;
        // Subtracting the mean of descent and ascent centres the glyphs vertically on the bar
        // line.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        // At 100% the text ends exactly at the right edge, so no grey segment is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }
}
