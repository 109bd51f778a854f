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
    public final EditText accountHolderNameInputLayout;

    @NonNull
    public final LinearLayout bankAccountInputCountLayout;

    @NonNull
    public final TextView accountHolderNameLayout;

    @NonNull
    public final TextView accountHolderNameEdit;

    @NonNull
    public final EditText bankBranchNameEdit;

    @NonNull
    public final LinearLayout bankBranchNameInputCountLayout;

    @NonNull
    public final TextView bankBranchNameCount;

    @NonNull
    public final TextView accountHolderNameInputEdit;

    @NonNull
    public final EditText secondaryButton;

    @NonNull
    public final LinearLayout bankCountNameInputCountLayout;

    @NonNull
    public final TextView bankNameEdit;

    @NonNull
    public final TextView bankNameCount;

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

    protected ActivityBankAcountEditOrAddBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText accountHolderNameInputCount, EditText accountHolderNameInputLayout, LinearLayout bankAccountInputCountLayout, TextView accountHolderNameLayout, TextView accountHolderNameEdit, EditText bankBranchNameEdit, LinearLayout bankBranchNameInputCountLayout, TextView bankBranchNameCount, TextView accountHolderNameInputEdit, EditText secondaryButton, LinearLayout bankCountNameInputCountLayout, TextView bankNameEdit, TextView bankNameCount, EditText bankCardNoEdit, LinearLayout bankNameInputCountLayout, TextView bankCardNoCount, TextView bankNameLabelTv, ConstraintLayout bottomCl, CommonButton view12, ConstraintLayout view5, ConstraintLayout view8, CommonButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountHolderNameInputCount = accountHolderNameInputCount;
        this.accountHolderNameInputLayout = accountHolderNameInputLayout;
        this.bankAccountInputCountLayout = bankAccountInputCountLayout;
        this.accountHolderNameLayout = accountHolderNameLayout;
        this.accountHolderNameEdit = accountHolderNameEdit;
        this.bankBranchNameEdit = bankBranchNameEdit;
        this.bankBranchNameInputCountLayout = bankBranchNameInputCountLayout;
        this.bankBranchNameCount = bankBranchNameCount;
        this.accountHolderNameInputEdit = accountHolderNameInputEdit;
        this.secondaryButton = secondaryButton;
        this.bankCountNameInputCountLayout = bankCountNameInputCountLayout;
        this.bankNameEdit = bankNameEdit;
        this.bankNameCount = bankNameCount;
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
