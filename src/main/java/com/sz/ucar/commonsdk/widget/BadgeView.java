/*
 * Draws a filled circle with optional centered text as a badge. The constructor reads radius,
 * colors, text size and text from XML attributes, falling back to a red background and white text.
 * onMeasure sizes the view to a square from the text bounds and radius, and onDraw paints the
 * circle and then the text. The shared paint and textBounds carry state between the two, because
 * onDraw positions the text with the bounds that onMeasure last computed. Setters that change size
 * call requestLayout, while color setters only invalidate.
 */
package com.sz.ucar.commonsdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * 圆形徽标，可显示文本
 */


public class BadgeView extends View {

    private int backgroundColor;
    private int radius;
    private String text;
    private int textColor;
    private int textSize;

    private Paint paint;//画笔，画图
    private Rect textBounds;//存放文本的宽高

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BadgeView);
        // Radius and text size are read in pixels. When the attribute is absent, the dimension
        // resources give the defaults.
        radius = a.getDimensionPixelSize(R.styleable.BadgeView_radius, context.getResources().getDimensionPixelSize(R.dimen.dd_dimen_6px));//获取半径的属性值
        backgroundColor = a.getColor(R.styleable.BadgeView_backgroundColor, Color.RED);
        textSize = a.getDimensionPixelSize(R.styleable.BadgeView_textSize, context.getResources().getDimensionPixelSize(R.dimen.dd_dimen_20px));
        textColor = a.getColor(R.styleable.BadgeView_textColor, Color.WHITE);
        text = a.getString(R.styleable.BadgeView_text);
        a.recycle();

        paint = new Paint();
        textBounds = new Rect();
    }

    /**
     * 测量，非精确模式（如 wrap_content）时根据文本和半径计算尺寸
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);//View的宽的测量模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);//View的宽的测量大小
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);//View的高的测量模式
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);//View的高的测量大小

        int finalWidth = 0;
        int finalHeight = 0;

        if (widthMode == MeasureSpec.EXACTLY) {//精确模式：直接使用测量的宽
            finalWidth = widthSize;
        } else {//其他情况：根据内容计算宽
            int textWidth = 0;//文本宽度，默认为0
            if (!TextUtils.isEmpty(text)) {//当文本不为空时
                paint.setTextSize(textSize);//计算文本矩形边框大小以设置宽
                paint.getTextBounds(text, 0, text.length(), textBounds);
                textWidth = textBounds.width();
                textWidth = Math.max(radius, textWidth);//取文本宽和半径较大者，再乘以2作为宽，否则为半径*2
            } else {
                textWidth = radius;
            }
            // Example: a 6 px radius and text bounds 20 px wide give max(6, 20) * 2 = 40 px. With
            // no text the width is 6 * 2 = 12 px.
            finalWidth = textWidth * 2;
        }

        if (heightMode == MeasureSpec.EXACTLY) {//精确模式：直接使用测量的高
            finalHeight = heightSize;
        } else {//其他情况：根据内容计算高
            int textheight = 0;//文本高度，默认为0
            if (!TextUtils.isEmpty(text)) {//当文本不为空时
                paint.setTextSize(textSize);//计算文本矩形边框大小以设置高
                paint.getTextBounds(text, 0, text.length(), textBounds);
                textheight = textBounds.height();
                textheight = Math.max(radius, textheight);//取文本高和半径较大者，再乘以2作为高，否则为半径*2
            } else {
                textheight = radius;
            }
            finalHeight = textheight * 2;
        }

        // Taking the larger side keeps the view square so the circle fills it. For the example
        // above with a 14 px text height, the height is max(6, 14) * 2 = 28 px and the final size
        // is 40 x 40.
        int max = Math.max(finalWidth, finalHeight);//比较宽和高，取较大者作为实际宽和高返回
        setMeasuredDimension(max, max);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        paint.setAntiAlias(true);//设置画笔抗锯齿

        //画背景
        paint.setColor(backgroundColor);
        // The radius is half the width, matching the square that onMeasure produces.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);

        //画文本
        if (!TextUtils.isEmpty(text)) {
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            int x = 0;
            if ("1".equals(text)) {//文本为“1”时，需要绘画中心效果好一些
                // For "1" the x start moves left by a full text width instead of half. For
                // example, with a 40 px view and 8 px bounds, x is 12 rather than 16.
                x = getWidth() / 2 - textBounds.width();
            } else {
                x = getWidth() / 2 - textBounds.width() / 2;
            }
            // The baseline sits half the text height below the center, so the glyphs are
            // vertically centered around it.
            canvas.drawText(text, x, getHeight() / 2 + textBounds.height() / 2, paint);

        }
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // Radius and text change the measured size, so a new layout pass is requested rather than
        // only a redraw.
        requestLayout();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        requestLayout();
    }

    public void setText(String text) {
        this.text = text;
        requestLayout();
    }

    public void setText(int value) {
        setText(String.valueOf(value));
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        // Color alone doesn't affect size, so invalidate is enough.
        invalidate();
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        this.backgroundColor = color;
        invalidate();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getRadius() {
        return radius;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }
}
