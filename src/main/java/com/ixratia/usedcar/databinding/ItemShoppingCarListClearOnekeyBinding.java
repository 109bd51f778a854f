/*
 * Abstract binding for a cart list header with a title and a clear action. It holds the clear
 * TextView, the MiddleBlackTextView title and the CheckoutViewModel field that the subclass's
 * setViewModel fills; the views are passed in by the subclass constructor.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.MiddleBlackTextView;

import app.shoppingcart.viewmodels.CheckoutViewModel;

public abstract class ItemShoppingCarListClearOnekeyBinding extends ViewDataBinding {
    public final TextView clearView;
    public final MiddleBlackTextView titleView;
    protected CheckoutViewModel mViewModel;

    protected ItemShoppingCarListClearOnekeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView clearView, MiddleBlackTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearView = clearView;
        this.titleView = titleView;
    }
}
