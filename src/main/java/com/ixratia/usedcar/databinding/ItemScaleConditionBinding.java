/*
 * Holds the scale-condition item's view and variable: the CheckBox exposed to callers and the
 * ScaleConditionItemViewModel in mViewModel, both set through the protected constructor.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.item.ScaleConditionItemViewModel;

public abstract class ItemScaleConditionBinding extends ViewDataBinding {

    // views
    public final android.widget.CheckBox checkBox;
    // variables
    protected ScaleConditionItemViewModel mViewModel;

    protected ItemScaleConditionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}
