/*
 * Declares one untyped variable, viewModel. The subclass implements the setter, and the getter
 * returns the value last stored in the protected field, or null before any set.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

/**
 * 列表顶部的已选筛选条件条目（条目类型 1）。
 */
public abstract class ViewHomeSelectedConditionsBinding extends ViewDataBinding {
    protected Object viewModel;

    protected ViewHomeSelectedConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return viewModel;
    }
}
