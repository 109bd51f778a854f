/*
 * Grid layout manager that works out its own measured size from its children, so a RecyclerView
 * can wrap its content. onMeasure saves the state for measureItem and then loops over the item
 * count. Each measureItem call writes a child's measured width and height, margins included, into
 * the shared measuredSizes array, which onMeasure reads straight afterwards. Sizes are summed once
 * per row or column, and an EXACTLY spec overrides the sum.
 */
package com.ixratia.usedcar.mine.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Shared out-parameter, with slot 0 for width and slot 1 for height. If a measureItem call
     * measures nothing, the previous values remain and are counted again.
     */
    private int[] measuredSizes = new int[2];
    RecyclerView.State state;

    protected FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredSizes) {
        // Uses the state that onMeasure saved before measuring.
        if (position < state.getItemCount()) {
            try {
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // The parent's padding is subtracted before the child's own width or height
                    // request is resolved against the spec.
                    int widthUsed = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), params.width);
                    int heightUsed = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), params.height);
                    view.measure(widthUsed, heightUsed);
                    measuredSizes[0] = view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                    measuredSizes[1] = view.getMeasuredHeight() + params.bottomMargin + params.topMargin;
                    // Hands the view back to the recycler so layout can reuse it rather than
                    // creating another.
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        this.state = state;
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSpecSize = View.MeasureSpec.getSize(widthSpec);
        int heightSpecSize = View.MeasureSpec.getSize(heightSpec);
        int itemCount = getItemCount();
        int width = 0;
        int height = 0;
        int spanCount = getSpanCount();
        for (int i = 0; i < itemCount; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSizes);
            if (getOrientation() == HORIZONTAL) {
                if (i % spanCount == 0) {
                    width += measuredSizes[0];
                }
                if (i == 0) {
                    height = measuredSizes[1];
                }
            } else {
                // A height is added only when i starts a new row. With 3 spans and 7 items,
                // indices 0, 3 and 6 each add a row height, while the width comes from index 0
                // alone.
                if (i % spanCount == 0) {
                    height += measuredSizes[1];
                }
                if (i == 0) {
                    width = measuredSizes[0];
                }
            }
        }
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSpecSize : width;
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSpecSize : height;
        setMeasuredDimension(width, height);
    }
}
