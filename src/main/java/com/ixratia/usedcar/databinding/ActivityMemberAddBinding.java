package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.userProfile.company.viewmodels.MemberViewModel;

/**
 * Binding of layout activity_member_add; the Impl fills its views and variables.
 */
public abstract class ActivityMemberAddBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout finishButton;

    @NonNull
    public final TextView mobileInput;

    @NonNull
    public final EditText customerNameView;

    @NonNull
    public final TextView idContentTv;

    @NonNull
    public final TextView idLabelTv;

    @NonNull
    public final EditText view2;

    @NonNull
    public final TextView nameContentTv;

    @NonNull
    public final TextView nameLabelTv;

    @NonNull
    public final EditText credentialsNoView;

    @NonNull
    public final TextView phoneContentTv;

    @NonNull
    public final TextView phoneLabelTv;

    @NonNull
    public final TextView submitButton;

    @Bindable
    protected MemberViewModel mViewModel;

    protected ActivityMemberAddBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout finishButton, TextView mobileInput, EditText customerNameView, TextView idContentTv, TextView idLabelTv, EditText view2, TextView nameContentTv, TextView nameLabelTv, EditText credentialsNoView, TextView phoneContentTv, TextView phoneLabelTv, TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishButton = finishButton;
        this.mobileInput = mobileInput;
        this.customerNameView = customerNameView;
        this.idContentTv = idContentTv;
        this.idLabelTv = idLabelTv;
        this.view2 = view2;
        this.nameContentTv = nameContentTv;
        this.nameLabelTv = nameLabelTv;
        this.credentialsNoView = credentialsNoView;
        this.phoneContentTv = phoneContentTv;
        this.phoneLabelTv = phoneLabelTv;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable MemberViewModel mViewModel);

    @Nullable
    public MemberViewModel getViewModel() {
        return mViewModel;
    }
}
