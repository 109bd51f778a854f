/*
 * Holds no views or variables of its own and only forwards the binding component, root view and
 * local-field count to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderDetailProtocolLayoutBinding extends ViewDataBinding {
    protected ItemOrderDetailProtocolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
