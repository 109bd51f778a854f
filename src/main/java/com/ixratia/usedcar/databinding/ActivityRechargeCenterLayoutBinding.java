/*
 * Holds the recharge center layout's views and the RechargeCenterViewModel the layout binds to.
 * The views include an amount input area with a preset amount list, tip and available-amount
 * texts, a pay type list, a loading area, subject name and type label/value pairs, and a pay
 * button area with a CommonButton. A subclass finds the views, passes them to the constructor in
 * slot order and implements setViewModel. Screen code reads views from the fields and reads the
 * model through getViewModel.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.mine.viewmodels.RechargeCenterViewModel;
import com.sz.ucar.commonsdk.widget.CommonButton;

/**
 * Binding of layout activity_recharge_center_layout; the Impl fills its views and variables.
 */
public abstract class ActivityRechargeCenterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout amountInputLayout;

    @NonNull
    public final TextView amountTitleTv;

    /**
     * This is one of two RecyclerViews in the binding, the other being payTypeList. Each needs its
     * own adapter and layout manager before it shows any rows.
     */
    @NonNull
    public final RecyclerView amountList;

    @NonNull
    public final View amountListDivider;

    @NonNull
    public final View divider1;

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final TextView amountTipText;

    @NonNull
    public final TextView moneyRmbTv;

    @NonNull
    public final TextView availableAmountText;

    @NonNull
    public final LinearLayout payBtnLayout;

    /**
     * Declared as CommonButton rather than a platform Button, so only the methods that class
     * exposes are reachable without a cast.
     */
    @NonNull
    public final CommonButton submitButton;

    @NonNull
    public final RecyclerView payTypeList;

    @NonNull
    public final ConstraintLayout loadingText;

    @NonNull
    public final TextView subjectNameLabel;

    @NonNull
    public final TextView subjectNameText;

    @NonNull
    public final TextView subjectTitleTv;

    @NonNull
    public final TextView subjectTypeLabel;

    @NonNull
    public final TextView subjectTypeText;

    @Bindable
    protected RechargeCenterViewModel mViewModel;

    /**
     * The views come in the order the Impl passes its bindings slots.
     */
    protected ActivityRechargeCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout amountInputLayout, TextView amountTitleTv, RecyclerView amountList, View amountListDivider, View divider1, EditText amountInput, TextView amountTipText, TextView moneyRmbTv, TextView availableAmountText, LinearLayout payBtnLayout, CommonButton submitButton, RecyclerView payTypeList, ConstraintLayout loadingText, TextView subjectNameLabel, TextView subjectNameText, TextView subjectTitleTv, TextView subjectTypeLabel, TextView subjectTypeText) {
        // The three leading arguments belong to ViewDataBinding; every view after them is stored
        // unchanged into its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInputLayout = amountInputLayout;
        this.amountTitleTv = amountTitleTv;
        this.amountList = amountList;
        this.amountListDivider = amountListDivider;
        this.divider1 = divider1;
        this.amountInput = amountInput;
        this.amountTipText = amountTipText;
        this.moneyRmbTv = moneyRmbTv;
        this.availableAmountText = availableAmountText;
        this.payBtnLayout = payBtnLayout;
        this.submitButton = submitButton;
        this.payTypeList = payTypeList;
        this.loadingText = loadingText;
        this.subjectNameLabel = subjectNameLabel;
        this.subjectNameText = subjectNameText;
        this.subjectTitleTv = subjectTitleTv;
        this.subjectTypeLabel = subjectTypeLabel;
        this.subjectTypeText = subjectTypeText;
    }

    public abstract void setViewModel(@Nullable RechargeCenterViewModel mViewModel);

    /**
     * Returns null until a model has been stored.
     */
    @Nullable
    public RechargeCenterViewModel getViewModel() {
        return mViewModel;
    }
}
