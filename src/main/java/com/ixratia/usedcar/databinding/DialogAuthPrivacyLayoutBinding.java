/*
 * Base binding for the auth privacy dialog layout: holds the view references passed in by the
 * concrete binding and the protected AuthPrivacyViewModel it binds.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sz.ucar.commonsdk.widget.BoldTextView;
import com.ixratia.usedcar.mine.viewmodels.AuthPrivacyViewModel;

public abstract class DialogAuthPrivacyLayoutBinding extends ViewDataBinding 
{

    @NonNull
    public final CheckBox agreeProtocolCheckBox;

    @NonNull
    public final RelativeLayout agreementLayout;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final LinearLayout authPrivacyContainer;

    @NonNull
    public final BoldTextView primaryButtonText;

    @NonNull
    public final BoldTextView secondaryButtonText;

    @NonNull
    public final ImageView privacyIcon;

    @NonNull
    public final TextView privacyText;


    /**
     * The parameter order is fixed by the concrete binding's casts, and some parameters feed
     * fields with other names; for example usedCarAuthPrivacyIv becomes privacyIcon and
     * usedCarAuthPrivacyTv becomes privacyText.
     */
    protected DialogAuthPrivacyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox agreeProtocolCb, RelativeLayout agreementLayout, TextView titleTv,
        LinearLayout authPrivacyContainerLl, BoldTextView primaryButtonText,
        BoldTextView secondaryButtonText, ImageView usedCarAuthPrivacyIv, TextView usedCarAuthPrivacyTv) 
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeProtocolCheckBox = agreeProtocolCb;
        this.agreementLayout = agreementLayout;
        this.titleTextView = titleTv;
        this.authPrivacyContainer = authPrivacyContainerLl;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.privacyIcon = usedCarAuthPrivacyIv;
        this.privacyText = usedCarAuthPrivacyTv;
    }

    /**
     * Assigned by the concrete binding's setViewModel and read in its executeBindings; it may be
     * null, in which case the clicks are bound to null commands.
     */
    @Nullable
    protected AuthPrivacyViewModel viewModel;

}
