/*
 * Holds the card container, the auction car card and the delete button of one followed-car row,
 * plus the AuctionAttentionCarItemViewModel a subclass binds to them. The fields are final and set
 * once by the constructor, which passes the observed-slot count on to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.auctionattention.viewmodels.AuctionAttentionCarItemViewModel;
import com.ixratia.usedcar.common.widget.auctioncarcarcard.CustomAuctionCarCardView;

/**
 * Base for a followed auction-car row (the watch-list) holding a car card and a delete button; the implementation
 * binds them to the view model.
 */
public abstract class ItemCommonAuctionCarCardDeleteListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardContainer;
    @NonNull
    public final CustomAuctionCarCardView auctionCarCard;
    @NonNull
    public final Button deleteButton;
    /**
     * Set through setViewModel in the implementation, which also schedules a rebind.
     */
    protected AuctionAttentionCarItemViewModel viewModel;

    /**
     * Views come in container, card, button order; the subclass takes them from binding indexes 3,
     * 1 and 2.
     */
    protected ItemCommonAuctionCarCardDeleteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cardContainer, CustomAuctionCarCardView auctionCarCard, Button deleteButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.auctionCarCard = auctionCarCard;
        this.deleteButton = deleteButton;
    }
}
