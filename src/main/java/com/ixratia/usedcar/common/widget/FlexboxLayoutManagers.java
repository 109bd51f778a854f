/*
 * Gives the zpack binding layer a LayoutManagerFactory that builds a FlexboxLayoutManager. That
 * manager lays children out along a row and wraps them onto new lines when the row is full.
 */
package com.ixratia.usedcar.common.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;

public class FlexboxLayoutManagers extends LayoutManagers {
    /**
     * Protected, so instances are not created outside the package and subclasses. Callers use the
     * static create instead.
     */
    protected FlexboxLayoutManagers() {
    }

    public static LayoutManagers.LayoutManagerFactory create() {
        return new LayoutManagers.LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                // Each call builds a new manager for the given RecyclerView, so a manager is never
                // shared between lists.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); // 设置子元素的主轴方向为横向
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP); // 允许子元素换行
                return flexboxLayoutManager;
            }
        };
    }
}
