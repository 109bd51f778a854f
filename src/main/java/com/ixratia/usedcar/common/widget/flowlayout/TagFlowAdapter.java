/*
 * Base adapter for TagFlowLayout: it holds the data list and leaves building each tag's View to
 * getView.
 */
package com.ixratia.usedcar.common.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * TagFlowLayout 的数据适配器：每个数据项由 getView 生成一个标签View
 *
 * @param <T> 数据类型
 */
public abstract class TagFlowAdapter<T> {
    private final List<T> data;

    public TagFlowAdapter(List<T> data) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing; a non-null
        // list is kept by reference, not copied.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        // Reads straight from the list, so an out-of-range position throws.
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
