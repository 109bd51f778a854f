/*
 * Row holder that memoizes findViewById results per id in a SparseArray, so repeated lookups while
 * binding skip the view-tree search.
 */
package com.sz.ucar.commonsdk.commonlib.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用viewHolder，用来缓存数据
 */

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray views;

    public BaseViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray();
    }

    public View findView(int i) {
        View view = (View) views.get(i);
        // A missing id stores null, so it is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(i);
            views.put(i, view);
        }
        return view;
    }
}
