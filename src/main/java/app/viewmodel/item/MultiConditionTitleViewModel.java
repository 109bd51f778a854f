/*
 * Shows the title row of the multi-condition list with a reset command; the row keeps no selection
 * of its own and only asks the parent model to clear through triggerClear.
 */
package app.viewmodel.item;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.home.viewmodels.conditions.MultiConditionViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

public class MultiConditionTitleViewModel extends ItemViewModel<MultiConditionViewModel> {

    public MutableLiveData title = new MutableLiveData<>();

    public MultiConditionTitleViewModel(MultiConditionViewModel model, String title) {
        super(model);
        this.title.postValue(title);
    }

    public BindingCommand resetCommand = new BindingCommand(() -> {
        reset();
    });

    private void reset() {
        model.triggerClear();
    }
}
