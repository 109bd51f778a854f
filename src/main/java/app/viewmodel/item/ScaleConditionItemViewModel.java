/*
 * Wraps one scale option bean as a list row tied to the scale condition view model. The select
 * command receives a Boolean state, stores it with the current time in the bean, and forwards the
 * updated bean to model.updateSelection for the parent to record.
 */
package app.viewmodel.item;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.home.bean.SelectedItemBean;
import com.ixratia.usedcar.home.viewmodels.conditions.ScaleConditionViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import observables.BindingCommand;

public class ScaleConditionItemViewModel extends BaseViewModel<ScaleConditionViewModel> {

    public MutableLiveData selectedItem = new MutableLiveData<>();

    public ScaleConditionItemViewModel(ScaleConditionViewModel viewModel, SelectedItemBean item) {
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
