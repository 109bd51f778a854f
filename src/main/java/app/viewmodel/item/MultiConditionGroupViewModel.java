/*
 * Builds a titled group of multi-condition rows, one MultiConditionItemViewModel per bean, all
 * reporting to the same parent model. clearSelections unchecks every bean in the group and reposts
 * it so the bound rows redraw; it does not notify the parent model itself.
 */
package app.viewmodel.item;

import androidx.lifecycle.MutableLiveData;

import bindingids.BR;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.bean.SelectedItemBean;
import com.ixratia.usedcar.home.viewmodels.conditions.MultiConditionViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Group row (itemType 1) that builds one item view model per bean, all sharing the parent model.
 */
public class MultiConditionGroupViewModel extends ItemViewModel<MultiConditionViewModel> {

    public MutableLiveData title = new MutableLiveData<>();
    public MutableLiveData<List<MultiConditionItemViewModel>> items = new MutableLiveData<>();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_multi_group_item_condition);

    public MultiConditionGroupViewModel(MultiConditionViewModel model, String title, List<SelectedItemBean> itemList) {
        super(model);
        itemType = 1;
        this.title.postValue(title);

        List<MultiConditionItemViewModel> selectedItemList = new ArrayList<>();
        // Rows keep the list's order; an empty list gives an empty group, while a null list throws
        // a NullPointerException in this loop.
        for (SelectedItemBean item : itemList) {
            MultiConditionItemViewModel itemVM = new MultiConditionItemViewModel(model, item);
            selectedItemList.add(itemVM);
        }
        items.postValue(selectedItemList);
    }

    public void clearSelections() {
        // Null until the constructor's posted list is applied on the main thread, in which case
        // there is nothing to clear.
        List<MultiConditionItemViewModel> list = items.getValue();
        if (list != null) {
            for (MultiConditionItemViewModel item : list) {
                SelectedItemBean itemData = (SelectedItemBean) item.selectedItem.getValue();
                if (itemData != null) {
                    itemData.setSelectedStatus(false);
                    // Reposting the same bean object lets observers of selectedItem pick up the
                    // changed status.
                    item.refreshItem(itemData);
                }
            }
        }
    }
}
