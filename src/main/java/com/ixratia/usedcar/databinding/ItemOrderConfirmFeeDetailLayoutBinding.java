/*
 * Declares the abstract binding for an order fee-detail row. It holds seven views and an
 * OrderAmountViewModel slot, and a subclass constructor supplies them along with the
 * observable-field count passed on to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.MiddleBlackTextView;

import app.order.OrderAmountViewModel;

public abstract class ItemOrderConfirmFeeDetailLayoutBinding extends ViewDataBinding {


    @NonNull
    public final ImageView arrowImageView;

    @NonNull
    public final MiddleBlackTextView discountAmountText;

    @NonNull
    public final FrameLayout feeContainer;

    @NonNull
    public final MiddleBlackTextView amountText;

    /**
     * Has no setter in this class, so only subclasses or this package can assign the model.
     */
    protected OrderAmountViewModel viewModel;

    @NonNull
    public final TextView titleText;


    @NonNull
    public final MiddleBlackTextView depositAmountText;

    @NonNull
    public final MiddleBlackTextView feeAmountText;

    /**
     * Views are passed by position. Swapping two MiddleBlackTextView arguments, such as
     * feeAmountText and discountAmountText, would still compile but would bind the wrong views.
     */
    protected ItemOrderConfirmFeeDetailLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView arrowImageView
            , TextView titleText
            , FrameLayout feeContainer
            , MiddleBlackTextView amountText
            , MiddleBlackTextView depositAmountText
            , MiddleBlackTextView feeAmountText
            , MiddleBlackTextView discountAmountText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImageView = arrowImageView;
        this.titleText = titleText;
        this.feeContainer = feeContainer;
        this.amountText = amountText;
        this.depositAmountText = depositAmountText;
        this.feeAmountText = feeAmountText;

        this.discountAmountText = discountAmountText;

    }
}
