/*
 * Abstract base for the deposit-right item binding; it holds the AuctionDepositRightViewModel
 * variable that its subclass fills through setVariable and reads on rebind.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mine.order.AuctionDepositRightViewModel;

public abstract class ItemAuctionDepositRightLayoutBinding extends ViewDataBinding {
    // variables
    protected AuctionDepositRightViewModel mDepositRightViewModel;

    protected ItemAuctionDepositRightLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
