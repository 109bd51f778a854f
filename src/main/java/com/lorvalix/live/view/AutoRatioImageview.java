/*
 * Sizes an ImageView so its width and height keep a fixed proportion. onMeasure takes the base
 * side from the measure spec: width when preference is 0, height for any other value. It derives
 * the other side from the ratio read from XML by the two-argument constructor, or from the
 * drawable's intrinsic size when no ratio was set.
 */
package com.lorvalix.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sz.renbeto.live.R;

/**
 * 用于显示指定长宽比图标
 * 1. 支持通过xml指定长宽比 (自动填充满长宽中设定的边界), 以此为基准高(宽)
 * 2. 如果没设置, 自动用Drawable原始长宽比
 */
public class AutoRatioImageview extends ImageView {
    /** 缩放比例(长宽比) */
    private float ratio = -1;
    /** 优先以哪个(宽or高)为基准 0:宽  1:高 */
    private int preference = 0;

    public AutoRatioImageview(Context context) {
         super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // A negative ratio, the default -1, means none was set, so the drawable's own proportion
        // is used. For example, a 200x100 drawable in a 600px-wide slot gets a height of
        // 100*600/200 = 300px.
        if (ratio < 0) {
            Drawable drawable = getDrawable();
            if (drawable == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                int intrinsicW = drawable.getIntrinsicWidth();
                int intrinsicH = drawable.getIntrinsicHeight();
                if (preference == 0) {
                    setMeasuredDimension(width, intrinsicH * width / intrinsicW);
                } else {
                    setMeasuredDimension(intrinsicW * height / intrinsicH, height);
                }
            }
        } else {
            // The ratio is height over width. With ratio 0.5, a 400px width gives (int)(400*0.5) =
            // 200px height, and a 200px height gives (int)(200/0.5) = 400px width; the cast drops
            // fractions.
            if (preference == 0) {
                setMeasuredDimension(width, (int)(width*ratio));
            } else {
                setMeasuredDimension((int)(height/ratio), height);
            }
        }
    }

    public AutoRatioImageview(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 读取xml中的配置
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoRatioImageView);
        if (ta != null) {
            ratio = ta.getFloat(R.styleable.AutoRatioImageView_ratio, -1);
            preference = ta.getInt(R.styleable.AutoRatioImageView_prefer, 0);
        }
    }

    public AutoRatioImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
