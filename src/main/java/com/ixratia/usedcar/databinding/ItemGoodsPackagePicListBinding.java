/*
 * Declares the base binding for a package picture cell, holding only the PackageSourcePicViewModel
 * variable that the concrete binding reads.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalmeren.PackageSourcePicViewModel;

public abstract class ItemGoodsPackagePicListBinding extends ViewDataBinding {

    // variables
    protected PackageSourcePicViewModel mViewModel;

    protected ItemGoodsPackagePicListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
