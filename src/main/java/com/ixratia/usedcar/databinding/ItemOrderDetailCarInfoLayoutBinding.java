package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mine.order.OrderDetailVehicleViewModel;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;

/**
 * Binding of layout item_order_detail_car_info_layout; the Impl fills its views and variables.
 */
public abstract class ItemOrderDetailCarInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MiddleBlackTextView commissionText;

    @NonNull
    public final TextView auctionCommissionUnit;

    @NonNull
    public final MiddleBlackTextView cooperateAmountText;

    @NonNull
    public final TextView couponAmountText;

    @NonNull
    public final ImageView couponUnitText;

    @NonNull
    public final MiddleBlackTextView combinedValenceLabel;

    @NonNull
    public final MiddleBlackTextView deductionText;

    @NonNull
    public final MiddleBlackTextView discountAmountText;

    @NonNull
    public final MiddleBlackTextView pickFlagText;

    @NonNull
    public final MiddleBlackTextView discountUnit;

    @NonNull
    public final TextView groupBuyAmountText;

    @NonNull
    public final TextView priceItemText;

    @NonNull
    public final MiddleBlackTextView levelText;

    @NonNull
    public final MiddleBlackTextView groupBuyAmountUnit;

    @NonNull
    public final MiddleBlackTextView priceListRow;

    @NonNull
    public final MiddleBlackTextView ladderAmountUnit;

    @NonNull
    public final ImageView depositAmountText;

    @NonNull
    public final ImageView ladderAmountText;

    @NonNull
    public final TextView pickPersonTitle;

    @NonNull
    public final TextView pickTitle;

    @NonNull
    public final MiddleBlackTextView partnerDiscountText;

    @NonNull
    public final MiddleBlackTextView rebateUnit;

    @NonNull
    public final MiddleBlackTextView rebateText;

    @NonNull
    public final MiddleBlackTextView reduceAmountUnit;

    @Bindable
    protected OrderDetailVehicleViewModel mViewModel;

    protected ItemOrderDetailCarInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MiddleBlackTextView commissionText, TextView auctionCommissionUnit, MiddleBlackTextView cooperateAmountText, TextView couponAmountText, ImageView couponUnitText, MiddleBlackTextView combinedValenceLabel, MiddleBlackTextView deductionText, MiddleBlackTextView discountAmountText, MiddleBlackTextView pickFlagText, MiddleBlackTextView discountUnit, TextView groupBuyAmountText, TextView priceItemText, MiddleBlackTextView levelText, MiddleBlackTextView groupBuyAmountUnit, MiddleBlackTextView priceListRow, MiddleBlackTextView ladderAmountUnit, ImageView depositAmountText, ImageView ladderAmountText, TextView pickPersonTitle, TextView pickTitle, MiddleBlackTextView partnerDiscountText, MiddleBlackTextView rebateUnit, MiddleBlackTextView rebateText, MiddleBlackTextView reduceAmountUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commissionText = commissionText;
        this.auctionCommissionUnit = auctionCommissionUnit;
        this.cooperateAmountText = cooperateAmountText;
        this.couponAmountText = couponAmountText;
        this.couponUnitText = couponUnitText;
        this.combinedValenceLabel = combinedValenceLabel;
        this.deductionText = deductionText;
        this.discountAmountText = discountAmountText;
        this.pickFlagText = pickFlagText;
        this.discountUnit = discountUnit;
        this.groupBuyAmountText = groupBuyAmountText;
        this.priceItemText = priceItemText;
        this.levelText = levelText;
        this.groupBuyAmountUnit = groupBuyAmountUnit;
        this.priceListRow = priceListRow;
        this.ladderAmountUnit = ladderAmountUnit;
        this.depositAmountText = depositAmountText;
        this.ladderAmountText = ladderAmountText;
        this.pickPersonTitle = pickPersonTitle;
        this.pickTitle = pickTitle;
        this.partnerDiscountText = partnerDiscountText;
        this.rebateUnit = rebateUnit;
        this.rebateText = rebateText;
        this.reduceAmountUnit = reduceAmountUnit;
    }

    public abstract void setViewModel(@Nullable OrderDetailVehicleViewModel mViewModel);

    @Nullable
    public OrderDetailVehicleViewModel getViewModel() {
        return mViewModel;
    }
}
