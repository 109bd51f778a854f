/*
 * Abstract binding type with no view fields and no variables, so callers get only what
 * ViewDataBinding itself offers for this layout.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * 布局 error_net_package_list_layout 的绑定：项目中没有代码取用它的视图或变量，只有根视图。
 */
public abstract class ErrorNetPackageListLayoutBinding extends ViewDataBinding {
    /**
     * Forwards the observer slot count unchanged; ErrorNetPackageListLayoutBindingImpl passes
     * zero.
     */
    protected ErrorNetPackageListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
