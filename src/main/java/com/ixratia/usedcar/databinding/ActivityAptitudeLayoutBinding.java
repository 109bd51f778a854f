/*
 * Declares the views of the aptitude certification form, two nested bindings for included layouts,
 * and one bindable view-model variable. The subclass supplies the views through the protected
 * constructor and decides in setViewModel what to refresh. Every view field is final and non-null,
 * so code using the binding reads views straight from it, and only mViewModel changes after
 * construction.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.mine.viewmodels.AptitudeCertificationViewModel;
import com.sz.ucar.library.uploadimage.UploadImageView;

/**
 * Binding of layout activity_aptitude_layout; the Impl fills its views and variables.
 */
public abstract class ActivityAptitudeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressName;

    @NonNull
    public final EditText storeAddressEdit;

    @NonNull
    public final TextView addressNameTips;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final LinearLayout aptitudeFirstLl;

    @NonNull
    public final FrameLayout aptitudeHalfScreenFragContainer;

    /**
     * A nested binding for an included layout, not a View; reach that layout's views through its
     * own fields.
     */
    @NonNull
    public final ViewAuthStepLayoutBinding authStepBinding;

    @NonNull
    public final ConstraintLayout businessLicenseCl;

    @NonNull
    public final TextView businessLicenseDesc;

    @NonNull
    public final TextView businessLicenseName;

    @NonNull
    public final TextView businessLicenseTips;

    /**
     * UploadImageView comes from the uploadimage library package; this class only keeps the
     * reference.
     */
    @NonNull
    public final UploadImageView businessLicenseUploadView;

    @NonNull
    public final ConstraintLayout doorHeaderCl;

    @NonNull
    public final TextView doorHeaderDesc;

    @NonNull
    public final TextView doorHeaderName;

    @NonNull
    public final TextView doorHeaderTips;

    @NonNull
    public final UploadImageView doorHeaderUploadView;

    /**
     * Also a nested binding, here for the header layout.
     */
    @NonNull
    public final ActivityHeaderLayoutBinding headerBinding;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final EditText companyNameEdit;

    @NonNull
    public final TextView storeNameTips;

    @NonNull
    public final RelativeLayout submitRl;

    @Bindable
    protected AptitudeCertificationViewModel mViewModel;

    /**
     * The arguments arrive in a fixed order that the subclass must follow. Views of the same type,
     * such as the many TextViews, would be swapped silently if that order changed.
     */
    protected ActivityAptitudeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressName, EditText storeAddressEdit, TextView addressNameTips, Button submitButton, LinearLayout aptitudeFirstLl, FrameLayout aptitudeHalfScreenFragContainer, ViewAuthStepLayoutBinding authStepBinding, ConstraintLayout businessLicenseCl, TextView businessLicenseDesc, TextView businessLicenseName, TextView businessLicenseTips, UploadImageView businessLicenseUploadView, ConstraintLayout doorHeaderCl, TextView doorHeaderDesc, TextView doorHeaderName, TextView doorHeaderTips, UploadImageView doorHeaderUploadView, ActivityHeaderLayoutBinding headerBinding, TextView storeName, EditText companyNameEdit, TextView storeNameTips, RelativeLayout submitRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressName = addressName;
        this.storeAddressEdit = storeAddressEdit;
        this.addressNameTips = addressNameTips;
        this.submitButton = submitButton;
        this.aptitudeFirstLl = aptitudeFirstLl;
        this.aptitudeHalfScreenFragContainer = aptitudeHalfScreenFragContainer;
        this.authStepBinding = authStepBinding;
        this.businessLicenseCl = businessLicenseCl;
        this.businessLicenseDesc = businessLicenseDesc;
        this.businessLicenseName = businessLicenseName;
        this.businessLicenseTips = businessLicenseTips;
        this.businessLicenseUploadView = businessLicenseUploadView;
        this.doorHeaderCl = doorHeaderCl;
        this.doorHeaderDesc = doorHeaderDesc;
        this.doorHeaderName = doorHeaderName;
        this.doorHeaderTips = doorHeaderTips;
        this.doorHeaderUploadView = doorHeaderUploadView;
        this.headerBinding = headerBinding;
        this.storeName = storeName;
        this.companyNameEdit = companyNameEdit;
        this.storeNameTips = storeNameTips;
        this.submitRl = submitRl;
    }

    /**
     * Abstract: storing mViewModel and rebinding are left to the subclass.
     */
    public abstract void setViewModel(@Nullable AptitudeCertificationViewModel mViewModel);

    @Nullable
    public AptitudeCertificationViewModel getViewModel() {
        return mViewModel;
    }
}
