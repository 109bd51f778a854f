/*
 * Declares the pay-type row's check box, icon and title, which are fixed at construction, together
 * with the view model slot that ItemNewPayTypeBindingImpl fills and binds.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pay.viewmodel.PayTypeViewModel;

public abstract class ItemNewPayTypeBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox payTypeCheck;
    @NonNull
    public final ImageView payTypeIcon;
    @NonNull
    public final TextView payTypeTitle;

    /**
     * Written by the subclass's setViewModel, which also marks the bindings dirty and requests a
     * rebind.
     */
    protected PayTypeViewModel viewModel;

    protected ItemNewPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox payTypeCheck
        , ImageView payTypeIcon
        , TextView payTypeTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payTypeCheck = payTypeCheck;
        this.payTypeIcon = payTypeIcon;
        this.payTypeTitle = payTypeTitle;
    }

}
