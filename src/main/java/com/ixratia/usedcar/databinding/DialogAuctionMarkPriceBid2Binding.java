/*
 * Holds the views of an auction price bid dialog together with the MarkBidPriceViewModel it binds
 * to. These include a title layout with venue name and auction type, and the latest bid label,
 * price and unit. There is also a countdown split into hours, minutes and seconds views, and a
 * step list in a MaxHeightRecyclerView with the selected step, reset and bid record controls. A
 * bottom area holds a ConstraintLayout used as the submit control. A subclass supplies the views
 * in constructor order and implements setViewModel, and callers read the model back through
 * getViewModel.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.MaxHeightRecyclerView;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.base.widget.TextWithImageView;
import com.ixratia.usedcar.bid.viewmodels.MarkBidPriceViewModel;

/**
 * Binding of layout dialog_auction_mark_price_bid2; the Impl fills its views and variables.
 */
public abstract class DialogAuctionMarkPriceBid2Binding extends ViewDataBinding {
    /**
     * The countdown is spread over three views of two types: countdownHoursView and this one are
     * TextViews, while countdownMinutesView is a MiddleBlackTextView. Code that updates the
     * countdown must touch all three.
     */
    @NonNull
    public final TextView countdownSecondsView;

    @NonNull
    public final FrameLayout bottomLayout;

    @NonNull
    public final MaxHeightRecyclerView recyclerView;

    @NonNull
    public final MiddleBlackTextView selectedStepView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout bidRecordView;

    @NonNull
    public final ConstraintLayout resetView;

    @NonNull
    public final MiddleBlackTextView auctionTypeView;

    @NonNull
    public final ConstraintLayout onlyStartPriceCl;

    @NonNull
    public final TextView latestBidLabelView;

    @NonNull
    public final MiddleBlackTextView countdownMinutesView;

    /**
     * This is a ConstraintLayout, not a Button, so it has no text of its own; a click listener and
     * any label go through this layout and its children.
     */
    @NonNull
    public final ConstraintLayout submitButton;

    @NonNull
    public final MiddleBlackTextView latestBidUnitView;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView venueNameView;

    @NonNull
    public final TextView countdownHoursView;

    /**
     * view8 and view9 share the TextWithImageView type, so only their constructor positions keep
     * them apart.
     */
    @NonNull
    public final TextWithImageView view8;

    @NonNull
    public final TextWithImageView view9;

    @NonNull
    public final TextView latestBidPriceView;

    @NonNull
    public final View viewDivider;

    @Bindable
    protected MarkBidPriceViewModel mViewModel;

    /**
     * Twenty views are stored unchanged in the order given. Several share a type, so reordering
     * arguments in a call would still compile.
     */
    protected DialogAuctionMarkPriceBid2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView countdownSecondsView, FrameLayout bottomLayout, MaxHeightRecyclerView recyclerView, MiddleBlackTextView selectedStepView, LinearLayout contentLayout, LinearLayout bidRecordView, ConstraintLayout resetView, MiddleBlackTextView auctionTypeView, ConstraintLayout onlyStartPriceCl, TextView latestBidLabelView, MiddleBlackTextView countdownMinutesView, ConstraintLayout submitButton, MiddleBlackTextView latestBidUnitView, ConstraintLayout titleLayout, TextView venueNameView, TextView countdownHoursView, TextWithImageView view8, TextWithImageView view9, TextView latestBidPriceView, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownSecondsView = countdownSecondsView;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.selectedStepView = selectedStepView;
        this.contentLayout = contentLayout;
        this.bidRecordView = bidRecordView;
        this.resetView = resetView;
        this.auctionTypeView = auctionTypeView;
        this.onlyStartPriceCl = onlyStartPriceCl;
        this.latestBidLabelView = latestBidLabelView;
        this.countdownMinutesView = countdownMinutesView;
        this.submitButton = submitButton;
        this.latestBidUnitView = latestBidUnitView;
        this.titleLayout = titleLayout;
        this.venueNameView = venueNameView;
        this.countdownHoursView = countdownHoursView;
        this.view8 = view8;
        this.view9 = view9;
        this.latestBidPriceView = latestBidPriceView;
        this.viewDivider = viewDivider;
    }

    /**
     * Defined by the subclass; null is accepted.
     */
    public abstract void setViewModel(@Nullable MarkBidPriceViewModel mViewModel);

    @Nullable
    public MarkBidPriceViewModel getViewModel() {
        return mViewModel;
    }
}
