/*
 * Declares the binding for a group-detail customer item, holding the CustomerViewModel variable
 * and the title, name, container and upload-image views that a concrete binding passes in.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import groupdetail.CustomerViewModel;

import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;

public abstract class ItemGroupDetailCustomerBinding extends ViewDataBinding {

    // variables
    protected CustomerViewModel mViewModel;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final MiddleBlackTextView nameView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final UploadImageView uploadImageView;

    /**
     * Views arrive in the order title, name, container, upload image, which differs from the field
     * declaration order, so a subclass must pass them in this parameter order.
     */
    protected ItemGroupDetailCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, MiddleBlackTextView nameView, RelativeLayout container, UploadImageView uploadImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.nameView = nameView;
        this.container = container;
        this.uploadImageView = uploadImageView;
    }
}
