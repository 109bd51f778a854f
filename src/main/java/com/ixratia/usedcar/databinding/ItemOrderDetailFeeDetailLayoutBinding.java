/*
 * Declares the views and the variable of the order fee detail item. Eight views become public
 * final fields, each set once by the constructor, and feeDetailViewModel holds the
 * OrderAmountViewModel for a subclass to bind.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.MiddleBlackTextView;

import app.order.OrderAmountViewModel;

public abstract class ItemOrderDetailFeeDetailLayoutBinding extends ViewDataBinding {

    public final ImageView arrowIcon;

    public final TextView titleText;

    public final FrameLayout feeDetailContainer;

    public final MiddleBlackTextView priceText;

    public final MiddleBlackTextView nameText;

    public final MiddleBlackTextView amountText;

    public final MiddleBlackTextView descText;

    public final MiddleBlackTextView tipText;

    protected OrderAmountViewModel feeDetailViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observer slots a subclass
     * will use. The view arguments must come in this order, since each is stored in the field of
     * the same name.
     */
    protected ItemOrderDetailFeeDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrowIcon, TextView titleText, FrameLayout feeDetailContainer,
        MiddleBlackTextView priceText, MiddleBlackTextView nameText,
        MiddleBlackTextView amountText, MiddleBlackTextView descText,
        MiddleBlackTextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.feeDetailContainer = feeDetailContainer;
        this.priceText = priceText;
        this.nameText = nameText;
        this.amountText = amountText;
        this.descText = descText;
        this.tipText = tipText;
    }
}
