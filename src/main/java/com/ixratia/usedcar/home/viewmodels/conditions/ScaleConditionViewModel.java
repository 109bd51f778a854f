/*
 * Handles multi-selection on a scale filter list by turning each scale entry into an item view
 * model and tracking the ticked ones in selectedItems. restoreState pulls a saved selection and
 * the scale list out of a Bundle. It clones the selection into selectedItems and then builds items
 * that share selected beans with that map. updateSelection adds or drops entries as items toggle,
 * and reset unticks all of them. cancel stores clones of the working selection in savedItems,
 * posts a null result and finishes.
 */
package com.ixratia.usedcar.home.viewmodels.conditions;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.PackageScaleListResponse;
import com.ixratia.usedcar.home.bean.SelectedItemBean;

import app.viewmodel.item.ScaleConditionItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bindingids.BindingIds;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.viewmodel2.BaseModel;

public class ScaleConditionViewModel extends BaseConditionViewModel<BaseModel> {

    /**
     * Each ScaleConditionItemViewModel is bound to item_scale_condition through the viewModel
     * binding variable.
     */
    public ItemBinding itemBinding = ItemBinding.of(BindingIds.viewModel, R.layout.item_scale_condition);

    /**
     * Raw-typed LiveData carrying the item view model list, cast back to
     * List<ScaleConditionItemViewModel> in reset.
     */
    public MutableLiveData scaleItems = new MutableLiveData();

    /**
     * Current ticks keyed by scale id text. Beans here are the same instances the items hold.
     */
    private HashMap<String, SelectedItemBean> selectedItems = new HashMap<>();

    /**
     * Clone snapshot, replaced by restoreState and refilled by cancel.
     */
    private HashMap<String, SelectedItemBean> savedItems = new HashMap<>();

    public ScaleConditionViewModel(Application application, BaseModel model) {
        super(application, model);
    }

    /**
     * The first map is the source and the second the target. The target is cleared and gets a
     * clone per entry, so the two never share beans. A null map on either side leaves everything
     * unchanged.
     */
    private void copySelectedItems(HashMap<String, SelectedItemBean> selectedItems, HashMap<String, SelectedItemBean> savedItems) {
        if (selectedItems == null || savedItems == null) {
            return;
        }
        savedItems.clear();

        for (Map.Entry<String, SelectedItemBean> entry : selectedItems.entrySet()) {
            savedItems.put(entry.getKey(), entry.getValue().clone());
        }
    }

    private void loadScaleItems(List<PackageScaleListResponse.PackageScaleInfo> dataList) {
        // For no data, isLoading is posted true and hasData false, and scaleItems is not touched.
        if (dataList == null || dataList.isEmpty()) {
            isLoading.postValue(true);
            hasData.postValue(false);
            return;
        }

        isLoading.postValue(false);
        hasData.postValue(true);

        SelectedItemBean selectedItem;
        List items = new ArrayList();
        for (PackageScaleListResponse.PackageScaleInfo bean : dataList) {
            // String.valueOf turns scale id 7 into "7", the key form used throughout.
            String scaleId = String.valueOf(bean.getScaleId());
            selectedItem = new SelectedItemBean();
            selectedItem.setId(scaleId);
            selectedItem.setName(bean.getScaleDesc());

            // An id already selected takes the stored bean, name included, instead of the new one,
            // keeping item and map linked.
            if (selectedItems.containsKey(scaleId)) {
                selectedItem = selectedItems.get(scaleId);
            } else {
                selectedItem.setSelectedStatus(false);
            }
            items.add(new ScaleConditionItemViewModel(this, selectedItem));
        }

        // Posted rather than set, so it can be called from any thread.
        scaleItems.postValue(items);
    }

    @Override
    public void cancel() {
        // With a network error the panel just closes: no snapshot and no result.
        if (hasNetworkError.getValue()) {
            close();
            return;
        }

        // The snapshot is taken before the null result is posted and the screen finishes.
        copySelectedItems(selectedItems, savedItems);
        resultEvent.postValue(null);
        close();
    }

    @Override
    public void reset() {
        if (hasNetworkError.getValue()) {
            // A network error blocks the reset and only shows a tip.
            toast(getString(R.string.home_net_error_tip));
            return;
        }

        // The tip shows only if something was ticked.
        if (selectedItems != null && selectedItems.size() > 0) {
            toast(getString(R.string.home_reset_condition_tip));
        }

        if (scaleItems.getValue() != null && !((List<ScaleConditionItemViewModel>) scaleItems.getValue()).isEmpty()) {
            // Unticks each shared bean and reposts it so the item view updates. The map's beans
            // are unticked too before it is cleared.
            for (ScaleConditionItemViewModel itemViewModel : (List<ScaleConditionItemViewModel>) scaleItems.getValue()) {
                SelectedItemBean value = (SelectedItemBean) itemViewModel.selectedItem.getValue();
                value.setSelectedStatus(false);
                itemViewModel.selectedItem.postValue(value);
            }
        }

        if (selectedItems != null) {
            selectedItems.clear();
        }
    }

    /**
     * 还原状态
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        // Without this key the value is null, so the copy below returns early and selectedItems
        // stays as it was.
        savedItems = (HashMap<String, SelectedItemBean>) savedInstanceState.getSerializable("SELECTED_SCALE_CONDITION");
        // Has to precede loadScaleItems so the lookups there see the restored ticks.
        copySelectedItems(savedItems, selectedItems);

        List<PackageScaleListResponse.PackageScaleInfo> dataList = (List<PackageScaleListResponse.PackageScaleInfo>) savedInstanceState.getSerializable("SCALE_CONDITION");
        loadScaleItems(dataList);
    }

    /**
     * Selected beans are stored under their id, overwriting any earlier one. Unselected ones are
     * removed, which is harmless if the id is absent.
     */
    public void updateSelection(SelectedItemBean selectedItem) {
        if (selectedItem.getSelectedStatus()) {
            selectedItems.put(selectedItem.getId(), selectedItem);
        } else {
            selectedItems.remove(selectedItem.getId());
        }
    }

    @Override
    public void close() {
        // Closing always means finish().
        finish();
    }
}
