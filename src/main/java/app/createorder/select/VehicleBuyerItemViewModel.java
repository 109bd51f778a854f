/*
 * Represents one buyer option in the confirm-order buyer list. The bean is posted into
 * vehicleBuyer, and selectCommand forwards a tap to the confirm-order view model's
 * selectCustomType, except when the bean already reports itself selected.
 */
package app.createorder.select;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.createorder.bean.VehicleBuyerBean;
import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

public class VehicleBuyerItemViewModel extends ItemViewModel {

    public MutableLiveData<VehicleBuyerBean> vehicleBuyer = new MutableLiveData<>();

    public BindingCommand selectCommand;


    public VehicleBuyerItemViewModel(@NonNull ConfirmOrderDetailViewModel viewModel,
                                     VehicleBuyerBean vehicleBuyer) {
        super(viewModel);
        this.selectCommand = new BindingCommand(() -> onVehicleBuyerClick());
        // postValue sets the value later on the main thread, so getValue can still return null
        // right after construction.
        this.vehicleBuyer.postValue(vehicleBuyer);
    }

    private void onVehicleBuyerClick() {
        if (vehicleBuyer.getValue().getSelected()) return;
        ((ConfirmOrderDetailViewModel) viewModel).selectCustomType(vehicleBuyer.getValue());
    }
}
