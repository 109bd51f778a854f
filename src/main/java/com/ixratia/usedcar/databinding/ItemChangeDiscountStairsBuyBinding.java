/*
 * Holds the info icon and the clickable frame of one stairs-buy entry, together with its
 * ChangeLadderViewModel. The model field is marked @Bindable, so it gets a binding id that change
 * notifications can use. getViewModel returns the last value set, which may be null, and the
 * constructor only keeps the view references it is given.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import usedcar.discount.ChangeLadderViewModel;

/**
 * Binding of layout item_change_discount_stairs_buy; the Impl fills its views and variables.
 */
public abstract class ItemChangeDiscountStairsBuyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final FrameLayout llClick;

    @Bindable
    protected ChangeLadderViewModel mViewModel;

    protected ItemChangeDiscountStairsBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivInfo, FrameLayout llClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInfo = ivInfo;
        this.llClick = llClick;
    }

    /**
     * Left abstract, so storing the model and scheduling a rebind fall to the subclass.
     */
    public abstract void setViewModel(@Nullable ChangeLadderViewModel mViewModel);

    @Nullable
    public ChangeLadderViewModel getViewModel() {
        return mViewModel;
    }
}
