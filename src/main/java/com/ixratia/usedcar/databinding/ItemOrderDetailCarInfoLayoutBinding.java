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
    public final TextView cooperateAmountText;

    @NonNull
    public final MiddleBlackTextView couponAmountText;

    @NonNull
    public final TextView couponUnitText;

    @NonNull
    public final ImageView deductionText;

    @NonNull
    public final MiddleBlackTextView depositAmountText;

    @NonNull
    public final MiddleBlackTextView discountAmountText;

    @NonNull
    public final MiddleBlackTextView groupBuyAmountText;

    @NonNull
    public final MiddleBlackTextView pickFlagText;

    @NonNull
    public final MiddleBlackTextView ladderAmountText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView priceItemText;

    @NonNull
    public final MiddleBlackTextView rebateText;

    @NonNull
    public final MiddleBlackTextView priceListRow;

    @NonNull
    public final MiddleBlackTextView view27;

    @NonNull
    public final MiddleBlackTextView ladderAmountUnit;

    @NonNull
    public final ImageView view7;

    @NonNull
    public final ImageView view10;

    @NonNull
    public final TextView pickPersonTitle;

    @NonNull
    public final TextView pickTitle;

    @NonNull
    public final MiddleBlackTextView partnerDiscountText;

    @NonNull
    public final MiddleBlackTextView rebateUnit;

    @NonNull
    public final MiddleBlackTextView view21;

    @NonNull
    public final MiddleBlackTextView reduceAmountUnit;

    @Bindable
    protected OrderDetailVehicleViewModel mViewModel;

    protected ItemOrderDetailCarInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MiddleBlackTextView commissionText, TextView cooperateAmountText, MiddleBlackTextView couponAmountText, TextView couponUnitText, ImageView deductionText, MiddleBlackTextView depositAmountText, MiddleBlackTextView discountAmountText, MiddleBlackTextView groupBuyAmountText, MiddleBlackTextView pickFlagText, MiddleBlackTextView ladderAmountText, TextView levelText, TextView priceItemText, MiddleBlackTextView rebateText, MiddleBlackTextView priceListRow, MiddleBlackTextView view27, MiddleBlackTextView ladderAmountUnit, ImageView view7, ImageView view10, TextView pickPersonTitle, TextView pickTitle, MiddleBlackTextView partnerDiscountText, MiddleBlackTextView rebateUnit, MiddleBlackTextView view21, MiddleBlackTextView reduceAmountUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commissionText = commissionText;
        this.cooperateAmountText = cooperateAmountText;
        this.couponAmountText = couponAmountText;
        this.couponUnitText = couponUnitText;
        this.deductionText = deductionText;
        this.depositAmountText = depositAmountText;
        this.discountAmountText = discountAmountText;
        this.groupBuyAmountText = groupBuyAmountText;
        this.pickFlagText = pickFlagText;
        this.ladderAmountText = ladderAmountText;
        this.levelText = levelText;
        this.priceItemText = priceItemText;
        this.rebateText = rebateText;
        this.priceListRow = priceListRow;
        this.view27 = view27;
        this.ladderAmountUnit = ladderAmountUnit;
        this.view7 = view7;
        this.view10 = view10;
        this.pickPersonTitle = pickPersonTitle;
        this.pickTitle = pickTitle;
        this.partnerDiscountText = partnerDiscountText;
        this.rebateUnit = rebateUnit;
        this.view21 = view21;
        this.reduceAmountUnit = reduceAmountUnit;
    }

    public abstract void setViewModel(@Nullable OrderDetailVehicleViewModel mViewModel);

    @Nullable
    public OrderDetailVehicleViewModel getViewModel() {
        return mViewModel;
    }
}
