/*
 * Declares the abstract binding for a discount-text row. It keeps the ChangeDiscountItemViewModel
 * and passes the local field count up to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import usedcar.discount.ChangeDiscountItemViewModel;

public abstract class ItemChangeDiscountStairsBuyInfoBinding extends androidx.databinding.ViewDataBinding {
    // variables
    protected ChangeDiscountItemViewModel mViewModel;

    protected ItemChangeDiscountStairsBuyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
