/*
 * Abstract base that holds the VenuePicItemViewModel for this item layout; the subclass stores it
 * in mViewModel and binds its LiveData to the views.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.auction.viewmodels.VenuePicItemViewModel;

public abstract class ItemAuctionVenueVehicleBinding extends ViewDataBinding {

    protected VenuePicItemViewModel mViewModel;

    protected ItemAuctionVenueVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
