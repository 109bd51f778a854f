/*
 * Models the trailing "add person" row of the pick-person list. Item type 2 makes the list use the
 * add layout. Tapping the row opens the authorized-person screen and closes the dialog.
 */
package com.ixratia.usedcar.mine.ui.order.dialog;

import com.ixratia.zpack.mvvm.viewmodel.MultiItemViewModel;

import observables.BindingCommand;

public class PickPersonAddItemViewModel extends MultiItemViewModel {
    public BindingCommand clickCommand;

    public PickPersonAddItemViewModel(PickPersonDialogViewModel viewModel) {
        super(viewModel);
        clickCommand = new BindingCommand(() -> onAddClick());
        itemType = 2;
    }


    private void onAddClick() {
        ((PickPersonDialogViewModel) viewModel).navigateToAuthorPerson();
    }

}
