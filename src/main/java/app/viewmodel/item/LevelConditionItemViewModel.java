/*
 * Wraps one level option bean as a list row and forwards taps to the level condition view model.
 * The select command takes the new checked state, stores it and the current time in the bean, and
 * passes that same bean to model.updateSelection, which therefore receives the already-updated
 * object.
 */
package app.viewmodel.item;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.home.bean.SelectedItemBean;
import com.ixratia.usedcar.home.viewmodels.conditions.LevelConditionViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import observables.BindingCommand;

public class LevelConditionItemViewModel extends BaseViewModel<LevelConditionViewModel> {

    public MutableLiveData selectedItem = new MutableLiveData<>();

    public LevelConditionItemViewModel(LevelConditionViewModel viewModel, SelectedItemBean item) {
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
