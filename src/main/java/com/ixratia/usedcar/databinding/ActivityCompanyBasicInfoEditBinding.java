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
    public final EditText emailInputCountTv;

    @NonNull
    public final LinearLayout addressInputCountLayout;

    @NonNull
    public final TextView addressEt;

    @NonNull
    public final TextView addressLabelTv;

    @NonNull
    public final TextView emailEt;

    @NonNull
    public final TextView view6;

    @NonNull
    public final ConstraintLayout bottomCl;

    @NonNull
    public final TextView registrationCodeEt;

    @NonNull
    public final EditText customerNameEt;

    @NonNull
    public final LinearLayout credentialsNoInputCountLayout;

    @NonNull
    public final TextView credentialsNoLabelTv;

    @NonNull
    public final EditText credentialsNoEt;

    @NonNull
    public final LinearLayout customerMobileInputCountLayout;

    @NonNull
    public final TextView customerMobileLabelTv;

    @NonNull
    public final EditText addressInputCountTv;

    @NonNull
    public final TextView customerNameLabelTv;

    @NonNull
    public final EditText principalNameEt;

    @NonNull
    public final LinearLayout emailInputCountLayout;

    @NonNull
    public final TextView principalNameInputCountTv;

    @NonNull
    public final TextView emailLabelTv;

    @NonNull
    public final EditText customerMobileInputCountTv;

    @NonNull
    public final LinearLayout principalNameInputCountLayout;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView principalNameLabelTv;

    @NonNull
    public final EditText credentialsNoInputCountTv;

    @NonNull
    public final TextView registrationCodeLabelTv;

    @NonNull
    public final TextView submitTv;

    @Bindable
    protected EditCompanyBasicInfoViewModel mViewModel;

    protected ActivityCompanyBasicInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText emailInputCountTv, LinearLayout addressInputCountLayout, TextView addressEt, TextView addressLabelTv, TextView emailEt, TextView view6, ConstraintLayout bottomCl, TextView registrationCodeEt, EditText customerNameEt, LinearLayout credentialsNoInputCountLayout, TextView credentialsNoLabelTv, EditText credentialsNoEt, LinearLayout customerMobileInputCountLayout, TextView customerMobileLabelTv, EditText addressInputCountTv, TextView customerNameLabelTv, EditText principalNameEt, LinearLayout emailInputCountLayout, TextView principalNameInputCountTv, TextView emailLabelTv, EditText customerMobileInputCountTv, LinearLayout principalNameInputCountLayout, TextView cancelTv, TextView principalNameLabelTv, EditText credentialsNoInputCountTv, TextView registrationCodeLabelTv, TextView submitTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInputCountTv = emailInputCountTv;
        this.addressInputCountLayout = addressInputCountLayout;
        this.addressEt = addressEt;
        this.addressLabelTv = addressLabelTv;
        this.emailEt = emailEt;
        this.view6 = view6;
        this.bottomCl = bottomCl;
        this.registrationCodeEt = registrationCodeEt;
        this.customerNameEt = customerNameEt;
        this.credentialsNoInputCountLayout = credentialsNoInputCountLayout;
        this.credentialsNoLabelTv = credentialsNoLabelTv;
        this.credentialsNoEt = credentialsNoEt;
        this.customerMobileInputCountLayout = customerMobileInputCountLayout;
        this.customerMobileLabelTv = customerMobileLabelTv;
        this.addressInputCountTv = addressInputCountTv;
        this.customerNameLabelTv = customerNameLabelTv;
        this.principalNameEt = principalNameEt;
        this.emailInputCountLayout = emailInputCountLayout;
        this.principalNameInputCountTv = principalNameInputCountTv;
        this.emailLabelTv = emailLabelTv;
        this.customerMobileInputCountTv = customerMobileInputCountTv;
        this.principalNameInputCountLayout = principalNameInputCountLayout;
        this.cancelTv = cancelTv;
        this.principalNameLabelTv = principalNameLabelTv;
        this.credentialsNoInputCountTv = credentialsNoInputCountTv;
        this.registrationCodeLabelTv = registrationCodeLabelTv;
        this.submitTv = submitTv;
    }

    public abstract void setViewModel(@Nullable EditCompanyBasicInfoViewModel mViewModel);

    @Nullable
    public EditCompanyBasicInfoViewModel getViewModel() {
        return mViewModel;
    }
}
