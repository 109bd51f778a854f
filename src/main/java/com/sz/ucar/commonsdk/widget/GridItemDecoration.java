/*
 * Spaces and draws grid dividers for a RecyclerView using GridLayoutManager or
 * StaggeredGridLayoutManager. getItemOffsets reserves a right gap of the divider's intrinsic width
 * and a bottom gap of its intrinsic height for each cell. onDraw paints the divider into those
 * gaps, with drawHorizontal drawing below cells and drawVertical drawing to their right. Both use
 * getSpanCount, and the row logic uses isLastRow, to leave out the last row and the last column.
 */
package com.sz.ucar.commonsdk.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Draws dividers between grid cells and reserves space for them, with the divider drawable given
 * to the constructor.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    // 分割线
    private Drawable divider;

    public GridItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    /**
     * 是否为最后一行
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                              int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Example with 3 spans: 10 items leave remainder 1, so only position 9 is in the last
            // row. 9 items leave remainder 0, so positions 6 to 8 are.
            int remainder = childCount % spanCount;
            if (remainder == 0) {
                if (pos >= childCount - spanCount) {
                    return true;
                }
            } else if (pos >= childCount - remainder) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            // For horizontal staggered grids, each position where (pos + 1) is divisible by
            // spanCount is treated as the last row.
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // Rounds the count down to a full row. For example, 10 items and 3 spans give 9,
                // so positions 9 and above count as the last row.
                childCount = childCount - childCount % spanCount;
                // 如果是最后一行，则不需要绘制底部
                if (pos >= childCount)
                    return true;
            } else {
                // 如果是最后一行，则不需要绘制底部
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
            // Item view type 1 suppresses the horizontal divider for that item.
            if (viewHolder.getItemViewType() == 1) {
                continue;
            }

            // Children in the last row get no horizontal divider.
            int pos = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            // isLastRow gets the adapter's full item count while the loop covers only attached
            // children, because positions are adapter-wide.
            if (isLastRow(parent, pos, getSpanCount(parent), parent.getAdapter().getItemCount())) {
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider spans the child's width plus its left and right margins, and starts just
            // below its bottom margin.
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The last column is found by adapter position. With 3 spans, positions 2, 5, 8 and so
            // on get no right divider.
            if ((parent.getChildViewHolder(child).getAdapterPosition() + 1) % getSpanCount(parent) == 0) {//最后一列
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            final int width = divider.getIntrinsicWidth();
            // The divider is placed just right of the child's right margin, inside the right gap
            // reserved in getItemOffsets.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + width;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent,
                       RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // ItemDecoration.onDraw runs before the items are drawn, so the dividers sit underneath
        // the children.
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int dividerWidth = divider.getIntrinsicWidth();
        int dividerHeight = divider.getIntrinsicHeight();
        // Checked before the last-column case, so a cell in both the last row and the last column
        // still gets a right gap.
        if (isLastRow(parent, pos, spanCount, childCount)) {// 如果是最后一行，则不需要绘制底部
            outRect.set(0, 0, dividerWidth, 0);
        } else if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            // Example with 3 spans and 9 items: position 4 gets right and bottom gaps, position 5
            // only a bottom gap, and positions 6 to 8 only right gaps.
            outRect.set(0, 0, dividerWidth, dividerHeight);
        }
    }
}
