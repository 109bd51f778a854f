/*
 * Wraps one selectable bean for a multi-condition group row. The select command writes the checked
 * state and current time into the bean and passes it to the parent's updateSelection; the
 * inherited model field is untyped here, so it is cast to MultiConditionViewModel.
 */
package app.viewmodel.item;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.home.bean.SelectedItemBean;
import com.ixratia.usedcar.home.viewmodels.conditions.MultiConditionViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

public class MultiConditionItemViewModel extends ItemViewModel {

    public MutableLiveData selectedItem = new MutableLiveData<>();

    public MultiConditionItemViewModel(MultiConditionViewModel viewModel, SelectedItemBean item) {
        super(viewModel);
        selectedItem.postValue(item);
    }

    public BindingCommand selectCommand = new BindingCommand((status) -> {
        updateSelection((Boolean) status);
    });

    private void updateSelection(Boolean status) {
        ((SelectedItemBean) selectedItem.getValue()).setSelectedStatus(status);
        ((SelectedItemBean) selectedItem.getValue()).setTimeStamp(System.currentTimeMillis());
        ((MultiConditionViewModel) model).updateSelection((SelectedItemBean) selectedItem.getValue());
    }

    /**
     * Used by the group's clearSelections to repost a bean whose status was changed.
     */
    public void refreshItem(SelectedItemBean item) {
        selectedItem.postValue(item);
    }

}
