package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.userProfile.personal.viewmodels.PersonalDataViewModel;

/**
 * Binding of layout fragment_personal_data; the Impl fills its views and variables.
 */
public abstract class FragmentPersonalDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTitleTv;

    @NonNull
    public final TextView phoneView;

    @NonNull
    public final ConstraintLayout basicInfoLayout;

    @NonNull
    public final ImageView emailView;

    @NonNull
    public final TextView emailTitleTv;

    @NonNull
    public final TextView viewImg;

    @NonNull
    public final TextView idNoTitleTv;

    @NonNull
    public final TextView mailAddressView;

    @NonNull
    public final TextView nameTitleTv;

    @NonNull
    public final TextView editView;

    @NonNull
    public final TextView phoneTitleTv;

    @NonNull
    public final TextView idView;

    @NonNull
    public final ImageView nameView;

    @Bindable
    protected PersonalDataViewModel mViewModel;

    protected FragmentPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressTitleTv, TextView phoneView, ConstraintLayout basicInfoLayout, ImageView emailView, TextView emailTitleTv, TextView viewImg, TextView idNoTitleTv, TextView mailAddressView, TextView nameTitleTv, TextView editView, TextView phoneTitleTv, TextView idView, ImageView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTitleTv = addressTitleTv;
        this.phoneView = phoneView;
        this.basicInfoLayout = basicInfoLayout;
        this.emailView = emailView;
        this.emailTitleTv = emailTitleTv;
        this.viewImg = viewImg;
        this.idNoTitleTv = idNoTitleTv;
        this.mailAddressView = mailAddressView;
        this.nameTitleTv = nameTitleTv;
        this.editView = editView;
        this.phoneTitleTv = phoneTitleTv;
        this.idView = idView;
        this.nameView = nameView;
    }

    public abstract void setViewModel(@Nullable PersonalDataViewModel mViewModel);

    @Nullable
    public PersonalDataViewModel getViewModel() {
        return mViewModel;
    }
}
