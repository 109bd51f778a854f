package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

/**
 * 出价列表的状态条目（BidAllViewModel.itemBinding4）。
 */
public abstract class ItemBidStateLayoutBinding extends ViewDataBinding {
    protected Object viewModel;

    protected ItemBidStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return viewModel;
    }
}
