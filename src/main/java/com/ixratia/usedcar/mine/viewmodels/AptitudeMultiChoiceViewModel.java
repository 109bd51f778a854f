/*
 * Holds the state of a multi-choice list: loadItems turns the options into row view models with
 * the last selection pre-marked, toggleSelection adds or removes a value, and confirm posts the
 * chosen values and closes the fragment. The chosen values live in one list that these methods
 * share; close shuts the fragment without posting.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.mine.data.ItemKeyValue;
import com.ixratia.usedcar.mine.models.MineModel;
import com.ixratia.usedcar.mine.ui.identity.aptitude.MultiChoiceFragment;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import observables.BindingAction;
import observables.BindingCommand;

import bindingids.BindingIds;

import java.util.ArrayList;
import java.util.Iterator;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.mine.order.AptitudeMultiChoiceItemViewModel;

public class AptitudeMultiChoiceViewModel extends BaseViewModel<MineModel> {
    /**
     * Row view models for the list, rebuilt by loadItems.
     */
    public MutableLiveData selectedItems = new MutableLiveData<ArrayList<AptitudeMultiChoiceItemViewModel>>();
    public ItemBinding itemBinding = ItemBinding.of((itemBinding, position, item) -> bindItemView(itemBinding, position, (AptitudeMultiChoiceItemViewModel) item));
    /**
     * Carries the chosen values to the listener when confirm is tapped.
     */
    public SingleLiveEvent confirmEvent = new SingleLiveEvent<ArrayList<Integer>>();

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            closeFragmentWithAnimation(MultiChoiceFragment.class.getName(), R.anim.bottom_alpha_in, R.anim.bottom_alpha_out);
        }
    });

    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts the shared list itself, as it stands at confirm.
            confirmEvent.postValue(selectedValues);
            closeFragmentWithAnimation(MultiChoiceFragment.class.getName(), R.anim.bottom_alpha_in, R.anim.bottom_alpha_out);
        }
    });

    private ArrayList<Integer> selectedValues = new ArrayList<>();

    public AptitudeMultiChoiceViewModel(Application application, MineModel model) {
        super(application, model);
    }

    public void loadItems(ArrayList<ItemKeyValue> itemList, ArrayList<Integer> lastSelected) {
        // Both lists are needed; with either one null nothing loads.
        if (itemList == null || lastSelected == null) return;
        ArrayList<AptitudeMultiChoiceItemViewModel> vmList = (ArrayList<AptitudeMultiChoiceItemViewModel>) selectedItems.getValue();
        if (vmList == null) {
            vmList = new ArrayList<>();
        } else {
            vmList.clear();
        }
        for (ItemKeyValue item : itemList) {
            // Items in lastSelected start marked, and their values are added to the chosen list.
            item.setSelected(lastSelected.contains(item.getValue()));
            if (lastSelected.contains(item.getValue())) {
                selectedValues.add(item.getValue());
            }
            AptitudeMultiChoiceItemViewModel itemVM = new AptitudeMultiChoiceItemViewModel(this, item);
            vmList.add(itemVM);
        }
        selectedItems.postValue(vmList);
    }

    /**
     * A value already chosen is removed, every copy of it; otherwise it is appended. Null does
     * nothing.
     */
    public void toggleSelection(ItemKeyValue item) {
        if (item == null) return;
        int curValue = item.getValue();
        if (selectedValues.contains(curValue)) {
            Iterator<Integer> iter = selectedValues.iterator();
            while (iter.hasNext()) {
                int value = iter.next();
                if (value == curValue) {
                    iter.remove();
                }
            }
        } else {
            selectedValues.add(curValue);
        }
    }

    /**
     * Every row uses the same layout and binds its row view model to the viewModel variable.
     */
    private static void bindItemView(ItemBinding itemBinding, int itemPosition, AptitudeMultiChoiceItemViewModel itemViewModel) {
        itemBinding.set(BindingIds.viewModel, R.layout.item_aptitude_car_categorys_layout);
    }
}
