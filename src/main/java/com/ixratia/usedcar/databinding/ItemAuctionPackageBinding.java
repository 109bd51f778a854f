/*
 * Abstract base for the auction package item binding; it holds the PackageItemViewModel variable
 * that ItemAuctionPackageBindingImpl sets and reads when rebinding its card.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.auction.viewmodels.PackageItemViewModel;

public abstract class ItemAuctionPackageBinding extends ViewDataBinding {
    // variables
    protected PackageItemViewModel mPackageViewModel;

    protected ItemAuctionPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
