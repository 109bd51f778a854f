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
    public final ImageView couponLabelText;

    @NonNull
    public final MiddleBlackTextView couponText;

    @NonNull
    public final MiddleBlackTextView depositAmountText;

    @NonNull
    public final MiddleBlackTextView discountAmountText;

    @NonNull
    public final MiddleBlackTextView discountUnit;

    @NonNull
    public final TextView rebateHintText;

    @NonNull
    public final TextView confirmImageView;

    @NonNull
    public final MiddleBlackTextView levelText;

    @NonNull
    public final MiddleBlackTextView groupBuyAmountUnit;

    @NonNull
    public final MiddleBlackTextView partnerDiscountAmountText;

    @NonNull
    public final MiddleBlackTextView ladderAmountUnit;

    @NonNull
    public final ImageView groupBuyAmountText;

    @NonNull
    public final TextView pickTitle;

    @NonNull
    public final ImageView priceText;

    @NonNull
    public final MiddleBlackTextView locationImageView;

    @NonNull
    public final MiddleBlackTextView rebateImageView;

    @NonNull
    public final MiddleBlackTextView summaryText;

    @NonNull
    public final MiddleBlackTextView reduceAmountUnit;

    @Bindable
    protected RebateAmountViewModel viewModel;

    protected ItemOrderCarInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ladderAmountText, ImageView couponLabelText, MiddleBlackTextView couponText, MiddleBlackTextView depositAmountText, MiddleBlackTextView discountAmountText, MiddleBlackTextView discountUnit, TextView rebateHintText, TextView confirmImageView, MiddleBlackTextView levelText, MiddleBlackTextView groupBuyAmountUnit, MiddleBlackTextView partnerDiscountAmountText, MiddleBlackTextView ladderAmountUnit, ImageView groupBuyAmountText, TextView pickTitle, ImageView priceText, MiddleBlackTextView locationImageView, MiddleBlackTextView rebateImageView, MiddleBlackTextView summaryText, MiddleBlackTextView reduceAmountUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ladderAmountText = ladderAmountText;
        this.couponLabelText = couponLabelText;
        this.couponText = couponText;
        this.depositAmountText = depositAmountText;
        this.discountAmountText = discountAmountText;
        this.discountUnit = discountUnit;
        this.rebateHintText = rebateHintText;
        this.confirmImageView = confirmImageView;
        this.levelText = levelText;
        this.groupBuyAmountUnit = groupBuyAmountUnit;
        this.partnerDiscountAmountText = partnerDiscountAmountText;
        this.ladderAmountUnit = ladderAmountUnit;
        this.groupBuyAmountText = groupBuyAmountText;
        this.pickTitle = pickTitle;
        this.priceText = priceText;
        this.locationImageView = locationImageView;
        this.rebateImageView = rebateImageView;
        this.summaryText = summaryText;
        this.reduceAmountUnit = reduceAmountUnit;
    }

    public abstract void setViewModel(@Nullable RebateAmountViewModel viewModel);

    @Nullable
    public RebateAmountViewModel getViewModel() {
        return viewModel;
    }
}
