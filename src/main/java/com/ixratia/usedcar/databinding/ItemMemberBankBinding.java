/*
 * Keeps the views of one bank account row in a member profile list: eight TextViews, one ImageView
 * and a BankItemViewModel variable. All view fields are final and set only in the constructor, so
 * a binding instance never switches to other views. The abstract setter decides how the model
 * reaches the field that getViewModel returns.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.userProfile.company.viewmodels.BankItemViewModel;

/**
 * Binding of layout item_member_bank; the Impl fills its views and variables.
 */
public abstract class ItemMemberBankBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountNameTv;

    @NonNull
    public final TextView cardNoTv;

    @NonNull
    public final TextView bankNameTitleTv;

    @NonNull
    public final TextView bankNameTv;

    @NonNull
    public final TextView cardNoTitleTv;

    @NonNull
    public final TextView branchNameTv;

    @NonNull
    public final ImageView actionIv;

    @NonNull
    public final TextView phoneTitleTv;

    @NonNull
    public final TextView view3;

    @Bindable
    protected BankItemViewModel viewModel;

    /**
     * Eight of the nine views share the TextView type, so swapping two of them in a call still
     * compiles but points fields at the wrong views. Callers must follow the declared parameter
     * order exactly.
     */
    protected ItemMemberBankBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountNameTv, TextView cardNoTv, TextView bankNameTitleTv, TextView bankNameTv, TextView cardNoTitleTv, TextView branchNameTv, ImageView actionIv, TextView phoneTitleTv, TextView view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNameTv = accountNameTv;
        this.cardNoTv = cardNoTv;
        this.bankNameTitleTv = bankNameTitleTv;
        this.bankNameTv = bankNameTv;
        this.cardNoTitleTv = cardNoTitleTv;
        this.branchNameTv = branchNameTv;
        this.actionIv = actionIv;
        this.phoneTitleTv = phoneTitleTv;
        this.view3 = view3;
    }

    public abstract void setViewModel(@Nullable BankItemViewModel viewModel);

    /**
     * May return null before any model is stored, so callers reading through it must check.
     */
    @Nullable
    public BankItemViewModel getViewModel() {
        return viewModel;
    }
}
