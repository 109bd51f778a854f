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
    @NonNull
    public final TextView countdownSecondsView;

    @NonNull
    public final FrameLayout auctionTypeView;

    @NonNull
    public final MaxHeightRecyclerView bidRecordView;

    @NonNull
    public final MiddleBlackTextView selectedStepView;

    @NonNull
    public final LinearLayout itemAuctionIngLl;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final ConstraintLayout llTop;

    @NonNull
    public final MiddleBlackTextView bottomLayout;

    @NonNull
    public final ConstraintLayout onlyStartPriceCl;

    @NonNull
    public final TextView contentLayout;

    @NonNull
    public final MiddleBlackTextView countdownMinutesView;

    @NonNull
    public final ConstraintLayout latestBidLabelView;

    @NonNull
    public final MiddleBlackTextView recyclerView;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView latestBidUnitView;

    @NonNull
    public final TextView countdownHoursView;

    @NonNull
    public final TextWithImageView resetView;

    @NonNull
    public final TextWithImageView venueNameView;

    @NonNull
    public final TextView latestBidPriceView;

    @NonNull
    public final View viewDivider;

    @Bindable
    protected MarkBidPriceViewModel mViewModel;

    protected DialogAuctionMarkPriceBid2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView countdownSecondsView, FrameLayout auctionTypeView, MaxHeightRecyclerView bidRecordView, MiddleBlackTextView selectedStepView, LinearLayout itemAuctionIngLl, LinearLayout leftLayout, ConstraintLayout llTop, MiddleBlackTextView bottomLayout, ConstraintLayout onlyStartPriceCl, TextView contentLayout, MiddleBlackTextView countdownMinutesView, ConstraintLayout latestBidLabelView, MiddleBlackTextView recyclerView, ConstraintLayout titleLayout, TextView latestBidUnitView, TextView countdownHoursView, TextWithImageView resetView, TextWithImageView venueNameView, TextView latestBidPriceView, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownSecondsView = countdownSecondsView;
        this.auctionTypeView = auctionTypeView;
        this.bidRecordView = bidRecordView;
        this.selectedStepView = selectedStepView;
        this.itemAuctionIngLl = itemAuctionIngLl;
        this.leftLayout = leftLayout;
        this.llTop = llTop;
        this.bottomLayout = bottomLayout;
        this.onlyStartPriceCl = onlyStartPriceCl;
        this.contentLayout = contentLayout;
        this.countdownMinutesView = countdownMinutesView;
        this.latestBidLabelView = latestBidLabelView;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.latestBidUnitView = latestBidUnitView;
        this.countdownHoursView = countdownHoursView;
        this.resetView = resetView;
        this.venueNameView = venueNameView;
        this.latestBidPriceView = latestBidPriceView;
        this.viewDivider = viewDivider;
    }

    public abstract void setViewModel(@Nullable MarkBidPriceViewModel mViewModel);

    @Nullable
    public MarkBidPriceViewModel getViewModel() {
        return mViewModel;
    }
}
