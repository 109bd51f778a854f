/*
 * Draws dividers for linear RecyclerViews. getItemOffsets reserves dividerSize of space after
 * items, and onDraw paints rectangles into that space, but only for vertical lists. Any
 * orientation other than VERTICAL or HORIZONTAL falls back to vertical.
 */
package com.ixratia.usedcar.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    private int orientation;
    private int dividerSize;
    private Paint dividerPaint;
    private int leftMargin;
    private int rightMargin;

    public CustomItemDecoration(int orientation, int dividerSize, int dividerColor) {
        this(orientation, dividerSize, dividerColor, 0, 0);
    }

    public CustomItemDecoration(int orientation, int dividerSize, int dividerColor, int leftMargin, int rightMargin) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            this.orientation = LinearLayoutManager.VERTICAL;
        } else {
            this.orientation = orientation;
        }
        this.dividerSize = dividerSize;
        this.dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        if (orientation == LinearLayoutManager.VERTICAL) {
            // In vertical lists every item reserves space below it, the last one included.
            outRect.set(0, 0, 0, dividerSize);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            // In horizontal lists the first item gets space on both sides and later items only on
            // the right. For example, with dividerSize 10 the first item gets 10 left and 10
            // right, and the second gets 0 left and 10 right.
            if (itemPosition == 0) {
                outRect.set(dividerSize, 0, dividerSize, 0);
            } else {
                outRect.set(0, 0, dividerSize, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            int childCount = parent.getChildCount();
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            // The loop stops at childCount - 1, so the last visible child gets no painted divider,
            // although its space is still reserved.
            for (int i = 0; i < childCount - 1; i++) {
                View view = parent.getChildAt(i);
                float top = view.getBottom();
                float bottom = view.getBottom() + dividerSize;
                // The margins inset the divider from the parent's padded left and right edges.
                c.drawRect(left + leftMargin, top, right - rightMargin, bottom, dividerPaint);
            }
        }
    }


}
