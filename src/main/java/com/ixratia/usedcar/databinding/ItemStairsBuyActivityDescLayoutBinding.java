/*
 * Abstract base for the stairs-buy description binding: it keeps only a StairsBuyViewModel
 * reference, declares no view fields, and passes the local field count to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shoppingcart.viewmodels.StairsBuyViewModel;

public abstract class ItemStairsBuyActivityDescLayoutBinding extends ViewDataBinding {

    protected StairsBuyViewModel mViewModel;

    protected ItemStairsBuyActivityDescLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
