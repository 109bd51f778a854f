/*
 * Abstract base binding for a menu row that holds the bound MenuItemViewModel and the root
 * LinearLayout, which a subclass supplies and fills.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import item.MenuItemViewModel;

public abstract class ItemMineCommonFunctionLayoutBinding extends ViewDataBinding {
    /**
     * This is assigned by the subclass's setItemModel and read on each binding pass.
     */
    protected MenuItemViewModel mItemModel;
    public final LinearLayout rootLayout;
    protected ItemMineCommonFunctionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
