/*
 * Declares the binding base for one auction-status tab. It adds only a protected
 * StatusTabViewModel field, which the subclass assigns in setVariable, and no view fields or
 * getter.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.auctionattention.viewmodels.StatusTabViewModel;

/**
 * One auction-status tab of the watch-list (AuctionAttentionViewModel.statusBinding).
 */
public abstract class ItemAttentionBidStateLayoutBinding extends ViewDataBinding {
    protected StatusTabViewModel viewModel;

    protected ItemAttentionBidStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
