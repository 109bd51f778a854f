/*
 * Abstract binding that exposes the single count TextView of a cart total row; unlike the other
 * bindings here, it declares no view model field.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemShoppingcartAllCountBinding extends ViewDataBinding {
    public final TextView countView;

    protected ItemShoppingcartAllCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
    }
}
