/*
 * Holds final references to a new-user coupon dialog's views. These are a close ImageView, a
 * RelativeLayout content area, top title and content texts, coupon type, amount, unit, title and
 * description texts, and a see action text. No model variable is declared, so all text must be set
 * on these views directly.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_new_people_coupon; the Impl fills its views and variables.
 */
public abstract class DialogNewPeopleCouponBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final RelativeLayout contentCl;

    @NonNull
    public final TextView contentDescTv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView couponContentDescTv;

    @NonNull
    public final TextView couponContentTitleTv;

    /**
     * The coupon amount and its unit sit in separate TextViews, so changing one leaves the other
     * as it was.
     */
    @NonNull
    public final TextView couponMoneyTv;

    @NonNull
    public final TextView couponMoneyUnitTv;

    @NonNull
    public final TextView couponTypeTv;

    @NonNull
    public final TextView seeTv;

    @NonNull
    public final TextView topTitleTv;

    /**
     * Nine TextView parameters follow the first two views, so their order alone decides which
     * field each view fills.
     */
    protected DialogNewPeopleCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RelativeLayout contentCl, TextView contentDescTv, TextView contentTv, TextView couponContentDescTv, TextView couponContentTitleTv, TextView couponMoneyTv, TextView couponMoneyUnitTv, TextView couponTypeTv, TextView seeTv, TextView topTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.contentCl = contentCl;
        this.contentDescTv = contentDescTv;
        this.contentTv = contentTv;
        this.couponContentDescTv = couponContentDescTv;
        this.couponContentTitleTv = couponContentTitleTv;
        this.couponMoneyTv = couponMoneyTv;
        this.couponMoneyUnitTv = couponMoneyUnitTv;
        this.couponTypeTv = couponTypeTv;
        this.seeTv = seeTv;
        this.topTitleTv = topTitleTv;
    }
}
