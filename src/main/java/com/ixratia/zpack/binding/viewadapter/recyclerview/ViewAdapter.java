/*
 * Installs a RecyclerView's layout manager from a LayoutManagers factory; the two other methods
 * are aliases.
 */
package com.ixratia.zpack.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的绑定适配
 */
public class ViewAdapter {

    /**
     * 按工厂设置LayoutManager
     */
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        // The factory builds a new manager on every call, and that manager replaces any manager
        // already set.
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }

    public static void bindLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        setLayoutManager(recyclerView, layoutManagerFactory);
    }

    public static void verticalLayout(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        setLayoutManager(recyclerView, layoutManagerFactory);
    }
}
