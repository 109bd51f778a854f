/*
 * Declares the base binding for a coupon row. It exposes six views that the implementation
 * subclass fills from a CouponItemViewModel: name, value, remaining-days and status texts, a usage
 * container and a usage time text.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quaratec.CouponItemViewModel;

public abstract class ItemDiscountCouponInfoBinding extends ViewDataBinding {
    public final android.widget.TextView couponNameText;
    public final android.widget.TextView couponValueText;
    public final android.widget.TextView remainderDaysText;
    public final android.widget.TextView statusText;
    public final android.widget.LinearLayout usageContainer;
    public final android.widget.TextView usageTimeText;

    protected CouponItemViewModel mViewModel;

    /**
     * The parameters come in a different order from the fields. The subclass passes bindings[7],
     * [8], [1], [4], [6] and [5] in exactly this order, so reordering either side swaps views.
     */
    protected ItemDiscountCouponInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView remainderDaysText
        , android.widget.TextView statusText
        , android.widget.LinearLayout usageContainer
        , android.widget.TextView couponValueText
        , android.widget.TextView usageTimeText
        , android.widget.TextView couponNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remainderDaysText = remainderDaysText;
        this.statusText = statusText;
        this.usageContainer = usageContainer;
        this.couponValueText = couponValueText;
        this.usageTimeText = usageTimeText;
        this.couponNameText = couponNameText;
    }
}
