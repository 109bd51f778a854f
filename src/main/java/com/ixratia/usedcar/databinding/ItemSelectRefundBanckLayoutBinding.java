/*
 * Abstract binding for a refund bank row. It holds the bank name and card number TextViews, passed
 * in by the subclass constructor, and the RefundBankViewModel field that the subclass's
 * setViewModel fills.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.mine.order.RefundBankViewModel;

public abstract class ItemSelectRefundBanckLayoutBinding extends ViewDataBinding {
    public final TextView bankNameView;
    public final TextView bankCardNoView;
    protected RefundBankViewModel mViewModel;

    protected ItemSelectRefundBanckLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bankNameView, TextView bankCardNoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankNameView = bankNameView;
        this.bankCardNoView = bankCardNoView;
    }
}
