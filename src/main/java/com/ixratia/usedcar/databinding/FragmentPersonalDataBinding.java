/*
 * Holds final references to the personal data screen's thirteen views and its
 * PersonalDataViewModel variable. Views are fixed at construction, and the view model is set
 * through the abstract setViewModel, whose storing and any rebinding belong to the concrete
 * subclass.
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

import com.ixratia.usedcar.userProfile.personal.viewmodels.PersonalDataViewModel;

/**
 * Binding of layout fragment_personal_data; the Impl fills its views and variables.
 */
public abstract class FragmentPersonalDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView emailView;

    @NonNull
    public final TextView phoneView;

    @NonNull
    public final ConstraintLayout basicInfoLayout;

    @NonNull
    public final ImageView viewImg;

    @NonNull
    public final TextView mailAddressView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView idNoTitleTv;

    @NonNull
    public final TextView view4;

    @NonNull
    public final TextView nameTitleTv;

    /**
     * editView is typed as TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView editView;

    @NonNull
    public final TextView phoneTitleTv;

    @NonNull
    public final TextView idView;

    @NonNull
    public final ImageView view5;

    @Bindable
    protected PersonalDataViewModel mViewModel;

    /**
     * Ten TextView parameters share a type, as do the two ImageView ones, so passing them out of
     * order compiles but binds the wrong views; _localFieldCount is forwarded to ViewDataBinding.
     */
    protected FragmentPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emailView, TextView phoneView, ConstraintLayout basicInfoLayout, ImageView viewImg, TextView mailAddressView, TextView nameView, TextView idNoTitleTv, TextView view4, TextView nameTitleTv, TextView editView, TextView phoneTitleTv, TextView idView, ImageView view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.basicInfoLayout = basicInfoLayout;
        this.viewImg = viewImg;
        this.mailAddressView = mailAddressView;
        this.nameView = nameView;
        this.idNoTitleTv = idNoTitleTv;
        this.view4 = view4;
        this.nameTitleTv = nameTitleTv;
        this.editView = editView;
        this.phoneTitleTv = phoneTitleTv;
        this.idView = idView;
        this.view5 = view5;
    }

    public abstract void setViewModel(@Nullable PersonalDataViewModel mViewModel);

    @Nullable
    public PersonalDataViewModel getViewModel() {
        return mViewModel;
    }
}
