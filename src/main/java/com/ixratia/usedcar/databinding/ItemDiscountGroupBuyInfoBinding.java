/*
 * Declares the base binding for a group-buy discount row, holding only the GroupBuyItemViewModel;
 * the implementation subclass owns the views and rebinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quaratec.GroupBuyItemViewModel;

public abstract class ItemDiscountGroupBuyInfoBinding extends ViewDataBinding {
    protected GroupBuyItemViewModel mViewModel;

    protected ItemDiscountGroupBuyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
