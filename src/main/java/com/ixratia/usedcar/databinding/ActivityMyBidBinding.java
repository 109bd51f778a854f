/*
 * Holds the my-bid layout's single FrameLayout container and a BidViewModel slot for the subclass
 * to fill; container is assigned once in the constructor.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyBidBinding extends ViewDataBinding {

    public final android.widget.FrameLayout container;

    protected com.ixratia.usedcar.bid.viewmodels.BidViewModel viewModel;

    protected ActivityMyBidBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

} // public abstract class ActivityMyBidBinding extends ViewDataBinding {
