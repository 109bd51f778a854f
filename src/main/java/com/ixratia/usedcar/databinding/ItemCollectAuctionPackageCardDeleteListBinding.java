/*
 * Base binding for a collected package auction row. It exposes the card container, the package
 * auction card and the delete button as public final fields, plus a protected
 * CollectPackageAuctionItemViewModel slot that a subclass assigns and reads during binding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.collection.viewmodels.CollectPackageAuctionItemViewModel;
import com.ixratia.usedcar.common.widget.auctionpackagecard.CustomPackageAuctionCardView;

public abstract class ItemCollectAuctionPackageCardDeleteListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardContainer;
    @NonNull
    public final CustomPackageAuctionCardView packageCard;
    @NonNull
    public final Button deleteButton;
    protected CollectPackageAuctionItemViewModel viewModel;

    /**
     * The views and observer slot count come from the subclass, which resolves them from the
     * inflated layout; they are stored as given.
     */
    protected ItemCollectAuctionPackageCardDeleteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cardContainer, CustomPackageAuctionCardView packageCard, Button deleteButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.packageCard = packageCard;
        this.deleteButton = deleteButton;
    }
}
