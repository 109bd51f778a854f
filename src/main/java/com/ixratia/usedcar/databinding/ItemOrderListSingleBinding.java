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
    @NonNull
    public final RecyclerView vehicleInfoTextView;

    @NonNull
    public final TextView goodsPictureImageView;

    @NonNull
    public final RecyclerView priceValueTextView;

    @NonNull
    public final LinearLayout secondTagLayout;

    @NonNull
    public final MiddleBlackTextView headerValueTextView;

    @NonNull
    public final View line1;

    @NonNull
    public final View secondTagRecyclerView;

    @NonNull
    public final View line3;

    @NonNull
    public final MiddleBlackTextView bottomRecyclerView;

    @NonNull
    public final RelativeLayout orderHeader;

    @NonNull
    public final MiddleBlackTextView bottomTextView;

    @NonNull
    public final LinearLayout firstTagRecyclerView;

    @NonNull
    public final TextView dividerView;

    @NonNull
    public final RelativeLayout pictureLayout;

    @NonNull
    public final RecyclerView vinNumTextView;

    @NonNull
    public final LinearLayout goodsNameTextView;

    @NonNull
    public final MiddleBlackTextView firstTagLayout;

    @NonNull
    public final TextView stateAfterDivider;

    @NonNull
    public final TextView orderStatusTextView;

    @NonNull
    public final TextView packageOrderNameTextView;

    @NonNull
    public final RoundedImageView subtitleValueTextView;

    @NonNull
    public final TextView infoLayout;

    @Bindable
    protected SingleVehicleOrderItemViewModel viewModel;

    protected ItemOrderListSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView vehicleInfoTextView, TextView goodsPictureImageView, RecyclerView priceValueTextView, LinearLayout secondTagLayout, MiddleBlackTextView headerValueTextView, View line1, View secondTagRecyclerView, View line3, MiddleBlackTextView bottomRecyclerView, RelativeLayout orderHeader, MiddleBlackTextView bottomTextView, LinearLayout firstTagRecyclerView, TextView dividerView, RelativeLayout pictureLayout, RecyclerView vinNumTextView, LinearLayout goodsNameTextView, MiddleBlackTextView firstTagLayout, TextView stateAfterDivider, TextView orderStatusTextView, TextView packageOrderNameTextView, RoundedImageView subtitleValueTextView, TextView infoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vehicleInfoTextView = vehicleInfoTextView;
        this.goodsPictureImageView = goodsPictureImageView;
        this.priceValueTextView = priceValueTextView;
        this.secondTagLayout = secondTagLayout;
        this.headerValueTextView = headerValueTextView;
        this.line1 = line1;
        this.secondTagRecyclerView = secondTagRecyclerView;
        this.line3 = line3;
        this.bottomRecyclerView = bottomRecyclerView;
        this.orderHeader = orderHeader;
        this.bottomTextView = bottomTextView;
        this.firstTagRecyclerView = firstTagRecyclerView;
        this.dividerView = dividerView;
        this.pictureLayout = pictureLayout;
        this.vinNumTextView = vinNumTextView;
        this.goodsNameTextView = goodsNameTextView;
        this.firstTagLayout = firstTagLayout;
        this.stateAfterDivider = stateAfterDivider;
        this.orderStatusTextView = orderStatusTextView;
        this.packageOrderNameTextView = packageOrderNameTextView;
        this.subtitleValueTextView = subtitleValueTextView;
        this.infoLayout = infoLayout;
    }

    public abstract void setViewModel(@Nullable SingleVehicleOrderItemViewModel viewModel);

    @Nullable
    public SingleVehicleOrderItemViewModel getViewModel() {
        return viewModel;
    }
}
