/*
 * Declares the view references of the mark-price bid-input dialog, from the price EditText to the
 * two tip texts, and the MarkBidCustomPriceViewModel slot its binding reads. A subclass calls the
 * constructor with the views it mapped out of the layout and its count of observed fields, which
 * ViewDataBinding uses to size its observer slots. The constructor only stores each view in its
 * final field.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAuctionMarkPriceBidInputBinding extends ViewDataBinding {

    public final android.widget.EditText etPrice;

    public final com.ixratia.usedcar.base.widget.MiddleBlackTextView tvUnit;

    public final androidx.constraintlayout.widget.ConstraintLayout clInput;

    public final android.widget.LinearLayout llAuctionIng;

    public final com.ixratia.usedcar.base.widget.MiddleBlackTextView tvSubtitle;

    public final android.widget.RelativeLayout rlBottom;

    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public final com.ixratia.usedcar.base.widget.MiddleBlackTextView tvFooter;

    public final com.ixratia.usedcar.base.widget.MiddleBlackTextView tvTitle;

    /**
     * tvFirstTip and tvSecondTip are plain TextViews, unlike the MiddleBlackTextView title, unit,
     * subtitle and footer.
     */
    public final android.widget.TextView tvFirstTip;

    public final android.widget.TextView tvSecondTip;

    /**
     * Protected so that the subclass's binding pass can read it; nothing here assigns it, so it
     * stays null until it is set.
     */
    protected com.ixratia.usedcar.bid.viewmodels.MarkBidCustomPriceViewModel mViewModel;

    protected DialogAuctionMarkPriceBidInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPrice
        , com.ixratia.usedcar.base.widget.MiddleBlackTextView tvUnit
        , androidx.constraintlayout.widget.ConstraintLayout clInput
        , android.widget.LinearLayout llAuctionIng
        , com.ixratia.usedcar.base.widget.MiddleBlackTextView tvSubtitle
        , android.widget.RelativeLayout rlBottom
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , com.ixratia.usedcar.base.widget.MiddleBlackTextView tvFooter
        , com.ixratia.usedcar.base.widget.MiddleBlackTextView tvTitle
        , android.widget.TextView tvFirstTip
        , android.widget.TextView tvSecondTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPrice = etPrice;
        this.tvUnit = tvUnit;
        this.clInput = clInput;
        this.llAuctionIng = llAuctionIng;
        this.tvSubtitle = tvSubtitle;
        this.rlBottom = rlBottom;
        this.clRoot = clRoot;
        this.tvFooter = tvFooter;
        this.tvTitle = tvTitle;
        this.tvFirstTip = tvFirstTip;
        this.tvSecondTip = tvSecondTip;
    }
}
