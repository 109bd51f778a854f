/*
 * Holds the views of the auction deposit layout that callers use (amount, status and tips text,
 * the deposit and record lists, and the empty-state image) plus a view model slot. A concrete
 * subclass passes the views through the constructor, which stores them after the base
 * ViewDataBinding setup.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.mine.viewmodels.AuctionDepositViewModel;

public abstract class ActivityAuctionDepositLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final RecyclerView depositList;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tipsText;
    /**
     * Protected so subclasses can assign and read it; it starts as null.
     */
    protected AuctionDepositViewModel mViewModel;

    /**
     * Parameters come in a different order from the field declarations (amount, status, tips,
     * deposit list, record list, empty image), and subclasses must pass views in this order.
     */
    protected ActivityAuctionDepositLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
        , TextView statusText
        , TextView tipsText
        , RecyclerView depositList
        , RecyclerView recordList
        , ImageView emptyImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.statusText = statusText;
        this.tipsText = tipsText;
        this.depositList = depositList;
        this.recordList = recordList;
        this.emptyImage = emptyImage;
    }
}
