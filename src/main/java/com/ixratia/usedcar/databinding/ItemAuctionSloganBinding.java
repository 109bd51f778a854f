/*
 * Abstract base for the slogan item binding; it holds the SloganViewModel variable that
 * ItemAuctionSloganBindingImpl sets and reads when it rebinds.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import slogan.SloganViewModel;

public abstract class ItemAuctionSloganBinding extends ViewDataBinding {
    // variables
    protected SloganViewModel mSloganViewModel;

    protected ItemAuctionSloganBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
