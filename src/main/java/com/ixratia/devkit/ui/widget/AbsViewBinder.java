/*
 * Row holder base. The constructor calls initViews, so a subclass's field initialisers have not
 * yet run when initViews executes.
 */
package com.ixratia.devkit.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row's holder: initViews looks up its views, bind shows one item.
 */
public abstract class AbsViewBinder<T> extends RecyclerView.ViewHolder {

    public AbsViewBinder(View itemView) {
        super(itemView);
        initViews();
    }

    protected abstract void initViews();

    public abstract void bind(T data);

    @SuppressWarnings("unchecked")
    protected <V extends View> V getView(int id) {
        return (V) itemView.findViewById(id);
    }
}
