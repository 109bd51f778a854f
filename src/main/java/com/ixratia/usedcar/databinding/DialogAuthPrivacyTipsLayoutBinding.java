/*
 * Base binding for the auth privacy tips layout: holds the five view references handed in by the
 * concrete binding and the protected AuthPrivacyViewTipsModel it binds.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sz.ucar.commonsdk.widget.BoldTextView;
import com.ixratia.usedcar.mine.viewmodels.AuthPrivacyViewTipsModel;

public abstract class DialogAuthPrivacyTipsLayoutBinding extends ViewDataBinding 
{

    @NonNull
    public final LinearLayout tipsContainer;

    @NonNull
    public final BoldTextView tipsLeftTextView;

    @NonNull
    public final BoldTextView tipsRightTextView;

    @NonNull
    public final TextView tipsContentTextView;

    @NonNull
    public final BoldTextView tipsActionTextView;


    /**
     * The parameter names differ from the fields they fill (usedCarAuthPrivacyTipsTv becomes
     * tipsActionTextView), and the order must match the concrete binding's casts.
     */
    protected DialogAuthPrivacyTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout usedCarAuthPrivacyTipsLl, BoldTextView usedCarAuthPrivacyTipsLeftTv,
        BoldTextView usedCarAuthPrivacyTipsRightTv, TextView usedCarAuthPrivacyTipsContentTv,
        BoldTextView usedCarAuthPrivacyTipsTv) 
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsContainer = usedCarAuthPrivacyTipsLl;
        this.tipsLeftTextView = usedCarAuthPrivacyTipsLeftTv;
        this.tipsRightTextView = usedCarAuthPrivacyTipsRightTv;
        this.tipsContentTextView = usedCarAuthPrivacyTipsContentTv;
        this.tipsActionTextView = usedCarAuthPrivacyTipsTv;
    }

    /**
     * Set by the concrete binding's setViewModel and read in executeBindings; may be null.
     */
    @Nullable
    protected AuthPrivacyViewTipsModel viewModel;

}
