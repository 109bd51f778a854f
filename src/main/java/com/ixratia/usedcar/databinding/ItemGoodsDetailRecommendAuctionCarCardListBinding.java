/*
 * Base type that holds the RecommendAuctionCarItemViewModel read by its subclass and passes the
 * root view and LiveData slot count to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.commodity.viewmodels.RecommendAuctionCarItemViewModel;

public abstract class ItemGoodsDetailRecommendAuctionCarCardListBinding extends ViewDataBinding {

    protected RecommendAuctionCarItemViewModel mViewModel;

    protected ItemGoodsDetailRecommendAuctionCarCardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
