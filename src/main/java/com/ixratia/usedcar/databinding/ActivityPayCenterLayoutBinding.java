/*
 * Holds final references to the pay center layout's views, among them a loading indicator and its
 * layouts, the price and countdown texts, the submit and back buttons and the pay type list,
 * together with the PayCenterViewModel the layout binds to. A subclass locates the views, passes
 * them to the protected constructor in a fixed order and implements setViewModel. Screen code then
 * reads views straight from the fields and reads the model through getViewModel.
 */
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
    public final ImageView loadingView;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final LinearLayout payButtonLayout;

    @NonNull
    public final TextView rmbPriceText;

    @NonNull
    public final LinearLayout view7;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final LinearLayout payBtnLayout;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final RelativeLayout view1;

    @NonNull
    public final RelativeLayout loadingLayout6;

    @NonNull
    public final RecyclerView payTypeList;

    @NonNull
    public final TextView payTypeTitle;

    @Bindable
    protected PayCenterViewModel mViewModel;

    /**
     * Arguments are positional, so swapping two same-typed views, such as two TextViews, would
     * still compile but put each view in the wrong field. _localFieldCount goes to ViewDataBinding
     * to size its set of observed fields.
     */
    protected ActivityPayCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loadingView, TextView submitButton, View divider, LinearLayout loadingLayout, LinearLayout payButtonLayout, TextView rmbPriceText, LinearLayout view7, TextView backButton, LinearLayout payBtnLayout, TextView countdownText, RelativeLayout view1, RelativeLayout loadingLayout6, RecyclerView payTypeList, TextView payTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.submitButton = submitButton;
        this.divider = divider;
        this.loadingLayout = loadingLayout;
        this.payButtonLayout = payButtonLayout;
        this.rmbPriceText = rmbPriceText;
        this.view7 = view7;
        this.backButton = backButton;
        this.payBtnLayout = payBtnLayout;
        this.countdownText = countdownText;
        this.view1 = view1;
        this.loadingLayout6 = loadingLayout6;
        this.payTypeList = payTypeList;
        this.payTypeTitle = payTypeTitle;
    }

    /**
     * Each subclass decides how the model is stored and rebound; null is accepted.
     */
    public abstract void setViewModel(@Nullable PayCenterViewModel mViewModel);

    /**
     * Returns the last stored model, or null if none was ever set.
     */
    @Nullable
    public PayCenterViewModel getViewModel() {
        return mViewModel;
    }
}
