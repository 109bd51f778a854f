/*
 * Declares the vehicle-source goods card binding: no view fields, just the GoodsItemViewModel that
 * the generated subclass sets and getViewModel returns.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.goods.viewmodel.GoodsItemViewModel;

/**
 * 车源列表的车辆条目（BaseVehicleListViewModel 条目类型 6）。
 */
public abstract class ItemVehicleGoodsListBinding extends ViewDataBinding {
    /**
     * Null until the subclass's setViewModel runs.
     */
    protected GoodsItemViewModel viewModel;

    protected ItemVehicleGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable GoodsItemViewModel viewModel);

    @Nullable
    public GoodsItemViewModel getViewModel() {
        return viewModel;
    }
}
