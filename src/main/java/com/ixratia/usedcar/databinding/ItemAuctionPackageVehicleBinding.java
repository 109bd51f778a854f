/*
 * Base type for this item's binding: it holds the bindable AuctionVehicleViewModel, which the
 * implementation's setter fills and executeBindings reads.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.auction.viewmodels.AuctionVehicleViewModel;

public abstract class ItemAuctionPackageVehicleBinding extends ViewDataBinding {
    @Bindable
    protected AuctionVehicleViewModel mVehicleViewModel;

    protected ItemAuctionPackageVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
