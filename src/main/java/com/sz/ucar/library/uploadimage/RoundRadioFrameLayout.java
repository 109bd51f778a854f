/*
 * Frame layout whose height follows its measured width divided by a width-to-height ratio, and
 * whose drawing is clipped to a rounded rectangle. onMeasure sets the height, onDraw rebuilds the
 * clip from the current size, and the two setters trigger a relayout or a redraw.
 */
package com.sz.ucar.library.uploadimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

//使得宽高比固定，圆角图层
public class RoundRadioFrameLayout extends FrameLayout
{
    /**
     * With the default 1.35, a measured width of 270 px gives a height of (int)(270 / 1.35) = 200
     * px.
     */
    private float ratio = 1.35f;//宽高占比
    Path clipPath = new Path();//圆角裁剪路径
    RectF bounds = new RectF();//区域
    private int radius = getResources().getDimensionPixelSize(R.dimen.dd_dimen_10px);

    public RoundRadioFrameLayout(@NonNull Context context)
    {
        this(context, null);
    }

    public RoundRadioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RoundRadioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        bounds.set(0, 0, getWidth(), getHeight());//重新设置区域
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);//生成圆角矩形
        // The clip is set before super.onDraw so that whatever it paints is cut to the rounded
        // shape.
        canvas.clipPath(clipPath);//按圆角路径裁剪
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The height the parent offered is replaced, and any fractional part is dropped by the int
        // cast.
        setMeasuredDimension(width, (int) (width / ratio));//按占比设置宽高
    }

    /**
     * 设置圆角半径
     */
    public void setRadius(int radius)
    {
        this.radius = radius;
        invalidate();
    }

    /**
     * 宽/高的比例值
     */
    public void setRatio(float ratio)
    {
        this.ratio = ratio;
        // Height depends on ratio, so a new measure pass is needed, not just a redraw.
        requestLayout();
    }

    public float getRatio()
    {
        return ratio;
    }
}
