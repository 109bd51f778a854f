/*
 * Declares the typed OrderButtonViewModel variable for the bottom-button layout. The subclass
 * implements setViewModel, and getViewModel returns the value last stored in the protected field,
 * or null before any set. No view field is exposed, because the subclass keeps the root TextView
 * privately as the button.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.mine.order.OrderButtonViewModel;

/**
 * 订单详情底部按钮（ButtonBarBinder 逐个加载）：背景随 ViewModel，点击执行 clickCommand。
 */
public abstract class ViewOrderDetailBottomButtonBinding extends ViewDataBinding {
    protected OrderButtonViewModel viewModel;

    protected ViewOrderDetailBottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable OrderButtonViewModel viewModel);

    @Nullable
    public OrderButtonViewModel getViewModel() {
        return viewModel;
    }
}
