/*
 * Declares the bid-input dialog's view references and its BidInputViewModel slot.
 * DialogAuctionBidInputBindingImpl builds it from the views it mapped out of the layout.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAuctionBidInputBinding extends ViewDataBinding {

    /**
     * Two-way bound: the Impl shows the model's bidPrice here and copies each edit back into
     * bidPrice.
     */
    public final android.widget.EditText etInput;

    /**
     * The Impl shows viewModel.unit here.
     */
    public final com.ixratia.usedcar.base.widget.MiddleBlackTextView tvUnit;

    public final androidx.constraintlayout.widget.ConstraintLayout clInput;

    public final android.widget.LinearLayout llAuctionIng;

    /**
     * The Impl shows viewModel.countMinutes here.
     */
    public final com.ixratia.usedcar.base.widget.MiddleBlackTextView tvSubtitle;

    public final android.widget.RelativeLayout rlBottom;

    /**
     * Has no binding in the Impl; it is mapped only so it can be referenced.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    /**
     * The Impl shows viewModel.countSeconds here.
     */
    public final com.ixratia.usedcar.base.widget.MiddleBlackTextView tvFooter;

    public final com.ixratia.usedcar.base.widget.MiddleBlackTextView tvTitle;

    /**
     * Each LiveData on this model that is observed has its own local field slot in the Impl, seven
     * in total.
     */
    protected com.ixratia.usedcar.bid.viewmodels.BidInputViewModel mViewModel;

    /**
     * The Impl passes 7 here, one per observed LiveData: input, unit, bidButtonEnabled, bidInfo,
     * countMinutes, countSeconds and countHours.
     */
    protected DialogAuctionBidInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInput
        , com.ixratia.usedcar.base.widget.MiddleBlackTextView tvUnit
        , androidx.constraintlayout.widget.ConstraintLayout clInput
        , android.widget.LinearLayout llAuctionIng
        , com.ixratia.usedcar.base.widget.MiddleBlackTextView tvSubtitle
        , android.widget.RelativeLayout rlBottom
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , com.ixratia.usedcar.base.widget.MiddleBlackTextView tvFooter
        , com.ixratia.usedcar.base.widget.MiddleBlackTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvUnit = tvUnit;
        this.clInput = clInput;
        this.llAuctionIng = llAuctionIng;
        this.tvSubtitle = tvSubtitle;
        this.rlBottom = rlBottom;
        this.clRoot = clRoot;
        this.tvFooter = tvFooter;
        this.tvTitle = tvTitle;
    }
}
