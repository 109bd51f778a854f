/*
 * Works out per-item offsets that leave equal column widths after spacing. It finds the item's
 * column from its adapter position and the layout manager's span count, and is built through
 * Builder.
 */
package com.sz.ucar.library.recyclerload.ItemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格间距：各列之间、各行之间留 space 像素；includeEdge 为 true 时四周边缘也留同样的间距
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeEdge;

    private GridItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Items without an adapter position, such as ones being removed, keep zero offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Any other layout manager is treated as a single column.
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // Assumes that each item takes exactly one span.
        int column = position % spanCount;
        if (includeEdge) {
            // Each column gets left plus right equal to space plus space/spanCount, which keeps
            // cells the same width. With space 30 and 3 columns, the columns get 30/10, 20/20 and
            // 10/30, and neighbouring gaps add up to 10+20=30.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // With space 30 and 3 columns, the columns get 0/20, 10/10 and 20/0, so the outer
            // edges are 0 and inner gaps add up to 20+10=30.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            // Only rows after the first get a top gap, and the bottom stays 0.
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }

    public static class Builder {
        /**
         * Both fields default to 0 pixels and no edge spacing.
         */
        private int space;
        private boolean includeEdge;

        public Builder(Context context) {
        }

        public Builder setSpace(int space) {
            this.space = space;
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(space, includeEdge);
        }
    }
}
