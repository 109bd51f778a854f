/*
 * RecyclerView whose height measure spec is capped at a pixel limit, read from the max_height
 * attribute, before normal measuring runs.
 */
package com.ixratia.usedcar.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.R;

import io.reactivex.annotations.NonNull;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Pixel cap from the layout attribute; it stays 0 when the view is created without attributes.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
            maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_max_height, 0);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int mode = MeasureSpec.getMode(heightSpec);
        int size = MeasureSpec.getSize(heightSpec);
        // Only the size is reduced and the mode is kept. With a 500 cap, AT_MOST 800 becomes
        // AT_MOST 500 and EXACTLY 800 becomes EXACTLY 500.
        if(size > maxHeight) {
            size = maxHeight;
            heightSpec = MeasureSpec.makeMeasureSpec(size, mode);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
