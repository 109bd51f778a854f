/*
 * Reserves height pixels below every row and, once a drawable is set, paints it into that gap.
 */
package com.ixratia.devkit.ui.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given height (px) below each row, drawn with the set drawable.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private Drawable drawable;

    public DividerItemDecoration(int height) {
        this.height = height;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The space is reserved even with no drawable, which leaves a blank gap. The last row gets
        // one too.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Uses the child's layout edges, which exclude translation, so during an animation the
            // line stays where the row was laid out.
            drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height);
            drawable.draw(c);
        }
    }
}
