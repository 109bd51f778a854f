/*
 * Holds the rebate list screen's empty-tip text and RecyclerView as final fields, plus a protected
 * RebateListViewModel slot that the subclass fills through its setter.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.mine.viewmodels.RebateListViewModel;

public abstract class ActivityRebateListLayoutBinding extends ViewDataBinding {
    public final TextView emptyTipTextView;
    public final RecyclerView recyclerView;

    protected RebateListViewModel viewModel;

    protected ActivityRebateListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyTipTextView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTipTextView = emptyTipTextView;
        this.recyclerView = recyclerView;
    }
}
