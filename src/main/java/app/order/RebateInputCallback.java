/*
 * Receives the amount entered in the rebate dialog and hands it to the card's parent view model.
 * The amount is keyed by the VIN of the vehicle the card holds when the amount arrives. The parent
 * is cast to ConfirmOrderDetailViewModel on every call.
 */
package app.order;

import com.ixratia.usedcar.createorder.bean.VehicleBean;
import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel;
import com.ixratia.usedcar.createorder.widget.InputRebateAmountDialog;

class RebateInputCallback implements InputRebateAmountDialog.RebateAmountListener {
    final RebateAmountViewModel viewModel;
    RebateInputCallback(RebateAmountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onAmountEntered(String amount) {
        ((ConfirmOrderDetailViewModel) viewModel.viewModel).putRebateAmount(((VehicleBean) viewModel.vehicle.getValue()).getVin(), amount);
    }
}
