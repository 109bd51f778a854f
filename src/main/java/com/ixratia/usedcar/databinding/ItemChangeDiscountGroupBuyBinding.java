/*
 * Holds the tag label and the activity RecyclerView of one group-buy group, plus the
 * ChangeGroupViewModel that feeds them. The subclass supplies setViewModel, which stores the model
 * and triggers a rebind, so getViewModel returns the last model set, possibly null.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import usedcar.discount.ChangeGroupViewModel;

/**
 * 切换优惠弹窗中的团购组：标签名与活动列表。
 */
public abstract class ItemChangeDiscountGroupBuyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tagNameTv;

    @NonNull
    public final RecyclerView activityList;

    /**
     * Written only through the subclass's setViewModel.
     */
    protected ChangeGroupViewModel viewModel;

    protected ItemChangeDiscountGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tagNameTv, RecyclerView activityList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagNameTv = tagNameTv;
        this.activityList = activityList;
    }

    public abstract void setViewModel(@Nullable ChangeGroupViewModel viewModel);

    @Nullable
    public ChangeGroupViewModel getViewModel() {
        return viewModel;
    }
}
