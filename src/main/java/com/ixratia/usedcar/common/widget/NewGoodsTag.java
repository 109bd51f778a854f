/*
 * A text view shown as a label for newly listed goods. init gives it horizontal padding, a fixed
 * background shape and vertical centering, and puts the view on a hardware layer. onDraw and
 * onSizeChanged only delegate to the superclass, so the label's look comes from the background and
 * text alone.
 */
package com.ixratia.usedcar.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixratia.usedcar.R;

/**
 * 新品上架标识
 */
public class NewGoodsTag extends AppCompatTextView {

    public NewGoodsTag(@NonNull Context context) {
        this(context, null);
    }

    public NewGoodsTag(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Path path;
    private Paint paint;

    /**
     * Both shorter constructors chain here, so init runs exactly once whichever way the view is
     * created.
     */
    public NewGoodsTag(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private void init(Context context, AttributeSet attrs) {
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE); // 设置画笔颜色为白色
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        setPadding(context.getResources().getDimensionPixelOffset(R.dimen.dd_dimen_6px), 0,
                context.getResources().getDimensionPixelOffset(R.dimen.dd_dimen_6px), 0);
        setTagBg();
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Public, so callers can restore the default background after replacing it.
     */
    public void setTagBg() {
        setBackgroundResource(R.drawable.domestic_new_goods_tag_bg_shape);
    }

}
