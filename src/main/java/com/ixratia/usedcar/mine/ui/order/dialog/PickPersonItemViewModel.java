/*
 * Models one person row of the pick-person list, with item type 1, holding the person entity and
 * its selected flag. Clicking an unselected row marks it and lets the dialog view model reselect
 * across all rows.
 */
package com.ixratia.usedcar.mine.ui.order.dialog;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.mine.data.AuthorVehiclePersonItem;
import com.ixratia.zpack.mvvm.viewmodel.MultiItemViewModel;

import observables.BindingAction;
import observables.BindingCommand;

public class PickPersonItemViewModel extends MultiItemViewModel {
    public MutableLiveData<AuthorVehiclePersonItem> personItem = new MutableLiveData<>();
    public MutableLiveData<Boolean> selected = new MutableLiveData<>(false);
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Selected rows ignore clicks, so tapping a row again cannot unselect it.
            if (selected.getValue()) {
                return;
            }
            selected.postValue(true);
            ((PickPersonDialogViewModel) viewModel).selectPerson(personItem.getValue());
        }
    });

    public PickPersonItemViewModel(PickPersonDialogViewModel dialogViewModel, AuthorVehiclePersonItem item) {
        super(dialogViewModel);
        itemType = 1;
        personItem.setValue(item);
        // The initial state mirrors the entity's flag as set during initFromBundle.
        selected.setValue(item.isSelected());
    }
}
