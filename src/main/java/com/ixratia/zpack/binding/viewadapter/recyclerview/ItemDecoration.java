/*
 * Adds a gap after each list item and paints it in a solid colour. getItemOffsets reserves size
 * pixels below each item (vertical) or to its right (horizontal), except for the last item. onDraw
 * fills that same gap for each attached child, shortened by the list padding and by the start and
 * end insets.
 */
package com.ixratia.zpack.binding.viewadapter.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目之间的分割线：纵向列表画在条目下方，横向列表画在条目右侧，最后一项之后不画
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final int paddingStart;
    private final int paddingEnd;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param orientation  列表方向，见RecyclerView.HORIZONTAL/VERTICAL
     * @param size         分割线宽度（像素）
     * @param color        分割线颜色
     * @param paddingStart 分割线起始端留白（像素）
     * @param paddingEnd   分割线末端留白（像素）
     */
    public ItemDecoration(int orientation, int size, int color, int paddingStart, int paddingEnd) {
        this.orientation = orientation;
        this.size = size;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers a child that is being removed, and the last adapter position gets no
        // gap: with 5 items, positions 0 to 3 get an offset and 4 gets none.
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            // Any orientation other than VERTICAL is treated as horizontal.
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                int top = child.getBottom();
                // The bar runs from the child's bottom edge down for size pixels, across the list
                // width minus the padding and insets; width 1080, padding 0, insets 30 and 30 and
                // size 2 give x from 30 to 1050 and a 2-pixel height.
                c.drawRect(parent.getPaddingLeft() + paddingStart, top, parent.getWidth() - parent.getPaddingRight() - paddingEnd, top + size, paint);
            } else {
                int left = child.getRight();
                // getRight is the layout edge, so a child's translation during an animation does
                // not move its bar.
                c.drawRect(left, parent.getPaddingTop() + paddingStart, left + size, parent.getHeight() - parent.getPaddingBottom() - paddingEnd, paint);
            }
        }
    }
}
