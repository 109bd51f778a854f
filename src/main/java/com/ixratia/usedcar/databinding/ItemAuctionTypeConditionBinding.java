/*
 * Abstract base for the auction type condition item binding; it keeps the CheckBox handed in by a
 * subclass constructor and declares the AuctionTypeItemViewModel variable for subclasses to set.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.item.AuctionTypeItemViewModel;

public abstract class ItemAuctionTypeConditionBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    // variables
    protected AuctionTypeItemViewModel mTypeConditionViewModel;

    protected ItemAuctionTypeConditionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}
