/*
 * Generic RecyclerView adapter over a private list. Subclasses supply a row view and a binder for
 * each view type, and binding hands the item at each position to the binder's bind.
 */
package com.ixratia.devkit.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter: subclasses inflate a row per view type and make its binder.
 */
public abstract class AbsRecyclerAdapter<B extends AbsViewBinder<T>, T> extends RecyclerView.Adapter<B> {

    private final LayoutInflater inflater;
    private final List<T> data = new ArrayList<>();

    public AbsRecyclerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    protected abstract View createItemView(LayoutInflater inflater, ViewGroup parent, int viewType);

    protected abstract B createViewHolder(View view, int viewType);

    @Override
    public B onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(createItemView(inflater, parent, viewType), viewType);
    }

    @Override
    public void onBindViewHolder(B holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the live list, so changes made through it show only after a notify call.
     */
    public List<T> getData() {
        return data;
    }

    public void setData(List<T> items) {
        // Copies the items instead of keeping the caller's list, then refreshes every row. A null
        // list throws.
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }
}
