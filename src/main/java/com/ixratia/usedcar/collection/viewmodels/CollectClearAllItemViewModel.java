/*
 * Row view model for the one-tap clear-all bar shown above the invalid collection items; its
 * command hands off to the parent's clearAll confirmation.
 */
package com.ixratia.usedcar.collection.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingAction;
import observables.BindingCommand;

public class CollectClearAllItemViewModel extends ItemViewModel<CollectViewModel> {
    public MutableLiveData<Integer> topPadding = new MutableLiveData<>(0);
    public BindingCommand clearCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.clearAll();
        }
    });


    public CollectClearAllItemViewModel(CollectViewModel viewModel, boolean isFirst) {
        super(viewModel);
        itemType = 6;
        // isFirst picks the 6px dimen as top padding, otherwise the 14px one.
        topPadding.setValue(viewModel.getActivity().getResources().getDimensionPixelOffset(isFirst ? R.dimen.dd_dimen_6px : R.dimen.dd_dimen_14px));


    }

}
