/*
 * Holds the views of an order list row for one vehicle, bound to a
 * SingleVehicleOrderItemViewModel. Header and status texts lead, followed by tag lists, value
 * texts, goods name, VIN and vehicle info, then a rounded goods picture and a bottom list. The
 * view fields are final and filled once in the constructor. The model enters only through the
 * concrete setter and is returned unchanged by getViewModel.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.order.SingleVehicleOrderItemViewModel;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.base.widget.round.RoundedImageView;

/**
 * Binding of layout item_order_list_single; the Impl fills its views and variables.
 */
public abstract class ItemOrderListSingleBinding extends ViewDataBinding {
    /**
     * bottomRecyclerView, firstTagRecyclerView and secondTagRecyclerView are independent lists.
     * Adapters for them come from outside this class.
     */
    @NonNull
    public final RecyclerView bottomRecyclerView;

    @NonNull
    public final TextView bottomTextView;

    @NonNull
    public final RecyclerView firstTagRecyclerView;

    @NonNull
    public final LinearLayout firstTagLayout;

    @NonNull
    public final MiddleBlackTextView headerValueTextView;

    /**
     * line1, dividerView and line3 are plain View references that are passed in this order.
     * dividerView takes the middle place that line2 holds in the double-vehicle row.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View line3;

    @NonNull
    public final MiddleBlackTextView subtitleValueTextView;

    @NonNull
    public final RelativeLayout orderHeader;

    /**
     * Here the status view is a MiddleBlackTextView, while the double-vehicle row uses a
     * BoldTextView, so code shared by both rows must rely only on the TextView API.
     */
    @NonNull
    public final MiddleBlackTextView orderStatusTextView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView packageOrderNameTextView;

    @NonNull
    public final RelativeLayout pictureLayout;

    @NonNull
    public final RecyclerView secondTagRecyclerView;

    @NonNull
    public final LinearLayout secondTagLayout;

    @NonNull
    public final MiddleBlackTextView priceValueTextView;

    @NonNull
    public final TextView stateAfterDivider;

    @NonNull
    public final TextView goodsNameTextView;

    @NonNull
    public final TextView vinNumTextView;

    /**
     * The only image in this row is a RoundedImageView, so callers that need its rounded-image API
     * can use it without a cast.
     */
    @NonNull
    public final RoundedImageView goodsPictureImageView;

    @NonNull
    public final TextView vehicleInfoTextView;

    /**
     * Named viewModel, without the m prefix used by the double-vehicle binding. It is null before
     * the setter runs.
     */
    @Bindable
    protected SingleVehicleOrderItemViewModel viewModel;

    /**
     * Twenty-two views follow the base arguments in field order. Several adjacent parameters share
     * TextView or MiddleBlackTextView, so a swapped pair still compiles, for example
     * goodsNameTextView and vinNumTextView.
     */
    protected ItemOrderListSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bottomRecyclerView, TextView bottomTextView, RecyclerView firstTagRecyclerView, LinearLayout firstTagLayout, MiddleBlackTextView headerValueTextView, View line1, View dividerView, View line3, MiddleBlackTextView subtitleValueTextView, RelativeLayout orderHeader, MiddleBlackTextView orderStatusTextView, LinearLayout infoLayout, TextView packageOrderNameTextView, RelativeLayout pictureLayout, RecyclerView secondTagRecyclerView, LinearLayout secondTagLayout, MiddleBlackTextView priceValueTextView, TextView stateAfterDivider, TextView goodsNameTextView, TextView vinNumTextView, RoundedImageView goodsPictureImageView, TextView vehicleInfoTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRecyclerView = bottomRecyclerView;
        this.bottomTextView = bottomTextView;
        this.firstTagRecyclerView = firstTagRecyclerView;
        this.firstTagLayout = firstTagLayout;
        this.headerValueTextView = headerValueTextView;
        this.line1 = line1;
        this.dividerView = dividerView;
        this.line3 = line3;
        this.subtitleValueTextView = subtitleValueTextView;
        this.orderHeader = orderHeader;
        this.orderStatusTextView = orderStatusTextView;
        this.infoLayout = infoLayout;
        this.packageOrderNameTextView = packageOrderNameTextView;
        this.pictureLayout = pictureLayout;
        this.secondTagRecyclerView = secondTagRecyclerView;
        this.secondTagLayout = secondTagLayout;
        this.priceValueTextView = priceValueTextView;
        this.stateAfterDivider = stateAfterDivider;
        this.goodsNameTextView = goodsNameTextView;
        this.vinNumTextView = vinNumTextView;
        this.goodsPictureImageView = goodsPictureImageView;
        this.vehicleInfoTextView = vehicleInfoTextView;
    }

    public abstract void setViewModel(@Nullable SingleVehicleOrderItemViewModel viewModel);

    /**
     * May return null, so callers must check before reading from it.
     */
    @Nullable
    public SingleVehicleOrderItemViewModel getViewModel() {
        return viewModel;
    }
}
