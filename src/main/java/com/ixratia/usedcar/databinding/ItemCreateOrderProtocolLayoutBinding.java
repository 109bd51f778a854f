/*
 * Declares a binding whose only state is the bindable ConfirmOrderDetailViewModel; the layout
 * exposes no view fields.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel;

public abstract class ItemCreateOrderProtocolLayoutBinding extends ViewDataBinding {
    /**
     * A subclass sets this through its setter and notifies observers.
     */
    @Bindable
    protected ConfirmOrderDetailViewModel viewModel;

    protected ItemCreateOrderProtocolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
