/*
 * Declares the auction car card binding for its generated subclass: the constructor receives every
 * view of the layout and keeps each in a final public field, so callers reach the card's views by
 * name without lookups. It declares no data variable or setter of its own. The @NonNull
 * annotations are not checked here; the subclass must hand over a view for every parameter.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.base.widget.round.RoundedImageView;
import com.ixratia.usedcar.common.widget.flowlayout.TagFlowLayout;

/**
 * Binding of layout usedcar_custom_auction_car_item; the Impl fills its views and variables.
 */
public abstract class UsedcarCustomAuctionCarItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView collectIv;

    @NonNull
    public final LinearLayout collectLayout;

    /**
     * A plain View, so only generic View methods such as visibility apply to it without a cast.
     */
    @NonNull
    public final View disableView;

    @NonNull
    public final TextView divider;

    @NonNull
    public final MiddleBlackTextView goodsLevel;

    @NonNull
    public final TextView hidPriceDesc;

    /**
     * hourTv, minuteTv and secondTv are three separate fields, so each one is set on its own.
     */
    @NonNull
    public final MiddleBlackTextView hourTv;

    @NonNull
    public final LinearLayout itemAuctionIngLl;

    @NonNull
    public final LinearLayout itemAuctionNotStartLl;

    @NonNull
    public final TextView itemAuctionTypeTv;

    /**
     * Typed as ConstraintLayout despite its Fl suffix.
     */
    @NonNull
    public final ConstraintLayout itemCarFl;

    @NonNull
    public final RoundedImageView itemCarIv;

    @NonNull
    public final MiddleBlackTextView itemCarModelTv;

    @NonNull
    public final TextView itemCarNameTv;

    /**
     * Typed as MiddleBlackTextView, not ImageView, despite the Iv suffix; use the calls that type
     * offers.
     */
    @NonNull
    public final MiddleBlackTextView itemHadBidIv;

    @NonNull
    public final TextView itemNewPriceLabelTv;

    @NonNull
    public final TextView itemNewPriceTv;

    @NonNull
    public final MiddleBlackTextView itemNewPriceUnitTv;

    @NonNull
    public final ConstraintLayout itemPriceCl;

    @NonNull
    public final TextView itemPriceLabelTv;

    /**
     * itemPriceTv and itemNewPriceTv are plain TextViews while their unit views are
     * MiddleBlackTextViews, so the amount and the unit are set separately.
     */
    @NonNull
    public final TextView itemPriceTv;

    @NonNull
    public final MiddleBlackTextView itemPriceUnitTv;

    @NonNull
    public final MiddleBlackTextView itemStartTimeTv;

    /**
     * Typed as LinearLayout despite its Cl suffix.
     */
    @NonNull
    public final LinearLayout itemStateCl;

    @NonNull
    public final MiddleBlackTextView itemStateTv;

    @NonNull
    public final TagFlowLayout itemTagLayout;

    @NonNull
    public final TextView itemTimeDistanceMileageTv;

    @NonNull
    public final TextView itemVehicleTypeTv;

    /**
     * An ImageView, so image resources and drawables can be set on it directly.
     */
    @NonNull
    public final ImageView itemVideoIv;

    @NonNull
    public final TextView latestBidPriceLabelTv;

    @NonNull
    public final LinearLayout levelNumNameLayout;

    @NonNull
    public final ConstraintLayout markPriceAuctionLayout;

    /**
     * This class sets no layout manager or adapter on it; a RecyclerView shows no items until code
     * elsewhere supplies both.
     */
    @NonNull
    public final RecyclerView markPriceBtnRv;

    @NonNull
    public final MiddleBlackTextView minuteTv;

    @NonNull
    public final ConstraintLayout noPriceAuctionLayout;

    @NonNull
    public final ConstraintLayout onlyStartPriceCl;

    @NonNull
    public final TextView onlyStartPriceTv;

    @NonNull
    public final MiddleBlackTextView onlyStartPriceUnitTv;

    /**
     * priceLayout is a LinearLayout and itemPriceCl a ConstraintLayout; layout params set on their
     * children must match each parent's type.
     */
    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final MiddleBlackTextView secondTv;

    @NonNull
    public final TextView startPriceTv;

    @NonNull
    public final TextView stateAfterDivider;

    /**
     * stateDivider is a plain View while divider and stateAfterDivider are TextViews, so only
     * those two take text calls.
     */
    @NonNull
    public final View stateDivider;

    @NonNull
    public final TextView venueNameTv;

    /**
     * Parameters follow the field names in alphabetical order, and the body assigns them in the
     * same order. Many share a type (TextView, MiddleBlackTextView, LinearLayout,
     * ConstraintLayout), so a swapped argument in the subclass compiles and binds the wrong view.
     */
    protected UsedcarCustomAuctionCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView collectIv, LinearLayout collectLayout, View disableView, TextView divider, MiddleBlackTextView goodsLevel, TextView hidPriceDesc, MiddleBlackTextView hourTv, LinearLayout itemAuctionIngLl, LinearLayout itemAuctionNotStartLl, TextView itemAuctionTypeTv, ConstraintLayout itemCarFl, RoundedImageView itemCarIv, MiddleBlackTextView itemCarModelTv, TextView itemCarNameTv, MiddleBlackTextView itemHadBidIv, TextView itemNewPriceLabelTv, TextView itemNewPriceTv, MiddleBlackTextView itemNewPriceUnitTv, ConstraintLayout itemPriceCl, TextView itemPriceLabelTv, TextView itemPriceTv, MiddleBlackTextView itemPriceUnitTv, MiddleBlackTextView itemStartTimeTv, LinearLayout itemStateCl, MiddleBlackTextView itemStateTv, TagFlowLayout itemTagLayout, TextView itemTimeDistanceMileageTv, TextView itemVehicleTypeTv, ImageView itemVideoIv, TextView latestBidPriceLabelTv, LinearLayout levelNumNameLayout, ConstraintLayout markPriceAuctionLayout, RecyclerView markPriceBtnRv, MiddleBlackTextView minuteTv, ConstraintLayout noPriceAuctionLayout, ConstraintLayout onlyStartPriceCl, TextView onlyStartPriceTv, MiddleBlackTextView onlyStartPriceUnitTv, LinearLayout priceLayout, MiddleBlackTextView secondTv, TextView startPriceTv, TextView stateAfterDivider, View stateDivider, TextView venueNameTv) {
        // _localFieldCount is passed through unchanged; this class itself registers nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.collectIv = collectIv;
        this.collectLayout = collectLayout;
        this.disableView = disableView;
        this.divider = divider;
        this.goodsLevel = goodsLevel;
        this.hidPriceDesc = hidPriceDesc;
        this.hourTv = hourTv;
        this.itemAuctionIngLl = itemAuctionIngLl;
        this.itemAuctionNotStartLl = itemAuctionNotStartLl;
        this.itemAuctionTypeTv = itemAuctionTypeTv;
        this.itemCarFl = itemCarFl;
        this.itemCarIv = itemCarIv;
        this.itemCarModelTv = itemCarModelTv;
        this.itemCarNameTv = itemCarNameTv;
        this.itemHadBidIv = itemHadBidIv;
        this.itemNewPriceLabelTv = itemNewPriceLabelTv;
        this.itemNewPriceTv = itemNewPriceTv;
        this.itemNewPriceUnitTv = itemNewPriceUnitTv;
        this.itemPriceCl = itemPriceCl;
        this.itemPriceLabelTv = itemPriceLabelTv;
        this.itemPriceTv = itemPriceTv;
        this.itemPriceUnitTv = itemPriceUnitTv;
        this.itemStartTimeTv = itemStartTimeTv;
        this.itemStateCl = itemStateCl;
        this.itemStateTv = itemStateTv;
        this.itemTagLayout = itemTagLayout;
        this.itemTimeDistanceMileageTv = itemTimeDistanceMileageTv;
        this.itemVehicleTypeTv = itemVehicleTypeTv;
        this.itemVideoIv = itemVideoIv;
        this.latestBidPriceLabelTv = latestBidPriceLabelTv;
        this.levelNumNameLayout = levelNumNameLayout;
        this.markPriceAuctionLayout = markPriceAuctionLayout;
        this.markPriceBtnRv = markPriceBtnRv;
        this.minuteTv = minuteTv;
        this.noPriceAuctionLayout = noPriceAuctionLayout;
        this.onlyStartPriceCl = onlyStartPriceCl;
        this.onlyStartPriceTv = onlyStartPriceTv;
        this.onlyStartPriceUnitTv = onlyStartPriceUnitTv;
        this.priceLayout = priceLayout;
        this.secondTv = secondTv;
        this.startPriceTv = startPriceTv;
        this.stateAfterDivider = stateAfterDivider;
        this.stateDivider = stateDivider;
        this.venueNameTv = venueNameTv;
    }
}
