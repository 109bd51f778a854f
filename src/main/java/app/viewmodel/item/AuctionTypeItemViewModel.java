/*
 * Wraps one auction-type option bean as a list row and forwards taps to the parent condition view
 * model. The bound select command receives the new checked state, writes it and the current time
 * into the shared bean, then passes that same bean object to model.updateSelection so the parent
 * sees the change.
 */
package app.viewmodel.item;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.home.bean.SelectedItemBean;
import com.ixratia.usedcar.home.viewmodels.conditions.AuctionTypeConditionViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import observables.BindingCommand;

public class AuctionTypeItemViewModel extends BaseViewModel<AuctionTypeConditionViewModel> {

    public MutableLiveData selectedItem = new MutableLiveData<>();

    public AuctionTypeItemViewModel(AuctionTypeConditionViewModel viewModel, SelectedItemBean item) {
        super(viewModel);
        selectedItem.postValue(item);
    }

    public BindingCommand selectCommand = new BindingCommand((status) -> {
        updateSelection((Boolean) status);
    });

    private void updateSelection(Boolean status) {
        ((SelectedItemBean) selectedItem.getValue()).setSelectedStatus(status);
        ((SelectedItemBean) selectedItem.getValue()).setTimeStamp(System.currentTimeMillis());
        model.updateSelection((SelectedItemBean) selectedItem.getValue());
    }
}
