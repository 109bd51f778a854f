/*
 * Exposes the views of the order car-info layout, which shows price, coupon, discount, deposit,
 * group-buy, ladder, rebate and partner-discount rows, together with a RebateAmountViewModel. Each
 * amount row appears as a value view paired with a unit or label view, all held as
 * MiddleBlackTextView. Price, deposit, level and pick-title are plain TextViews, and three images
 * mark confirmation, location and rebate. The constructor fixes all nineteen views once. The model
 * enters only through the subclass setter and is read back by getViewModel.
 */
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
    public final TextView priceText;

    @NonNull
    public final ImageView confirmImageView;

    /**
     * The coupon value and its label are separate views, so text and label can be changed
     * independently.
     */
    @NonNull
    public final MiddleBlackTextView couponText;

    @NonNull
    public final MiddleBlackTextView couponLabelText;

    /**
     * The amount and unit views of the discount, group-buy and ladder rows come in matched pairs.
     * Code that hides one view of a pair normally has to treat its partner the same way.
     */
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
    public final ImageView locationImageView;

    @NonNull
    public final TextView pickTitle;

    /**
     * This is an ImageView, unlike the text views around it, and it sits next to rebateHintText in
     * the row.
     */
    @NonNull
    public final ImageView rebateImageView;

    @NonNull
    public final MiddleBlackTextView summaryText;

    @NonNull
    public final MiddleBlackTextView rebateHintText;

    @NonNull
    public final MiddleBlackTextView partnerDiscountAmountText;

    @NonNull
    public final MiddleBlackTextView reduceAmountUnit;

    @Bindable
    protected RebateAmountViewModel viewModel;

    /**
     * Nineteen views follow the three base arguments, in the same order as the field declarations.
     * Many adjacent parameters are MiddleBlackTextView, so a misordered call still compiles and
     * binds, for example, discountUnit to the discount amount view.
     */
    protected ItemOrderCarInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView priceText, ImageView confirmImageView, MiddleBlackTextView couponText, MiddleBlackTextView couponLabelText, MiddleBlackTextView discountAmountText, MiddleBlackTextView discountUnit, TextView depositAmountText, TextView levelText, MiddleBlackTextView groupBuyAmountText, MiddleBlackTextView groupBuyAmountUnit, MiddleBlackTextView ladderAmountText, MiddleBlackTextView ladderAmountUnit, ImageView locationImageView, TextView pickTitle, ImageView rebateImageView, MiddleBlackTextView summaryText, MiddleBlackTextView rebateHintText, MiddleBlackTextView partnerDiscountAmountText, MiddleBlackTextView reduceAmountUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.confirmImageView = confirmImageView;
        this.couponText = couponText;
        this.couponLabelText = couponLabelText;
        this.discountAmountText = discountAmountText;
        this.discountUnit = discountUnit;
        this.depositAmountText = depositAmountText;
        this.levelText = levelText;
        this.groupBuyAmountText = groupBuyAmountText;
        this.groupBuyAmountUnit = groupBuyAmountUnit;
        this.ladderAmountText = ladderAmountText;
        this.ladderAmountUnit = ladderAmountUnit;
        this.locationImageView = locationImageView;
        this.pickTitle = pickTitle;
        this.rebateImageView = rebateImageView;
        this.summaryText = summaryText;
        this.rebateHintText = rebateHintText;
        this.partnerDiscountAmountText = partnerDiscountAmountText;
        this.reduceAmountUnit = reduceAmountUnit;
    }

    /**
     * The concrete class decides how the stored model is pushed into the views.
     */
    public abstract void setViewModel(@Nullable RebateAmountViewModel viewModel);

    @Nullable
    public RebateAmountViewModel getViewModel() {
        return viewModel;
    }
}
