/*
 * Gives typed access to the member-adding page and holds the page's MemberViewModel. The views are
 * name, mobile and credentials-number inputs, label and content texts for name, ID and phone, and
 * a bottom container with finish and submit texts. The subclass constructor supplies each view
 * once, and the model is handled through setViewModel and getViewModel.
 */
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
    public final ConstraintLayout bottomCl;

    @NonNull
    public final TextView finishButton;

    @NonNull
    public final EditText customerNameView;

    @NonNull
    public final TextView idContentTv;

    @NonNull
    public final TextView idLabelTv;

    @NonNull
    public final EditText mobileInput;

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

    /**
     * Bindable field read by getViewModel; nothing in this class writes it, so it is null until a
     * subclass stores a model.
     */
    @Bindable
    protected MemberViewModel mViewModel;

    protected ActivityMemberAddBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomCl, TextView finishButton, EditText customerNameView, TextView idContentTv, TextView idLabelTv, EditText mobileInput, TextView nameContentTv, TextView nameLabelTv, EditText credentialsNoView, TextView phoneContentTv, TextView phoneLabelTv, TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCl = bottomCl;
        this.finishButton = finishButton;
        this.customerNameView = customerNameView;
        this.idContentTv = idContentTv;
        this.idLabelTv = idLabelTv;
        this.mobileInput = mobileInput;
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
