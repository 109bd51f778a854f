/*
 * Represents one purchase-type option in a selectable list. The bean sits in buyType, and a tap
 * runs selectCommand. That command returns early when the bean already reports itself selected;
 * otherwise it asks the confirm-order view model to select this option.
 */
package app.createorder.select;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.createorder.bean.BuyTypeBean;
import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

public class BuyTypeItemViewModel extends ItemViewModel {

    public MutableLiveData<BuyTypeBean> buyType = new MutableLiveData<>();

    public BindingCommand selectCommand;


    public BuyTypeItemViewModel(@NonNull ConfirmOrderDetailViewModel viewModel, BuyTypeBean buyTypeBean) {
        super(viewModel);
        this.selectCommand = new BindingCommand(() -> onBuyTypeClick());
        this.buyType.postValue(buyTypeBean);
    }

    private void onBuyTypeClick() {
        // Repeated taps on the current choice are ignored, so selectOrderType runs only on a
        // change.
        if (buyType.getValue().getSelected()) return;
        ((ConfirmOrderDetailViewModel) viewModel).selectOrderType(buyType.getValue());
    }

    public BuyTypeBean getBuyType() {
        return buyType.getValue();
    }

    public void setBuyType(BuyTypeBean buyTypeBean) {
        buyType.postValue(buyTypeBean);
    }
}
