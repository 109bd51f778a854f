/*
 * Declares the deposit-record row's three labels as public final fields that the constructor sets
 * once: time, title and amount. It also holds a nullable record view model. The subclass
 * implements setRecordViewModel, and getRecordViewModel returns the last stored value.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mine.order.DepositRecordItemViewModel;

/**
 * Binding of layout item_auction_deposit_record_layout; the Impl fills its views and variables.
 */
public abstract class ItemAuctionDepositRecordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    @Bindable
    protected DepositRecordItemViewModel mRecordViewModel;

    protected ItemAuctionDepositRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView timeText, TextView titleText, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.titleText = titleText;
        this.amountText = amountText;
    }

    public abstract void setRecordViewModel(@Nullable DepositRecordItemViewModel mRecordViewModel);

    @Nullable
    public DepositRecordItemViewModel getRecordViewModel() {
        return mRecordViewModel;
    }
}
