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
    public final TextView loadingText;

    @NonNull
    public final RecyclerView amountList;

    @NonNull
    public final View view7;

    @NonNull
    public final View divider1;

    @NonNull
    public final EditText availableAmountText;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView subjectNameText;

    @NonNull
    public final TextView view4;

    @NonNull
    public final LinearLayout payBtnLayout;

    @NonNull
    public final CommonButton subjectTypeText;

    @NonNull
    public final RecyclerView payTypeList;

    @NonNull
    public final ConstraintLayout amountListDivider;

    @NonNull
    public final TextView subjectNameLabel;

    @NonNull
    public final TextView amountTipText;

    @NonNull
    public final TextView subjectTitleTv;

    @NonNull
    public final TextView subjectTypeLabel;

    @NonNull
    public final TextView amountInput;

    @Bindable
    protected RechargeCenterViewModel mViewModel;

    protected ActivityRechargeCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout amountInputLayout, TextView loadingText, RecyclerView amountList, View view7, View divider1, EditText availableAmountText, TextView submitButton, TextView subjectNameText, TextView view4, LinearLayout payBtnLayout, CommonButton subjectTypeText, RecyclerView payTypeList, ConstraintLayout amountListDivider, TextView subjectNameLabel, TextView amountTipText, TextView subjectTitleTv, TextView subjectTypeLabel, TextView amountInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInputLayout = amountInputLayout;
        this.loadingText = loadingText;
        this.amountList = amountList;
        this.view7 = view7;
        this.divider1 = divider1;
        this.availableAmountText = availableAmountText;
        this.submitButton = submitButton;
        this.subjectNameText = subjectNameText;
        this.view4 = view4;
        this.payBtnLayout = payBtnLayout;
        this.subjectTypeText = subjectTypeText;
        this.payTypeList = payTypeList;
        this.amountListDivider = amountListDivider;
        this.subjectNameLabel = subjectNameLabel;
        this.amountTipText = amountTipText;
        this.subjectTitleTv = subjectTitleTv;
        this.subjectTypeLabel = subjectTypeLabel;
        this.amountInput = amountInput;
    }

    public abstract void setViewModel(@Nullable RechargeCenterViewModel mViewModel);

    @Nullable
    public RechargeCenterViewModel getViewModel() {
        return mViewModel;
    }
}
