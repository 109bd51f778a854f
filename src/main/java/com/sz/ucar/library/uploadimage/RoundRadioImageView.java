/*
 * Image view with the same ratio-driven height and rounded clip as RoundRadioFrameLayout.
 * onMeasure keeps the measured width and sets the height to width / ratio, and onDraw clips the
 * canvas before the image is drawn.
 */
package com.sz.ucar.library.uploadimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRadioImageView extends AppCompatImageView
{
    private float ratio = 1.35f;//宽高比
    Path clipPath = new Path();//圆角裁剪路径
    RectF bounds = new RectF();//区域
    /**
     * The starting radius comes from a dimension resource in pixels, and setRadius replaces it
     * with a raw pixel value.
     */
    private int radius = getResources().getDimensionPixelSize(R.dimen.dd_dimen_10px);//获取圆角半径转换单位长度

    public RoundRadioImageView(Context context)
    {
        this(context, null);
    }

    public RoundRadioImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RoundRadioImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        bounds.set(0, 0, getWidth(), getHeight());//区域设置
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);//圆角rect，方向
        // Clipping first gives the image drawn by super.onDraw its rounded corners.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Example: a width of 540 with ratio 1.35 gives a height of 400, whatever height the
        // parent offered.
        setMeasuredDimension(width, (int) (width / ratio));
    }

    /**
     * 设置圆角半径
     */
    public void setRadius(int radius)
    {
        this.radius = radius;
        // Only the drawing changes, so invalidate is enough and no remeasure is needed.
        invalidate();
    }

    /**
     * 宽/高的比例值
     */
    public void setRatio(float ratio)
    {
        this.ratio = ratio;
        requestLayout();
    }

    public float getRatio()
    {
        return ratio;
    }
}
