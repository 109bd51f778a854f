/*
 * Abstract base that exposes the item's five text views as public final fields and holds the
 * BidDetailTipsViewModel that the subclass binds. The constructor only stores the views the
 * subclass passes, so the subclass must keep the parameter order.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bid.viewmodel.BidDetailTipsViewModel;

import com.ixratia.usedcar.base.widget.MiddleBlackTextView;

public abstract class ItemBidDetailHistoryBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel, which then requests a rebind that reads it.
     */
    protected BidDetailTipsViewModel mViewModel;
    public final TextView priceText;
    public final MiddleBlackTextView priceUnitText;
    public final TextView timeText;
    public final MiddleBlackTextView tipsText;
    public final TextView titleText;

    protected ItemBidDetailHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView priceText, MiddleBlackTextView priceUnitText, TextView timeText, MiddleBlackTextView tipsText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.priceUnitText = priceUnitText;
        this.timeText = timeText;
        this.tipsText = tipsText;
        this.titleText = titleText;
    }
}
