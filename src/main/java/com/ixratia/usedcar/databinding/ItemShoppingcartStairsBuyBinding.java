/*
 * Abstract binding for a tiered purchase row in the cart: it exposes a price TextView and a stairs
 * TextView, both passed in by the subclass constructor, and keeps a protected
 * ActivityGroupViewModel field.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.shoppingcart.viewmodels.ActivityGroupViewModel;

public abstract class ItemShoppingcartStairsBuyBinding extends ViewDataBinding {
    public final TextView priceView;
    public final TextView stairsView;
    protected ActivityGroupViewModel mViewModel;

    protected ItemShoppingcartStairsBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView priceView, TextView stairsView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.stairsView = stairsView;
    }
}
