/*
 * Abstract base for the venue card binding. It holds the nineteen views of the card as public
 * final fields, together with the current VenueItemViewModel. The work of reading the model and
 * writing the views is left to a subclass. That subclass looks up each view and passes it to the
 * protected constructor, which stores each reference unchanged.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.auction.viewmodels.VenueItemViewModel;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.common.widget.NoTouchRecyclerView;

public abstract class ItemAuctionVenueBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it stays tied to the same
     * view for the binding's lifetime.
     */
    public final TextView dividerView;

    public final MiddleBlackTextView descriptionView;

    public final LinearLayout statusLayout;

    public final LinearLayout secondaryLayout;

    public final MiddleBlackTextView auctionTypeView;

    public final MiddleBlackTextView tagView;

    public final MiddleBlackTextView stateTextView;

    public final ConstraintLayout cardLayout;

    public final MiddleBlackTextView venueTitleView;

    public final MiddleBlackTextView venuePriceView;

    public final MiddleBlackTextView venueNameView;

    public final MiddleBlackTextView venueDetailView;

    public final ImageView venueIconView;

    public final MiddleBlackTextView venueSubtitleView;

    public final TextView venueStatusView;

    /**
     * Holds the view passed in as lineDividerView; it has no binding expression and is kept only
     * as a reference.
     */
    public final View lineDividerView;

    public final NoTouchRecyclerView venueRecyclerView;

    public final LinearLayout bottomLayout;

    public final TextView descTextView;

    /**
     * ItemAuctionVenueBindingImpl.setViewModel writes this field. It is null until a model is set,
     * and the subclass's executeBindings then falls back to null text and 0 values.
     */
    protected VenueItemViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers;
     * ItemAuctionVenueBindingImpl passes 17. The view arguments must come in the same order as the
     * fields they fill.
     */
    protected ItemAuctionVenueBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView dividerView,
        MiddleBlackTextView descriptionView,
        LinearLayout statusLayout, LinearLayout secondaryLayout,
        MiddleBlackTextView auctionTypeView,
        MiddleBlackTextView tagView,
        MiddleBlackTextView stateTextView,
        ConstraintLayout cardLayout,
        MiddleBlackTextView venueTitleView,
        MiddleBlackTextView venuePriceView,
        MiddleBlackTextView venueNameView,
        MiddleBlackTextView venueDetailView,
        ImageView venueIconView,
        MiddleBlackTextView venueSubtitleView,
        TextView venueStatusView, View lineDividerView,
        NoTouchRecyclerView venueRecyclerView,
        LinearLayout bottomLayout, TextView descTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.descriptionView = descriptionView;
        this.statusLayout = statusLayout;
        this.secondaryLayout = secondaryLayout;
        this.auctionTypeView = auctionTypeView;
        this.tagView = tagView;
        this.stateTextView = stateTextView;
        this.cardLayout = cardLayout;
        this.venueTitleView = venueTitleView;
        this.venuePriceView = venuePriceView;
        this.venueNameView = venueNameView;
        this.venueDetailView = venueDetailView;
        this.venueIconView = venueIconView;
        this.venueSubtitleView = venueSubtitleView;
        this.venueStatusView = venueStatusView;
        this.lineDividerView = lineDividerView;
        this.venueRecyclerView = venueRecyclerView;
        this.bottomLayout = bottomLayout;
        this.descTextView = descTextView;
    }
}
