/*
 * Declares the vehicle-detail item binding: it holds no views of its own, only the
 * VehicleInfoViewModel that the generated subclass stores in setViewModel and getViewModel
 * returns.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.ixratia.usedcar.commodity.viewmodels.VehicleInfoViewModel;

/**
 * 车辆详情条目（GoodDetailViewModel.vehicleItemBinding）。
 */
public abstract class ItemVehicleDetailBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is called.
     */
    protected VehicleInfoViewModel viewModel;

    protected ItemVehicleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable VehicleInfoViewModel viewModel);

    @Nullable
    public VehicleInfoViewModel getViewModel() {
        return viewModel;
    }
}
