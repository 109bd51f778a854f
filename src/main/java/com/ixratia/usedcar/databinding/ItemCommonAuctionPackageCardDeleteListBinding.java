/*
 * Holds typed references to the views of one auction package card row, and the item view model
 * bound to it, on top of the androidx ViewDataBinding base. The constructor receives each view
 * once and stores it in a final field. Storing the view model is left to the concrete
 * setViewModel, and getViewModel only reads the field back.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.auctionattention.viewmodels.AttentionPackageAuctionItemViewModel;
import com.ixratia.usedcar.common.widget.auctionpackagecard.CustomPackageAuctionCardView;

/**
 * Binding of layout item_common_auction_package_card_delete_list; the Impl fills its views and variables.
 */
public abstract class ItemCommonAuctionPackageCardDeleteListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout packageCardView;

    @NonNull
    public final CustomPackageAuctionCardView view1;

    @NonNull
    public final Button attentionButton;

    @Bindable
    protected AttentionPackageAuctionItemViewModel mViewModel;

    /**
     * The binding component, root and local field count are handed to ViewDataBinding unchanged.
     * The three views then arrive in field order, and their types all differ, so a swapped
     * argument fails to compile.
     */
    protected ItemCommonAuctionPackageCardDeleteListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout packageCardView, CustomPackageAuctionCardView view1, Button attentionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packageCardView = packageCardView;
        this.view1 = view1;
        this.attentionButton = attentionButton;
    }

    public abstract void setViewModel(@Nullable AttentionPackageAuctionItemViewModel mViewModel);

    /**
     * Returns null until a subclass has stored a model in the protected field.
     */
    @Nullable
    public AttentionPackageAuctionItemViewModel getViewModel() {
        return mViewModel;
    }
}
