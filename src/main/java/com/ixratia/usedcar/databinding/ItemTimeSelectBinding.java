/*
 * Abstract base for the time-select item binding: it holds the nameText TextView passed in by the
 * subclass constructor and a BidTimeItemViewModel reference, and forwards the local field count to
 * ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bid.viewmodel.BidTimeItemViewModel;

public abstract class ItemTimeSelectBinding extends ViewDataBinding {

    public final android.widget.TextView nameText;
    protected BidTimeItemViewModel mViewModel;

    protected ItemTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
}
