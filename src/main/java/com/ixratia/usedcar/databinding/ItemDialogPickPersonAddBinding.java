/*
 * Holds only the view model field for a row binding with no view fields of its own; the
 * constructor passes its arguments straight to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.mine.ui.order.dialog.PickPersonAddItemViewModel;

public abstract class ItemDialogPickPersonAddBinding extends ViewDataBinding {


    /**
     * Protected, so only subclasses and code in this package can set it.
     */
    protected PickPersonAddItemViewModel mViewModel;

    protected ItemDialogPickPersonAddBinding(Object _bindingComponent,
                                             View _root,
                                             int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
