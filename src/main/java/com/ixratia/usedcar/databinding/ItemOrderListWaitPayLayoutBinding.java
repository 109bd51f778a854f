/*
 * Abstract binding base that holds the OrderListTabViewModel read by its implementation and
 * forwards the binding component, root view and observed-field count to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mine.order.OrderListTabViewModel;

public abstract class ItemOrderListWaitPayLayoutBinding extends ViewDataBinding {

    protected OrderListTabViewModel viewModel;

    protected ItemOrderListWaitPayLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
