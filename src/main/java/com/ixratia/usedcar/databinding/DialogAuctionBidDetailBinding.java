/*
 * Declares the bid-detail dialog's view references and its BidDetailViewModel slot.
 * DialogAuctionBidDetailBindingImpl builds it, passing the views it pulled from the inflated
 * layout, and fills mViewModel through setViewModel.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAuctionBidDetailBinding extends ViewDataBinding {

    public final com.ixratia.usedcar.base.widget.MiddleBlackTextView tvConfirm;

    public final android.widget.LinearLayout llRoot;

    public final android.widget.RelativeLayout rlContent;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.RelativeLayout rlBottom;

    public final com.ixratia.usedcar.base.widget.MiddleBlackTextView tvTitle;

    /**
     * Read by the Impl on each binding pass; until setViewModel runs it is null, and the list,
     * clicks and decoration are then bound to null values.
     */
    protected com.ixratia.usedcar.bid.viewmodels.BidDetailViewModel mViewModel;

    protected DialogAuctionBidDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixratia.usedcar.base.widget.MiddleBlackTextView tvConfirm
        , android.widget.LinearLayout llRoot
        , android.widget.RelativeLayout rlContent
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlBottom
        , com.ixratia.usedcar.base.widget.MiddleBlackTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.llRoot = llRoot;
        this.rlContent = rlContent;
        this.recyclerView = recyclerView;
        this.rlBottom = rlBottom;
        this.tvTitle = tvTitle;
    }
}
