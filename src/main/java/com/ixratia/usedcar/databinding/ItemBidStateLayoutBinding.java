/*
 * Declares the state text view and the nullable AuctionStatusItemViewModel of one auction-status
 * entry. The subclass implements setViewModel, which stores the model and schedules a rebind, and
 * getViewModel returns whatever was stored last.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import app.bid.viewmodel.AuctionStatusItemViewModel;

/**
 * 出价列表的状态条目（BidAllViewModel.itemBinding4）：状态名、选中时的字色与底色，点击切换选中。
 */
public abstract class ItemBidStateLayoutBinding extends ViewDataBinding {
    public final TextView stateText;
    protected AuctionStatusItemViewModel viewModel;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes; the view arrives
     * already mapped.
     */
    protected ItemBidStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateText = stateText;
    }

    public abstract void setViewModel(@Nullable AuctionStatusItemViewModel viewModel);

    @Nullable
    public AuctionStatusItemViewModel getViewModel() {
        return viewModel;
    }
}
