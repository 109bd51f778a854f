/*
 * Declares the bottom-button item binding, which has no public views and keeps the ButtonViewModel
 * that its subclass sets and binds.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import button.viewmodel.ButtonViewModel;

public abstract class ItemOrderListBottomBtnLayoutBinding extends ViewDataBinding {
    protected ButtonViewModel mButtonViewModel;

    protected ItemOrderListBottomBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
