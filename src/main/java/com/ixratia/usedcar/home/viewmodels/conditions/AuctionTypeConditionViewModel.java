/*
 * Holds the state of the auction-type filter screen. restoreState reads a saved selection map and
 * a list of auction types from a Bundle, clones the saved map into the working selectedItems map,
 * then builds one row view model per type and posts the rows to auctionTypeItems. Rows report
 * toggles through updateSelection, which keeps only selected beans in selectedItems, keyed by
 * their string id. cancel commits the working map to savedItems and posts resultEvent before
 * finishing, while reset deselects each row and empties the working map. The working map must be
 * filled before rows are built, because loading reuses the beans it already holds.
 */
package com.ixratia.usedcar.home.viewmodels.conditions;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionTypeResponse.AuctionTypeInfo;
import com.ixratia.usedcar.home.bean.SelectedItemBean;

import app.viewmodel.item.AuctionTypeItemViewModel;

import bindingids.BindingIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.viewmodel2.BaseModel;

public class AuctionTypeConditionViewModel extends BaseConditionViewModel<BaseModel> {
    public MutableLiveData auctionTypeItems;
    public ItemBinding itemBinding;

    /**
     * savedItems is the committed selection and selectedItems is the one being edited; both map an
     * auction type id string to its bean.
     */
    private HashMap savedItems;
    private HashMap selectedItems;

    public AuctionTypeConditionViewModel(Application application, BaseModel baseModel) {
        super(application, baseModel);
        this.auctionTypeItems = new MutableLiveData();
        this.itemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_auction_type_condition);
        this.selectedItems = new HashMap();
        this.savedItems = new HashMap();
    }

    /**
     * Empties target and refills it with each source key and the clone() of that key's bean,
     * rather than the bean itself. A null map on either side makes this a no-op.
     */
    private void copyMap(HashMap source, HashMap target) {
        if (source != null && target != null) {
            target.clear();
            for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
                target.put((String) entry.getKey(), ((SelectedItemBean) entry.getValue()).clone());
            }
        }
    }

    private void loadAuctionTypes(List list) {
        // A null or empty list sets isLoading to true and hasData to false, and posts no rows.
        if (list == null || list.isEmpty()) {
            this.isLoading.postValue(Boolean.valueOf(true));
            this.hasData.postValue(Boolean.valueOf(false));
            return;
        }
        this.isLoading.postValue(Boolean.valueOf(false));
        this.hasData.postValue(Boolean.valueOf(true));
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AuctionTypeInfo auctionTypeInfo = (AuctionTypeInfo) it.next();
            // The numeric auction type becomes the string key, e.g. type 3 becomes "3". This is
            // the id that updateSelection later stores.
            String valueOf = String.valueOf(auctionTypeInfo.getAuctionType());
            SelectedItemBean selectedItemBean = new SelectedItemBean();
            selectedItemBean.setId(valueOf);
            selectedItemBean.setName(auctionTypeInfo.getAuctionTypeDesc());
            // A type already in the working map reuses that stored bean, keeping its selected
            // state, so the row and selectedItems share one object.
            if (this.selectedItems.containsKey(valueOf)) {
                selectedItemBean = (SelectedItemBean) this.selectedItems.get(valueOf);
            } else {
                selectedItemBean.setSelectedStatus(false);
            }
            arrayList.add(new AuctionTypeItemViewModel(this, selectedItemBean));
        }
        this.auctionTypeItems.postValue(arrayList);
    }

    @Override
    public void cancel() {
        // With a network error the screen only closes; savedItems and resultEvent are left alone.
        if (this.hasNetworkError.getValue().booleanValue()) {
            close();
            return;
        }
        // The working selection is copied into savedItems before resultEvent is posted and the
        // screen finishes.
        copyMap(this.selectedItems, this.savedItems);
        this.resultEvent.postValue(null);
        close();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void reset() {
        if (this.hasNetworkError.getValue().booleanValue()) {
            toast(getString(R.string.home_net_error_tip));
            return;
        }
        // The reset tip is shown only when something was selected; the rows and the map are
        // cleared either way.
        if (this.selectedItems != null && this.selectedItems.size() > 0) {
            toast(getString(R.string.home_reset_condition_tip));
        }
        if (this.auctionTypeItems.getValue() != null && !((List) this.auctionTypeItems.getValue()).isEmpty()) {
            for (AuctionTypeItemViewModel auctionTypeItemViewModel : (List<AuctionTypeItemViewModel>) this.auctionTypeItems.getValue()) {
                // Each row's bean is marked unselected and re-posted so the row's view picks up
                // the change.
                SelectedItemBean selectedItemBean = (SelectedItemBean) auctionTypeItemViewModel.selectedItem.getValue();
                selectedItemBean.setSelectedStatus(false);
                auctionTypeItemViewModel.selectedItem.postValue(selectedItemBean);
            }
        }
        if (this.selectedItems != null) {
            this.selectedItems.clear();
        }
    }

    public void restoreState(Bundle bundle) {
        if (bundle != null) {
            // The bundle map becomes the committed selection and is cloned into the working map
            // before rows are built. If the bundle holds no map, savedItems becomes null and the
            // working map keeps its old contents.
            this.savedItems = (HashMap) bundle.getSerializable("SELECTED_LEVEL_CONDITION");
            copyMap(this.savedItems, this.selectedItems);
            loadAuctionTypes((List) bundle.getSerializable("LEVEL_CONDITION"));
        }
    }

    /**
     * A selected bean is stored under its id and a deselected one is removed, so the map holds
     * only current selections. Selecting the same id twice just replaces the entry.
     */
    public void updateSelection(SelectedItemBean selectedItemBean) {
        if (selectedItemBean.getSelectedStatus()) {
            this.selectedItems.put(selectedItemBean.getId(), selectedItemBean);
        } else {
            this.selectedItems.remove(selectedItemBean.getId());
        }
    }
}
