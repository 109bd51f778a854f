/*
 * Supplies factories that build a LayoutManager once a RecyclerView is at hand, so a layout can
 * name the manager and ViewAdapter.setLayoutManager supplies the view and its context later. Every
 * linear variant ends in one of the two linear methods, grid adds a column count, and the
 * remaining names are aliases.
 */
package com.ixratia.zpack.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 布局中layoutManager属性的取值：按RecyclerView创建LayoutManager
 */
public class LayoutManagers {
    protected LayoutManagers() {
    }

    /**
     * 纵向线性布局
     */
    public static LayoutManagerFactory linear() {
        // Uses LinearLayoutManager's own defaults: vertical and not reversed.
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }

    /**
     * @param orientation 方向，见RecyclerView.HORIZONTAL/VERTICAL
     * @param reverseLayout 是否反向
     */
    public static LayoutManagerFactory linear(final int orientation, final boolean reverseLayout) {
        // The settings are captured in the lambda, and each create call returns a new manager, so
        // one factory can serve several lists.
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }

    public static LayoutManagerFactory linearWithOrientation(int orientation, boolean reverseLayout) {
        return linear(orientation, reverseLayout);
    }

    public static LayoutManagerFactory orientedLinear(int orientation, boolean reverseLayout) {
        return linear(orientation, reverseLayout);
    }

    public static LayoutManagerFactory defaultLayout() {
        return linear();
    }

    public static LayoutManagerFactory defaultFactory() {
        return linear();
    }

    public static LayoutManagerFactory defaultLayoutManager() {
        return linear();
    }

    public static LayoutManagerFactory createDefault() {
        return linear();
    }

    /**
     * 网格布局
     *
     * @param spanCount 列数
     */
    public static LayoutManagerFactory grid(final int spanCount) {
        // spanCount must be at least 1, because GridLayoutManager rejects smaller values.
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }
}
