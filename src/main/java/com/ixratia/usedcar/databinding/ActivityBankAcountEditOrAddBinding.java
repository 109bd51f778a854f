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

import com.ixratia.usedcar.userProfile.company.viewmodels.EditOrAddBankAccountViewModel;
import com.sz.ucar.commonsdk.widget.CommonButton;

/**
 * Binding of layout activity_bank_acount_edit_or_add; the Impl fills its views and variables.
 */
public abstract class ActivityBankAcountEditOrAddBinding extends ViewDataBinding {
    @NonNull
    public final EditText accountHolderNameInputCount;

    @NonNull
    public final EditText accountHolderNameEdit;

    @NonNull
    public final LinearLayout accountHolderNameInputLayout;

    @NonNull
    public final TextView bankNameCount;

    @NonNull
    public final TextView secondaryButton;

    @NonNull
    public final EditText bankBranchNameEdit;

    @NonNull
    public final LinearLayout accountHolderNameLayout;

    @NonNull
    public final TextView bankBranchNameCount;

    @NonNull
    public final TextView bankBranchNameLabelTv;

    @NonNull
    public final EditText accountHolderNameInputEdit;

    @NonNull
    public final LinearLayout bankCountNameInputCountLayout;

    @NonNull
    public final TextView view7;

    @NonNull
    public final TextView bankCountNameLabelTv;

    @NonNull
    public final EditText bankCardNoEdit;

    @NonNull
    public final LinearLayout bankNameInputCountLayout;

    @NonNull
    public final TextView bankCardNoCount;

    @NonNull
    public final TextView bankNameLabelTv;

    @NonNull
    public final ConstraintLayout bottomCl;

    @NonNull
    public final CommonButton view12;

    @NonNull
    public final ConstraintLayout view5;

    @NonNull
    public final ConstraintLayout view8;

    @NonNull
    public final CommonButton submitButton;

    @Bindable
    protected EditOrAddBankAccountViewModel viewModel;

    protected ActivityBankAcountEditOrAddBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText accountHolderNameInputCount, EditText accountHolderNameEdit, LinearLayout accountHolderNameInputLayout, TextView bankNameCount, TextView secondaryButton, EditText bankBranchNameEdit, LinearLayout accountHolderNameLayout, TextView bankBranchNameCount, TextView bankBranchNameLabelTv, EditText accountHolderNameInputEdit, LinearLayout bankCountNameInputCountLayout, TextView view7, TextView bankCountNameLabelTv, EditText bankCardNoEdit, LinearLayout bankNameInputCountLayout, TextView bankCardNoCount, TextView bankNameLabelTv, ConstraintLayout bottomCl, CommonButton view12, ConstraintLayout view5, ConstraintLayout view8, CommonButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountHolderNameInputCount = accountHolderNameInputCount;
        this.accountHolderNameEdit = accountHolderNameEdit;
        this.accountHolderNameInputLayout = accountHolderNameInputLayout;
        this.bankNameCount = bankNameCount;
        this.secondaryButton = secondaryButton;
        this.bankBranchNameEdit = bankBranchNameEdit;
        this.accountHolderNameLayout = accountHolderNameLayout;
        this.bankBranchNameCount = bankBranchNameCount;
        this.bankBranchNameLabelTv = bankBranchNameLabelTv;
        this.accountHolderNameInputEdit = accountHolderNameInputEdit;
        this.bankCountNameInputCountLayout = bankCountNameInputCountLayout;
        this.view7 = view7;
        this.bankCountNameLabelTv = bankCountNameLabelTv;
        this.bankCardNoEdit = bankCardNoEdit;
        this.bankNameInputCountLayout = bankNameInputCountLayout;
        this.bankCardNoCount = bankCardNoCount;
        this.bankNameLabelTv = bankNameLabelTv;
        this.bottomCl = bottomCl;
        this.view12 = view12;
        this.view5 = view5;
        this.view8 = view8;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable EditOrAddBankAccountViewModel viewModel);

    @Nullable
    public EditOrAddBankAccountViewModel getViewModel() {
        return viewModel;
    }
}
