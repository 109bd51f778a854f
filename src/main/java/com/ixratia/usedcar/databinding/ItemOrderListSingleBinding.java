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
    public final RecyclerView bottomRecyclerView;

    @NonNull
    public final TextView goodsNameTextView;

    @NonNull
    public final RecyclerView firstTagRecyclerView;

    @NonNull
    public final LinearLayout secondTagLayout;

    @NonNull
    public final MiddleBlackTextView headerValueTextView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View view14;

    @NonNull
    public final View line3;

    @NonNull
    public final MiddleBlackTextView priceValueTextView;

    @NonNull
    public final RelativeLayout firstTagLayout;

    @NonNull
    public final MiddleBlackTextView bottomTextView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView subtitleValueTextView;

    @NonNull
    public final RelativeLayout pictureLayout;

    @NonNull
    public final RecyclerView secondTagRecyclerView;

    @NonNull
    public final LinearLayout view17;

    @NonNull
    public final MiddleBlackTextView vehicleInfoTextView;

    @NonNull
    public final TextView vinNumTextView;

    @NonNull
    public final TextView orderStatusTextView;

    @NonNull
    public final TextView packageOrderNameTextView;

    @NonNull
    public final RoundedImageView goodsPictureImageView;

    @NonNull
    public final TextView view12;

    @Bindable
    protected SingleVehicleOrderItemViewModel viewModel;

    protected ItemOrderListSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bottomRecyclerView, TextView goodsNameTextView, RecyclerView firstTagRecyclerView, LinearLayout secondTagLayout, MiddleBlackTextView headerValueTextView, View dividerView, View view14, View line3, MiddleBlackTextView priceValueTextView, RelativeLayout firstTagLayout, MiddleBlackTextView bottomTextView, LinearLayout infoLayout, TextView subtitleValueTextView, RelativeLayout pictureLayout, RecyclerView secondTagRecyclerView, LinearLayout view17, MiddleBlackTextView vehicleInfoTextView, TextView vinNumTextView, TextView orderStatusTextView, TextView packageOrderNameTextView, RoundedImageView goodsPictureImageView, TextView view12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRecyclerView = bottomRecyclerView;
        this.goodsNameTextView = goodsNameTextView;
        this.firstTagRecyclerView = firstTagRecyclerView;
        this.secondTagLayout = secondTagLayout;
        this.headerValueTextView = headerValueTextView;
        this.dividerView = dividerView;
        this.view14 = view14;
        this.line3 = line3;
        this.priceValueTextView = priceValueTextView;
        this.firstTagLayout = firstTagLayout;
        this.bottomTextView = bottomTextView;
        this.infoLayout = infoLayout;
        this.subtitleValueTextView = subtitleValueTextView;
        this.pictureLayout = pictureLayout;
        this.secondTagRecyclerView = secondTagRecyclerView;
        this.view17 = view17;
        this.vehicleInfoTextView = vehicleInfoTextView;
        this.vinNumTextView = vinNumTextView;
        this.orderStatusTextView = orderStatusTextView;
        this.packageOrderNameTextView = packageOrderNameTextView;
        this.goodsPictureImageView = goodsPictureImageView;
        this.view12 = view12;
    }

    public abstract void setViewModel(@Nullable SingleVehicleOrderItemViewModel viewModel);

    @Nullable
    public SingleVehicleOrderItemViewModel getViewModel() {
        return viewModel;
    }
}
