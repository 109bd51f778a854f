/*
 * Declares the bid-list screen's binding: a bindable BidAllViewModel field plus four final views
 * (two RecyclerViews, a ZRefreshLayout and a title TextView). The constructor stores the views
 * after passing the LiveData slot count on to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.bid.viewmodels.BidAllViewModel;

public abstract class FragmentBidAllListBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected BidAllViewModel mBidAllViewModel;

    /**
     * _localFieldCount is forwarded unchanged, and a subclass sets it to the number of LiveData
     * slots it registers.
     */
    protected FragmentBidAllListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listRecyclerView, RecyclerView itemRecyclerView, ZRefreshLayout smartRefreshLayout, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRecyclerView = listRecyclerView;
        this.itemRecyclerView = itemRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleTextView = titleTextView;
    }
    public final androidx.recyclerview.widget.RecyclerView listRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView itemRecyclerView;
    public final ZRefreshLayout smartRefreshLayout;
    public final TextView titleTextView;
}
