/*
 * Manages multi-selection on a price filter list by building one item view model per price entry
 * and tracking which ones are ticked. restoreState reads a saved selection and the price list from
 * a Bundle. It seeds the working map selectedItems with clones of that selection, then builds the
 * items, reusing selected beans so the list and the map share objects. updateSelection records
 * toggles and reset unticks everything. cancel copies the working selection into savedItems as
 * clones, posts a null result and closes.
 */
package com.ixratia.usedcar.home.viewmodels.conditions;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.bean.SelectedItemBean;
import com.ixratia.usedcar.home.data.PriceConditionListResponse;
import com.ixratia.usedcar.home.models.PriceConditionModel;

import app.viewmodel.item.PriceConditionItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PriceConditionViewModel extends BaseConditionViewModel<PriceConditionModel> {

    /**
     * Binds each item view model to the item_price_condition layout through the generated
     * viewModel binding variable.
     */
    public ItemBinding itemBinding = ItemBinding.of(BindingIds.viewModel, R.layout.item_price_condition);

    /**
     * Raw-typed holder for the list of PriceConditionItemViewModel built by loadPriceItems, so
     * reset casts it back.
     */
    public MutableLiveData priceItems = new MutableLiveData();

    /**
     * Working selection keyed by price id text. Its values are the same bean objects the item view
     * models hold, so unticking an item changes the entry in place.
     */
    private HashMap<String, SelectedItemBean> selectedItems = new HashMap<>();

    /**
     * Snapshot of cloned beans. restoreState replaces it with the Bundle's map and cancel refills
     * it from selectedItems.
     */
    private HashMap<String, SelectedItemBean> savedItems = new HashMap<>();

    public PriceConditionViewModel(Application application, PriceConditionModel model) {
        super(application, model);
    }

    /**
     * Copies from the first map into the second. It clears the target, then clones each value so
     * later toggles on source beans leave the copy untouched. If either map is null it does
     * nothing and the target keeps its old entries.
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

    private void loadPriceItems(List<PriceConditionListResponse.PriceListItemBean> dataList) {
        // A null or empty list posts isLoading true and hasData false and leaves priceItems as it
        // was.
        if (dataList == null || dataList.isEmpty()) {
            isLoading.postValue(true);
            hasData.postValue(false);
            return;
        }

        isLoading.postValue(false);
        hasData.postValue(true);

        SelectedItemBean selectedItem;

        List items = new ArrayList();
        for (PriceConditionListResponse.PriceListItemBean bean : dataList) {
            // The key is the id as text, for example id 12 gives "12", matching the keys used by
            // updateSelection.
            String priceId = String.valueOf(bean.getPriceId());
            selectedItem = new SelectedItemBean();
            selectedItem.setId(priceId);
            selectedItem.setName(bean.getPriceDesc());

            // A stored id reuses the bean from selectedItems, so the item and the map share one
            // object. The fresh bean built above is then dropped, including the name from this
            // response.
            if (selectedItems.containsKey(priceId)) {
                selectedItem = selectedItems.get(priceId);
            } else {
                selectedItem.setSelectedStatus(false);
            }
            items.add(new PriceConditionItemViewModel(this, selectedItem));
        }

        // postValue hands the list to observers on the main thread, so this may run off it.
        priceItems.postValue(items);
    }

    @Override
    public void cancel() {
        // After a network error the panel closes without snapshotting or posting a result.
        if (hasNetworkError.getValue()) {
            close();
            return;
        }

        // Snapshot first, then the null result, then finish.
        copySelectedItems(selectedItems, savedItems);
        resultEvent.postValue(null);
        close();
    }

    @Override
    public void reset() {
        if (hasNetworkError.getValue()) {
            // On a network error nothing is reset; only a tip is shown.
            toast(getString(R.string.home_net_error_tip));
            return;
        }

        // The reset tip appears only when at least one price is selected.
        if (selectedItems != null && selectedItems.size() > 0) {
            toast(getString(R.string.home_reset_condition_tip));
        }

        if (priceItems.getValue() != null && !((List<PriceConditionItemViewModel>) priceItems.getValue()).isEmpty()) {
            // Each bean is unticked in place and reposted so its item observes the change. Because
            // beans are shared, this also unticks map entries before the clear below.
            for (PriceConditionItemViewModel itemViewModel : (List<PriceConditionItemViewModel>) priceItems.getValue()) {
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

        // A missing key yields null here. The copy below then returns early and selectedItems
        // keeps its entries.
        savedItems = (HashMap<String, SelectedItemBean>) savedInstanceState.getSerializable("SELECTED_PRICE_CONDITION");
        // Must run before loadPriceItems, which looks up each id in selectedItems to restore
        // ticks.
        copySelectedItems(savedItems, selectedItems);

        List<PriceConditionListResponse.PriceListItemBean> dataList = (List<PriceConditionListResponse.PriceListItemBean>) savedInstanceState.getSerializable("PRICE_CONDITION");
        loadPriceItems(dataList);
    }

    /**
     * A selected bean is put under its id, replacing any earlier entry. An unselected one is
     * removed; removing an id that is absent does nothing.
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
        // Every exit path, including cancel and the network-error case, ends here in finish().
        finish();
    }
}
