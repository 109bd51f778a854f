package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.createorder.viewmodels.paycenter.PayCenterViewModel;

/**
 * Binding of layout activity_pay_center_layout; the Impl fills its views and variables.
 */
public abstract class ActivityPayCenterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView animationView;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final LinearLayout payAmountLayout;

    @NonNull
    public final TextView rmbPriceText;

    @NonNull
    public final LinearLayout payTypeList;

    @NonNull
    public final TextView payBackBtnTv;

    @NonNull
    public final LinearLayout payBtnLayout;

    @NonNull
    public final TextView payButtonLayout;

    @NonNull
    public final RelativeLayout countdownText;

    @NonNull
    public final RelativeLayout loadingLayout6;

    @NonNull
    public final RecyclerView backButton;

    @NonNull
    public final TextView payTypeTitle;

    @Bindable
    protected PayCenterViewModel mViewModel;

    protected ActivityPayCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView animationView, TextView submitButton, View divider, LinearLayout loadingLayout, LinearLayout payAmountLayout, TextView rmbPriceText, LinearLayout payTypeList, TextView payBackBtnTv, LinearLayout payBtnLayout, TextView payButtonLayout, RelativeLayout countdownText, RelativeLayout loadingLayout6, RecyclerView backButton, TextView payTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.submitButton = submitButton;
        this.divider = divider;
        this.loadingLayout = loadingLayout;
        this.payAmountLayout = payAmountLayout;
        this.rmbPriceText = rmbPriceText;
        this.payTypeList = payTypeList;
        this.payBackBtnTv = payBackBtnTv;
        this.payBtnLayout = payBtnLayout;
        this.payButtonLayout = payButtonLayout;
        this.countdownText = countdownText;
        this.loadingLayout6 = loadingLayout6;
        this.backButton = backButton;
        this.payTypeTitle = payTypeTitle;
    }

    public abstract void setViewModel(@Nullable PayCenterViewModel mViewModel);

    @Nullable
    public PayCenterViewModel getViewModel() {
        return mViewModel;
    }
}
