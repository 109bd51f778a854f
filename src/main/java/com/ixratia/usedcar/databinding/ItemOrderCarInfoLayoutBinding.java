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
    public final ImageView confirmImageView;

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
    public final TextView groupBuyAmountText;

    @NonNull
    public final MiddleBlackTextView levelText;

    @NonNull
    public final MiddleBlackTextView partnerDiscountAmountText;

    @NonNull
    public final MiddleBlackTextView priceText;

    @NonNull
    public final MiddleBlackTextView summaryText;

    @NonNull
    public final ImageView locationImageView;

    @NonNull
    public final TextView pickTitle;

    @NonNull
    public final ImageView rebateImageView;

    @NonNull
    public final MiddleBlackTextView view24;

    @NonNull
    public final MiddleBlackTextView view25;

    @NonNull
    public final MiddleBlackTextView view10;

    @NonNull
    public final MiddleBlackTextView reduceAmountUnit;

    @Bindable
    protected RebateAmountViewModel viewModel;

    protected ItemOrderCarInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ladderAmountText, ImageView confirmImageView, MiddleBlackTextView couponLabelText, MiddleBlackTextView couponText, MiddleBlackTextView depositAmountText, MiddleBlackTextView discountAmountText, TextView rebateHintText, TextView groupBuyAmountText, MiddleBlackTextView levelText, MiddleBlackTextView partnerDiscountAmountText, MiddleBlackTextView priceText, MiddleBlackTextView summaryText, ImageView locationImageView, TextView pickTitle, ImageView rebateImageView, MiddleBlackTextView view24, MiddleBlackTextView view25, MiddleBlackTextView view10, MiddleBlackTextView reduceAmountUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ladderAmountText = ladderAmountText;
        this.confirmImageView = confirmImageView;
        this.couponLabelText = couponLabelText;
        this.couponText = couponText;
        this.depositAmountText = depositAmountText;
        this.discountAmountText = discountAmountText;
        this.rebateHintText = rebateHintText;
        this.groupBuyAmountText = groupBuyAmountText;
        this.levelText = levelText;
        this.partnerDiscountAmountText = partnerDiscountAmountText;
        this.priceText = priceText;
        this.summaryText = summaryText;
        this.locationImageView = locationImageView;
        this.pickTitle = pickTitle;
        this.rebateImageView = rebateImageView;
        this.view24 = view24;
        this.view25 = view25;
        this.view10 = view10;
        this.reduceAmountUnit = reduceAmountUnit;
    }

    public abstract void setViewModel(@Nullable RebateAmountViewModel viewModel);

    @Nullable
    public RebateAmountViewModel getViewModel() {
        return viewModel;
    }
}
