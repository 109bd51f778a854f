/*
 * Holds the two lists and three text views of a row layout plus its view model. The generated
 * subclass finds the views and passes them to this constructor. It also stores the view model in
 * mViewModel from setViewModel.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.createorder.select.CreateOrderBuyerViewModel;

public abstract class ItemCreateOrderBaseInfoLayoutBinding extends ViewDataBinding {

    public final RecyclerView recyclerViewFirst;

    public final RecyclerView recyclerViewSecond;

    public final TextView textViewFirst;

    public final TextView textViewSecond;

    public final TextView textViewThird;


    /**
     * Null until setViewModel runs; executeBindings reads it once per pass and handles null by
     * binding empty values.
     */
    protected CreateOrderBuyerViewModel mViewModel;

    /**
     * _localFieldCount is the number of observer slots the subclass uses;
     * ItemCreateOrderBaseInfoLayoutBindingImpl passes 8.
     */
    protected ItemCreateOrderBaseInfoLayoutBinding(Object _bindingComponent,
                                                   View _root,
                                                   int _localFieldCount,
                                                   RecyclerView recyclerViewFirst,
                                                   RecyclerView recyclerViewSecond,
                                                   TextView textViewFirst,
                                                   TextView textViewSecond,
                                                   TextView textViewThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
    }
}
