/*
 * Declares the base binding for a discount activity row, holding only the StairsBuyItemViewModel;
 * the implementation subclass owns the views and the rebinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quaratec.StairsBuyItemViewModel;

public abstract class ItemDiscountActivityInfoBinding extends ViewDataBinding {
    protected StairsBuyItemViewModel mViewModel;

    protected ItemDiscountActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
