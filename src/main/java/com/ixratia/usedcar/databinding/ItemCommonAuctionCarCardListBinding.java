/*
 * Abstract binding base for the auction car card list item; it holds the AuctionCarItemViewModel
 * that its Impl subclass reads when binding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.common.widget.auctioncarcarcard.AuctionCarItemViewModel;

/**
 * CarCard
 */
public abstract class ItemCommonAuctionCarCardListBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setViewModel and may be null.
     */
    protected AuctionCarItemViewModel viewModel;

    protected ItemCommonAuctionCarCardListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
