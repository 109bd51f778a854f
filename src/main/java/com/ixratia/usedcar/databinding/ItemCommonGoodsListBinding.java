/*
 * Abstract binding base for the goods list card, holding the GoodsItemViewModel that its Impl
 * subclass reads during each binding pass.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.goods.viewmodel.GoodsItemViewModel;

/**
 * CarCard
 */
public abstract class ItemCommonGoodsListBinding extends ViewDataBinding {

    protected GoodsItemViewModel viewModel;

    protected ItemCommonGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
