/*
 * Holds final references to the company basic-info screen's seventeen views and its
 * BasicInfoViewModel variable, which is exposed through setBasicInfoViewModel and
 * getBasicInfoViewModel rather than setViewModel. Views are fixed at construction, while the view
 * model goes through the abstract setter, leaving its storage to the concrete subclass.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.userProfile.company.viewmodels.BasicInfoViewModel;

/**
 * Binding of layout fragment_basic_info; the Impl fills its views and variables.
 */
public abstract class FragmentBasicInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout basicInfoLayout;

    @NonNull
    public final TextView companyAddressDataTv;

    @NonNull
    public final TextView companyEmailDataTv;

    /**
     * editButton is typed as TextView, so only TextView methods are available on it without a
     * cast.
     */
    @NonNull
    public final TextView editButton;

    @NonNull
    public final TextView companyIdNoDataTv;

    @NonNull
    public final TextView companyEmailTitleTv;

    @NonNull
    public final TextView view9;

    @NonNull
    public final TextView companyIdNoTitleTv;

    @NonNull
    public final TextView companyPhoneDataTv;

    @NonNull
    public final TextView companyNameTitleTv;

    @NonNull
    public final TextView companyCodeDataTv;

    @NonNull
    public final TextView companyPersonTitleTv;

    @NonNull
    public final TextView companyNameDataTv;

    @NonNull
    public final TextView companyPhoneTitleTv;

    @NonNull
    public final TextView companyPersonDataTv;

    @NonNull
    public final ImageView showIv;

    @NonNull
    public final ImageView view7;

    @Bindable
    protected BasicInfoViewModel mBasicInfoViewModel;

    /**
     * Fourteen TextView parameters and two ImageView parameters share types, so passing them out
     * of order compiles but binds the wrong views; _localFieldCount goes to ViewDataBinding to
     * size its observer slots.
     */
    protected FragmentBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout basicInfoLayout, TextView companyAddressDataTv, TextView companyEmailDataTv, TextView editButton, TextView companyIdNoDataTv, TextView companyEmailTitleTv, TextView view9, TextView companyIdNoTitleTv, TextView companyPhoneDataTv, TextView companyNameTitleTv, TextView companyCodeDataTv, TextView companyPersonTitleTv, TextView companyNameDataTv, TextView companyPhoneTitleTv, TextView companyPersonDataTv, ImageView showIv, ImageView view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicInfoLayout = basicInfoLayout;
        this.companyAddressDataTv = companyAddressDataTv;
        this.companyEmailDataTv = companyEmailDataTv;
        this.editButton = editButton;
        this.companyIdNoDataTv = companyIdNoDataTv;
        this.companyEmailTitleTv = companyEmailTitleTv;
        this.view9 = view9;
        this.companyIdNoTitleTv = companyIdNoTitleTv;
        this.companyPhoneDataTv = companyPhoneDataTv;
        this.companyNameTitleTv = companyNameTitleTv;
        this.companyCodeDataTv = companyCodeDataTv;
        this.companyPersonTitleTv = companyPersonTitleTv;
        this.companyNameDataTv = companyNameDataTv;
        this.companyPhoneTitleTv = companyPhoneTitleTv;
        this.companyPersonDataTv = companyPersonDataTv;
        this.showIv = showIv;
        this.view7 = view7;
    }

    /**
     * Abstract: storing the value and any rebind are left to the concrete subclass.
     */
    public abstract void setBasicInfoViewModel(@Nullable BasicInfoViewModel mBasicInfoViewModel);

    /**
     * Returns the last value set, or null before any call.
     */
    @Nullable
    public BasicInfoViewModel getBasicInfoViewModel() {
        return mBasicInfoViewModel;
    }
}
