/*
 * Gives the company basic info edit screen typed access to its inputs and one bindable
 * EditCompanyBasicInfoViewModel. Five inputs each have an EditText, a label, a count TextView and
 * a count LinearLayout: address, credentials number, customer mobile, email and principal name.
 * Customer name and registration code have only an EditText and a label. bottomCl, cancelTv and
 * submitTv make up the remaining controls. The model sits in mViewModel; a subclass's setViewModel
 * writes it and getViewModel reads it.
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

import com.ixratia.usedcar.userProfile.company.viewmodels.EditCompanyBasicInfoViewModel;

/**
 * Binding of layout activity_company_basic_info_edit; the Impl fills its views and variables.
 */
public abstract class ActivityCompanyBasicInfoEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText addressEt;

    @NonNull
    public final LinearLayout addressInputCountLayout;

    @NonNull
    public final TextView addressInputCountTv;

    @NonNull
    public final TextView addressLabelTv;

    /**
     * The count TextViews for credentials number and customer mobile are declared here, apart from
     * the rest of their groups. The constructor takes them in this same position, right after
     * addressLabelTv.
     */
    @NonNull
    public final TextView credentialsNoInputCountTv;

    @NonNull
    public final TextView customerMobileInputCountTv;

    @NonNull
    public final ConstraintLayout bottomCl;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final EditText credentialsNoEt;

    @NonNull
    public final LinearLayout credentialsNoInputCountLayout;

    @NonNull
    public final TextView credentialsNoLabelTv;

    @NonNull
    public final EditText customerMobileEt;

    @NonNull
    public final LinearLayout customerMobileInputCountLayout;

    @NonNull
    public final TextView customerMobileLabelTv;

    @NonNull
    public final EditText customerNameEt;

    @NonNull
    public final TextView customerNameLabelTv;

    @NonNull
    public final EditText emailEt;

    @NonNull
    public final LinearLayout emailInputCountLayout;

    @NonNull
    public final TextView emailInputCountTv;

    @NonNull
    public final TextView emailLabelTv;

    @NonNull
    public final EditText principalNameEt;

    @NonNull
    public final LinearLayout principalNameInputCountLayout;

    @NonNull
    public final TextView principalNameInputCountTv;

    @NonNull
    public final TextView principalNameLabelTv;

    @NonNull
    public final EditText registrationCodeEt;

    @NonNull
    public final TextView registrationCodeLabelTv;

    @NonNull
    public final TextView submitTv;

    /**
     * Null until a subclass's setViewModel assigns it, so getViewModel may return null. Being
     * protected, it is written only here or in subclasses.
     */
    @Bindable
    protected EditCompanyBasicInfoViewModel mViewModel;

    /**
     * Twenty-seven positional arguments: fourteen TextView, seven EditText, five LinearLayout and
     * one ConstraintLayout. Swapping two of the same type, for example cancelTv and submitTv,
     * compiles and silently binds the wrong view.
     */
    protected ActivityCompanyBasicInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText addressEt, LinearLayout addressInputCountLayout, TextView addressInputCountTv, TextView addressLabelTv, TextView credentialsNoInputCountTv, TextView customerMobileInputCountTv, ConstraintLayout bottomCl, TextView cancelTv, EditText credentialsNoEt, LinearLayout credentialsNoInputCountLayout, TextView credentialsNoLabelTv, EditText customerMobileEt, LinearLayout customerMobileInputCountLayout, TextView customerMobileLabelTv, EditText customerNameEt, TextView customerNameLabelTv, EditText emailEt, LinearLayout emailInputCountLayout, TextView emailInputCountTv, TextView emailLabelTv, EditText principalNameEt, LinearLayout principalNameInputCountLayout, TextView principalNameInputCountTv, TextView principalNameLabelTv, EditText registrationCodeEt, TextView registrationCodeLabelTv, TextView submitTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEt = addressEt;
        this.addressInputCountLayout = addressInputCountLayout;
        this.addressInputCountTv = addressInputCountTv;
        this.addressLabelTv = addressLabelTv;
        this.credentialsNoInputCountTv = credentialsNoInputCountTv;
        this.customerMobileInputCountTv = customerMobileInputCountTv;
        this.bottomCl = bottomCl;
        this.cancelTv = cancelTv;
        this.credentialsNoEt = credentialsNoEt;
        this.credentialsNoInputCountLayout = credentialsNoInputCountLayout;
        this.credentialsNoLabelTv = credentialsNoLabelTv;
        this.customerMobileEt = customerMobileEt;
        this.customerMobileInputCountLayout = customerMobileInputCountLayout;
        this.customerMobileLabelTv = customerMobileLabelTv;
        this.customerNameEt = customerNameEt;
        this.customerNameLabelTv = customerNameLabelTv;
        this.emailEt = emailEt;
        this.emailInputCountLayout = emailInputCountLayout;
        this.emailInputCountTv = emailInputCountTv;
        this.emailLabelTv = emailLabelTv;
        this.principalNameEt = principalNameEt;
        this.principalNameInputCountLayout = principalNameInputCountLayout;
        this.principalNameInputCountTv = principalNameInputCountTv;
        this.principalNameLabelTv = principalNameLabelTv;
        this.registrationCodeEt = registrationCodeEt;
        this.registrationCodeLabelTv = registrationCodeLabelTv;
        this.submitTv = submitTv;
    }

    /**
     * How the model is stored and rebound is up to the concrete binding. getViewModel reads
     * mViewModel only, so an implementation that never assigns it leaves the getter returning
     * null.
     */
    public abstract void setViewModel(@Nullable EditCompanyBasicInfoViewModel mViewModel);

    @Nullable
    public EditCompanyBasicInfoViewModel getViewModel() {
        return mViewModel;
    }
}
