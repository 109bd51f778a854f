/*
 * Abstract binding base that only stores an ItemViewModel and forwards the binding component, root
 * view and observed-field count to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

public abstract class ItemOrderSpaceBinding extends ViewDataBinding {

    protected ItemViewModel viewModel;

    protected ItemOrderSpaceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
