/*
 * Holds the icon and discount text of one group-buy activity entry and the
 * ChangeActivityItemViewModel behind them. setViewModel is left to the subclass, which stores the
 * model and schedules a rebind, and getViewModel returns the stored value or null.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import usedcar.discount.ChangeActivityItemViewModel;

/**
 * 团购活动条目：选中图标与优惠文案，点击选中该活动。
 */
public abstract class ItemChangeDiscountGroupBuyInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final TextView discountTv;

    protected ChangeActivityItemViewModel viewModel;

    /**
     * The views are passed in already mapped; this constructor only keeps the references.
     */
    protected ItemChangeDiscountGroupBuyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconIv, TextView discountTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.discountTv = discountTv;
    }

    public abstract void setViewModel(@Nullable ChangeActivityItemViewModel viewModel);

    @Nullable
    public ChangeActivityItemViewModel getViewModel() {
        return viewModel;
    }
}
