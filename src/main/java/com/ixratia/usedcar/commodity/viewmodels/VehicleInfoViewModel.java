/*
 * Exposes one VehicleInfo to data binding; postValue delivers it later on the main thread, so
 * vehicleInfo reads null until then.
 */
package com.ixratia.usedcar.commodity.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.commodity.data.VehicleInfo;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

/**
 * @Describe 车辆信息
 */
public class VehicleInfoViewModel extends BaseViewModel<GoodDetailViewModel> {
    public MutableLiveData<VehicleInfo> vehicleInfo;

    public VehicleInfoViewModel(GoodDetailViewModel viewModel, VehicleInfo vehicleInfo) {
        super(viewModel);
        this.vehicleInfo = new MutableLiveData<>();
        this.vehicleInfo.postValue(vehicleInfo);
    }
}
