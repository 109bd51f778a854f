/*
 * Declares typed handles to the views of the auction package item layout, for use from Java code.
 * A subclass finds each view in the inflated layout and passes it to the protected constructor.
 * The constructor stores each view in a public final field, so callers read the fields instead of
 * looking views up by id. This class declares no variable fields, so everything shown in these
 * views is set by the code holding the binding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.common.widget.NoTouchRecyclerView;

/**
 * Binding of layout usedcar_custom_auction_package_item; the Impl fills its views and variables.
 */
public abstract class UsedcarCustomAuctionPackageItemBinding extends ViewDataBinding {
    /**
     * Like every view field here, it is assigned once in the constructor and marked NonNull.
     * Callers can use it without a null check as long as the subclass passed a real view.
     */
    @NonNull
    public final RecyclerView btnRv;

    @NonNull
    public final View disableView;

    @NonNull
    public final MiddleBlackTextView hourTv;

    /**
     * itemAuctionIngLl, itemAuctionNotStartLl and itemAuctionOverLl are independent containers.
     * This class never changes their visibility, so the code holding the binding decides which one
     * is shown.
     */
    @NonNull
    public final LinearLayout itemAuctionIngLl;

    @NonNull
    public final LinearLayout itemAuctionNotStartLl;

    @NonNull
    public final LinearLayout itemAuctionOverLl;

    @NonNull
    public final ConstraintLayout itemBidCl;

    @NonNull
    public final TextView itemBidPriceLabelTv;

    @NonNull
    public final TextView itemBidPriceTv;

    @NonNull
    public final MiddleBlackTextView itemBidPriceUnitTv;

    @NonNull
    public final MiddleBlackTextView itemDisableTv;

    @NonNull
    public final MiddleBlackTextView itemHadBidTv;

    @NonNull
    public final TextView itemNewPriceLabelTv;

    @NonNull
    public final TextView itemNewPriceTv;

    @NonNull
    public final MiddleBlackTextView itemNewPriceUnitTv;

    @NonNull
    public final MiddleBlackTextView itemPackageNameTv;

    @NonNull
    public final MiddleBlackTextView itemStartTimeTv;

    @NonNull
    public final ConstraintLayout itemStateCl;

    @NonNull
    public final MiddleBlackTextView itemStateTv;

    @NonNull
    public final MiddleBlackTextView itemTotalVehicleTv;

    @NonNull
    public final ConstraintLayout itemWinBidCl;

    @NonNull
    public final MiddleBlackTextView minuteTv;

    /**
     * overHourTv, overMinuteTv and overSecondTv are different views from hourTv, minuteTv and
     * secondTv. Text written to one trio does not appear in the other.
     */
    @NonNull
    public final MiddleBlackTextView overHourTv;

    @NonNull
    public final MiddleBlackTextView overMinuteTv;

    @NonNull
    public final MiddleBlackTextView overSecondTv;

    @NonNull
    public final MiddleBlackTextView secondTv;

    /**
     * It is typed as NoTouchRecyclerView, unlike btnRv, so members of that widget can be reached
     * without a cast.
     */
    @NonNull
    public final NoTouchRecyclerView vehiclePicRv;

    /**
     * Each parameter is stored in the field of the same name. The parameters follow one fixed
     * order shared with the subclass. Many share the type MiddleBlackTextView or TextView, so
     * passing two of them in swapped order still compiles but points the fields at the wrong
     * views.
     */
    protected UsedcarCustomAuctionPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView btnRv, View disableView, MiddleBlackTextView hourTv, LinearLayout itemAuctionIngLl, LinearLayout itemAuctionNotStartLl, LinearLayout itemAuctionOverLl, ConstraintLayout itemBidCl, TextView itemBidPriceLabelTv, TextView itemBidPriceTv, MiddleBlackTextView itemBidPriceUnitTv, MiddleBlackTextView itemDisableTv, MiddleBlackTextView itemHadBidTv, TextView itemNewPriceLabelTv, TextView itemNewPriceTv, MiddleBlackTextView itemNewPriceUnitTv, MiddleBlackTextView itemPackageNameTv, MiddleBlackTextView itemStartTimeTv, ConstraintLayout itemStateCl, MiddleBlackTextView itemStateTv, MiddleBlackTextView itemTotalVehicleTv, ConstraintLayout itemWinBidCl, MiddleBlackTextView minuteTv, MiddleBlackTextView overHourTv, MiddleBlackTextView overMinuteTv, MiddleBlackTextView overSecondTv, MiddleBlackTextView secondTv, NoTouchRecyclerView vehiclePicRv) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRv = btnRv;
        this.disableView = disableView;
        this.hourTv = hourTv;
        this.itemAuctionIngLl = itemAuctionIngLl;
        this.itemAuctionNotStartLl = itemAuctionNotStartLl;
        this.itemAuctionOverLl = itemAuctionOverLl;
        this.itemBidCl = itemBidCl;
        this.itemBidPriceLabelTv = itemBidPriceLabelTv;
        this.itemBidPriceTv = itemBidPriceTv;
        this.itemBidPriceUnitTv = itemBidPriceUnitTv;
        this.itemDisableTv = itemDisableTv;
        this.itemHadBidTv = itemHadBidTv;
        this.itemNewPriceLabelTv = itemNewPriceLabelTv;
        this.itemNewPriceTv = itemNewPriceTv;
        this.itemNewPriceUnitTv = itemNewPriceUnitTv;
        this.itemPackageNameTv = itemPackageNameTv;
        this.itemStartTimeTv = itemStartTimeTv;
        this.itemStateCl = itemStateCl;
        this.itemStateTv = itemStateTv;
        this.itemTotalVehicleTv = itemTotalVehicleTv;
        this.itemWinBidCl = itemWinBidCl;
        this.minuteTv = minuteTv;
        this.overHourTv = overHourTv;
        this.overMinuteTv = overMinuteTv;
        this.overSecondTv = overSecondTv;
        this.secondTv = secondTv;
        this.vehiclePicRv = vehiclePicRv;
    }
}
