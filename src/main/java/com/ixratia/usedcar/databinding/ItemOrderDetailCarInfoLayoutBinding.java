/*
 * Binds the views of the order-detail car-info layout to an OrderDetailVehicleViewModel. It covers
 * commission, item price, cooperation amount, coupon, discount, deposit, level, group-buy, ladder,
 * pickup, rebate and partner-discount rows. Each value view is final and assigned once in the
 * constructor, so it stays attached to the same inflated view for the life of the binding. The
 * model field changes only through the concrete setter or a subclass, and getViewModel returns it
 * unchanged.
 */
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
    /**
     * The commission value is a MiddleBlackTextView, while its unit view below is a plain
     * TextView, so code working on both must use the common TextView API.
     */
    @NonNull
    public final MiddleBlackTextView commissionText;

    @NonNull
    public final TextView auctionCommissionUnit;

    @NonNull
    public final MiddleBlackTextView priceItemText;

    @NonNull
    public final TextView cooperateAmountText;

    /**
     * Declared as ImageView, so only image calls compile on it. The same holds for priceListRow
     * and pickFlagText further down.
     */
    @NonNull
    public final ImageView deductionText;

    @NonNull
    public final MiddleBlackTextView combinedValenceLabel;

    /**
     * Coupon, discount, group-buy, ladder, rebate and partner-discount values each have a matching
     * unit view. Keep the pairs together when showing or hiding a row.
     */
    @NonNull
    public final MiddleBlackTextView couponAmountText;

    @NonNull
    public final MiddleBlackTextView couponUnitText;

    @NonNull
    public final MiddleBlackTextView discountAmountText;

    @NonNull
    public final MiddleBlackTextView discountUnit;

    @NonNull
    public final TextView depositAmountText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final MiddleBlackTextView groupBuyAmountText;

    @NonNull
    public final MiddleBlackTextView groupBuyAmountUnit;

    @NonNull
    public final MiddleBlackTextView ladderAmountText;

    @NonNull
    public final MiddleBlackTextView ladderAmountUnit;

    @NonNull
    public final ImageView priceListRow;

    @NonNull
    public final ImageView pickFlagText;

    /**
     * pickPersonTitle and pickTitle are both TextView and adjacent in the constructor, so their
     * order there must match the fields.
     */
    @NonNull
    public final TextView pickPersonTitle;

    @NonNull
    public final TextView pickTitle;

    @NonNull
    public final MiddleBlackTextView rebateText;

    @NonNull
    public final MiddleBlackTextView rebateUnit;

    @NonNull
    public final MiddleBlackTextView partnerDiscountText;

    @NonNull
    public final MiddleBlackTextView reduceAmountUnit;

    /**
     * Named mViewModel here, while several sibling bindings use viewModel. Subclasses must assign
     * the name declared in this class.
     */
    @Bindable
    protected OrderDetailVehicleViewModel mViewModel;

    /**
     * Twenty-four views follow the base arguments in field order. Long runs of the same type, such
     * as the eight MiddleBlackTextViews from couponAmountText to ladderAmountUnit, mean that a
     * misplaced argument compiles silently.
     */
    protected ItemOrderDetailCarInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MiddleBlackTextView commissionText, TextView auctionCommissionUnit, MiddleBlackTextView priceItemText, TextView cooperateAmountText, ImageView deductionText, MiddleBlackTextView combinedValenceLabel, MiddleBlackTextView couponAmountText, MiddleBlackTextView couponUnitText, MiddleBlackTextView discountAmountText, MiddleBlackTextView discountUnit, TextView depositAmountText, TextView levelText, MiddleBlackTextView groupBuyAmountText, MiddleBlackTextView groupBuyAmountUnit, MiddleBlackTextView ladderAmountText, MiddleBlackTextView ladderAmountUnit, ImageView priceListRow, ImageView pickFlagText, TextView pickPersonTitle, TextView pickTitle, MiddleBlackTextView rebateText, MiddleBlackTextView rebateUnit, MiddleBlackTextView partnerDiscountText, MiddleBlackTextView reduceAmountUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commissionText = commissionText;
        this.auctionCommissionUnit = auctionCommissionUnit;
        this.priceItemText = priceItemText;
        this.cooperateAmountText = cooperateAmountText;
        this.deductionText = deductionText;
        this.combinedValenceLabel = combinedValenceLabel;
        this.couponAmountText = couponAmountText;
        this.couponUnitText = couponUnitText;
        this.discountAmountText = discountAmountText;
        this.discountUnit = discountUnit;
        this.depositAmountText = depositAmountText;
        this.levelText = levelText;
        this.groupBuyAmountText = groupBuyAmountText;
        this.groupBuyAmountUnit = groupBuyAmountUnit;
        this.ladderAmountText = ladderAmountText;
        this.ladderAmountUnit = ladderAmountUnit;
        this.priceListRow = priceListRow;
        this.pickFlagText = pickFlagText;
        this.pickPersonTitle = pickPersonTitle;
        this.pickTitle = pickTitle;
        this.rebateText = rebateText;
        this.rebateUnit = rebateUnit;
        this.partnerDiscountText = partnerDiscountText;
        this.reduceAmountUnit = reduceAmountUnit;
    }

    public abstract void setViewModel(@Nullable OrderDetailVehicleViewModel mViewModel);

    /**
     * Null until a model has been stored, so callers must check before use.
     */
    @Nullable
    public OrderDetailVehicleViewModel getViewModel() {
        return mViewModel;
    }
}
