package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.order.RebateAmountViewModel;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;

/**
 * Binding of layout item_order_car_info_layout; the Impl fills its views and variables.
 */
public abstract class ItemOrderCarInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView ladderAmountText;

    @NonNull
    public final ImageView view16;

    @NonNull
    public final MiddleBlackTextView couponLabelText;

    @NonNull
    public final MiddleBlackTextView couponText;

    @NonNull
    public final MiddleBlackTextView depositAmountText;

    @NonNull
    public final MiddleBlackTextView discountAmountText;

    @NonNull
    public final TextView rebateHintText;

    @NonNull
    public final TextView confirmImageView;

    @NonNull
    public final MiddleBlackTextView groupBuyAmountText;

    @NonNull
    public final MiddleBlackTextView levelText;

    @NonNull
    public final MiddleBlackTextView partnerDiscountAmountText;

    @NonNull
    public final MiddleBlackTextView priceText;

    @NonNull
    public final ImageView view7;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final ImageView view23;

    @NonNull
    public final MiddleBlackTextView locationImageView;

    @NonNull
    public final MiddleBlackTextView rebateImageView;

    @NonNull
    public final MiddleBlackTextView view10;

    @NonNull
    public final MiddleBlackTextView reduceAmountUnit;

    @Bindable
    protected RebateAmountViewModel viewModel;

    protected ItemOrderCarInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ladderAmountText, ImageView view16, MiddleBlackTextView couponLabelText, MiddleBlackTextView couponText, MiddleBlackTextView depositAmountText, MiddleBlackTextView discountAmountText, TextView rebateHintText, TextView confirmImageView, MiddleBlackTextView groupBuyAmountText, MiddleBlackTextView levelText, MiddleBlackTextView partnerDiscountAmountText, MiddleBlackTextView priceText, ImageView view7, TextView summaryText, ImageView view23, MiddleBlackTextView locationImageView, MiddleBlackTextView rebateImageView, MiddleBlackTextView view10, MiddleBlackTextView reduceAmountUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ladderAmountText = ladderAmountText;
        this.view16 = view16;
        this.couponLabelText = couponLabelText;
        this.couponText = couponText;
        this.depositAmountText = depositAmountText;
        this.discountAmountText = discountAmountText;
        this.rebateHintText = rebateHintText;
        this.confirmImageView = confirmImageView;
        this.groupBuyAmountText = groupBuyAmountText;
        this.levelText = levelText;
        this.partnerDiscountAmountText = partnerDiscountAmountText;
        this.priceText = priceText;
        this.view7 = view7;
        this.summaryText = summaryText;
        this.view23 = view23;
        this.locationImageView = locationImageView;
        this.rebateImageView = rebateImageView;
        this.view10 = view10;
        this.reduceAmountUnit = reduceAmountUnit;
    }

    public abstract void setViewModel(@Nullable RebateAmountViewModel viewModel);

    @Nullable
    public RebateAmountViewModel getViewModel() {
        return viewModel;
    }
}
