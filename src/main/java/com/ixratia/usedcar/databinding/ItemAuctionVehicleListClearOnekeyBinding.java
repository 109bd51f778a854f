/*
 * Declares the views of the row that clears expired watch-list entries: a plain clear label and a
 * MiddleBlackTextView, both public final and set once by the constructor. The protected view model
 * field has no setter or getter in this class, so callers reach it only through the subclass.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.auctionattention.viewmodels.InvalidGoodsTitleItemViewModel;

/**
 * Base for the clear-all row above the watch-list's expired entries, holding two labels; no implementation is
 * shown here.
 */
public abstract class ItemAuctionVehicleListClearOnekeyBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearLabel;
    @NonNull
    public final MiddleBlackTextView clearAllLabel;
    /**
     * Only a field is declared here; any setter or rebind behaviour belongs to a subclass.
     */
    protected InvalidGoodsTitleItemViewModel viewModel;

    protected ItemAuctionVehicleListClearOnekeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView clearLabel, MiddleBlackTextView clearAllLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearLabel = clearLabel;
        this.clearAllLabel = clearAllLabel;
    }
}
