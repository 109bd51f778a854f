/*
 * Base type that holds the GoodsItemViewModel read by its subclass and passes the root view and
 * LiveData slot count to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.commodity.viewmodels.GoodsItemViewModel;

public abstract class ItemGoodsDetailRecommendGoodsBinding extends ViewDataBinding {

    protected GoodsItemViewModel mViewModel;

    protected ItemGoodsDetailRecommendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
