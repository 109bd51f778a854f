/*
 * Declares the eight view fields and the AuctionRefundViewModel reference for the refund layout;
 * the subclass constructor supplies each view already cast.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.mine.viewmodels.AuctionRefundViewModel;

public abstract class ActivityAuctionRefundBinding extends ViewDataBinding {
    // variables
    protected AuctionRefundViewModel mViewModel;

    /**
     * The argument order must match the casts in the subclass; availableMoney, for example,
     * receives bindings[6].
     */
    protected ActivityAuctionRefundBinding(Object bindingComponent, View root, int localFieldCount
        , TextView availableMoney
        , TextView moneyPrefix
        , TextView refundAll
        , FrameLayout refundLine
        , EditText refundMoneyInput
        , TextView refundMoneyTitle
        , EditText refundReasonInput
        , TextView submit
        ) {
        super(bindingComponent, root, localFieldCount);
        this.availableMoney = availableMoney;
        this.moneyPrefix = moneyPrefix;
        this.refundAll = refundAll;
        this.refundLine = refundLine;
        this.refundMoneyInput = refundMoneyInput;
        this.refundMoneyTitle = refundMoneyTitle;
        this.refundReasonInput = refundReasonInput;
        this.submit = submit;
    }
    public final TextView availableMoney;
    public final TextView moneyPrefix;
    public final TextView refundAll;
    public final FrameLayout refundLine;
    public final EditText refundMoneyInput;
    public final TextView refundMoneyTitle;
    public final EditText refundReasonInput;
    public final TextView submit;
}
