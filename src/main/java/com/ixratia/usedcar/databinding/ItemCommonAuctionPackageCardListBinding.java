/*
 * Abstract binding base for the package auction card list item; it only carries the
 * PackageAuctionItemViewModel that its Impl subclass reads when binding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.common.widget.auctionpackagecard.PackageAuctionItemViewModel;

/**
 * PackageCardView
 */
public abstract class ItemCommonAuctionPackageCardListBinding extends ViewDataBinding {

    /**
     * Assigned through the subclass's setViewModel and may be null.
     */
    protected PackageAuctionItemViewModel viewModel;

    protected ItemCommonAuctionPackageCardListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
