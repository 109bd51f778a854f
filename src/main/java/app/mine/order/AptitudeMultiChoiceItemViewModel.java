/*
 * Row view model for one entry in a multi-choice list. It holds an ItemKeyValue and an icon
 * resource that follows the item's selected flag. A tap flips that flag on the same object and
 * refreshes the row through updateItem. It then passes the toggled item to the parent's
 * toggleSelection.
 */
package app.mine.order;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.data.ItemKeyValue;
import com.ixratia.usedcar.mine.viewmodels.AptitudeMultiChoiceViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingAction;
import observables.BindingCommand;

public class AptitudeMultiChoiceItemViewModel extends ItemViewModel {

    public MutableLiveData<ItemKeyValue> selectedItem = new MutableLiveData<>();
    public MutableLiveData<Integer> iconRes = new MutableLiveData<>();
    /**
     * The constructor fills selectedItem with postValue, so it can still read null until the main
     * thread delivers it. A tap in that window is ignored. The flag is flipped before the parent
     * is called, so the parent receives the already-toggled state.
     */
    public BindingCommand toggleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ItemKeyValue itemKeyValue = selectedItem.getValue();
            if (itemKeyValue != null) {
                itemKeyValue.setSelected(!itemKeyValue.getSelected());
                updateItem(itemKeyValue);
                ((AptitudeMultiChoiceViewModel) viewModel).toggleSelection(itemKeyValue);
            }
        }
    });

    public AptitudeMultiChoiceItemViewModel(AptitudeMultiChoiceViewModel fragmentViewModel, ItemKeyValue itemKeyValue) {
        super(fragmentViewModel);
        selectedItem.postValue(itemKeyValue);
        updateItem(itemKeyValue);
    }

    /**
     * Publishes the item and picks the checked or unchecked icon from its flag. Both values use
     * postValue and reach observers later on the main thread. A null argument throws here.
     */
    public void updateItem(ItemKeyValue itemKeyValue) {
        selectedItem.postValue(itemKeyValue);
        if (itemKeyValue.getSelected()) {
            iconRes.postValue(R.drawable.icon_common_checked);
        } else {
            iconRes.postValue(R.drawable.icon_common_unchecked);
        }
    }
}
