/*
 * Gives the bank account add or edit screen typed access to its views and one bindable
 * EditOrAddBankAccountViewModel. Fields come in groups per bank input: an EditText, a label
 * TextView, a count TextView and a count LinearLayout. These are joined by the bottom
 * ConstraintLayout, two more ConstraintLayouts and two CommonButtons. The model is written by a
 * subclass's setViewModel and read back through getViewModel.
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

import com.ixratia.usedcar.userProfile.company.viewmodels.EditOrAddBankAccountViewModel;
import com.sz.ucar.commonsdk.widget.CommonButton;

/**
 * Binding of layout activity_bank_acount_edit_or_add; the Impl fills its views and variables.
 */
public abstract class ActivityBankAcountEditOrAddBinding extends ViewDataBinding {
    @NonNull
    public final EditText accountHolderNameInputEdit;

    @NonNull
    public final EditText bankCardNoEdit;

    @NonNull
    public final LinearLayout bankAccountInputCountLayout;

    @NonNull
    public final TextView bankCardNoCount;

    @NonNull
    public final TextView bankAccountLabelTv;

    @NonNull
    public final EditText bankBranchNameEdit;

    @NonNull
    public final LinearLayout bankBranchNameInputCountLayout;

    @NonNull
    public final TextView bankBranchNameCount;

    @NonNull
    public final TextView bankBranchNameLabelTv;

    /**
     * A second EditText for the account holder besides accountHolderNameInputEdit. Both have the
     * same type, so only the constructor's argument order decides which view each field holds.
     */
    @NonNull
    public final EditText accountHolderNameEdit;

    @NonNull
    public final LinearLayout bankCountNameInputCountLayout;

    @NonNull
    public final TextView accountHolderNameInputCount;

    @NonNull
    public final TextView bankCountNameLabelTv;

    @NonNull
    public final EditText bankNameEdit;

    @NonNull
    public final LinearLayout bankNameInputCountLayout;

    @NonNull
    public final TextView bankNameCount;

    @NonNull
    public final TextView bankNameLabelTv;

    @NonNull
    public final ConstraintLayout bottomCl;

    @NonNull
    public final CommonButton secondaryButton;

    @NonNull
    public final ConstraintLayout accountHolderNameInputLayout;

    @NonNull
    public final ConstraintLayout accountHolderNameLayout;

    @NonNull
    public final CommonButton submitButton;

    /**
     * Null until a subclass assigns it, so getViewModel can return null. Being protected, it is
     * written only here or in subclasses.
     */
    @Bindable
    protected EditOrAddBankAccountViewModel viewModel;

    /**
     * Twenty-two views, stored in the order given: eight TextView, five EditText, four
     * LinearLayout, three ConstraintLayout and two CommonButton. Swapping two arguments of the
     * same type, for example bankNameCount and bankCardNoCount, compiles and silently binds the
     * wrong view.
     */
    protected ActivityBankAcountEditOrAddBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText accountHolderNameInputEdit, EditText bankCardNoEdit, LinearLayout bankAccountInputCountLayout, TextView bankCardNoCount, TextView bankAccountLabelTv, EditText bankBranchNameEdit, LinearLayout bankBranchNameInputCountLayout, TextView bankBranchNameCount, TextView bankBranchNameLabelTv, EditText accountHolderNameEdit, LinearLayout bankCountNameInputCountLayout, TextView accountHolderNameInputCount, TextView bankCountNameLabelTv, EditText bankNameEdit, LinearLayout bankNameInputCountLayout, TextView bankNameCount, TextView bankNameLabelTv, ConstraintLayout bottomCl, CommonButton secondaryButton, ConstraintLayout accountHolderNameInputLayout, ConstraintLayout accountHolderNameLayout, CommonButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountHolderNameInputEdit = accountHolderNameInputEdit;
        this.bankCardNoEdit = bankCardNoEdit;
        this.bankAccountInputCountLayout = bankAccountInputCountLayout;
        this.bankCardNoCount = bankCardNoCount;
        this.bankAccountLabelTv = bankAccountLabelTv;
        this.bankBranchNameEdit = bankBranchNameEdit;
        this.bankBranchNameInputCountLayout = bankBranchNameInputCountLayout;
        this.bankBranchNameCount = bankBranchNameCount;
        this.bankBranchNameLabelTv = bankBranchNameLabelTv;
        this.accountHolderNameEdit = accountHolderNameEdit;
        this.bankCountNameInputCountLayout = bankCountNameInputCountLayout;
        this.accountHolderNameInputCount = accountHolderNameInputCount;
        this.bankCountNameLabelTv = bankCountNameLabelTv;
        this.bankNameEdit = bankNameEdit;
        this.bankNameInputCountLayout = bankNameInputCountLayout;
        this.bankNameCount = bankNameCount;
        this.bankNameLabelTv = bankNameLabelTv;
        this.bottomCl = bottomCl;
        this.secondaryButton = secondaryButton;
        this.accountHolderNameInputLayout = accountHolderNameInputLayout;
        this.accountHolderNameLayout = accountHolderNameLayout;
        this.submitButton = submitButton;
    }

    /**
     * How the model is stored and rebound is left to the concrete binding. getViewModel only reads
     * the viewModel field, so an implementation that never assigns it leaves the getter returning
     * null.
     */
    public abstract void setViewModel(@Nullable EditOrAddBankAccountViewModel viewModel);

    @Nullable
    public EditOrAddBankAccountViewModel getViewModel() {
        return viewModel;
    }
}
