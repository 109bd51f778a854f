/*
 * Drives the multi-condition filter screen, which combines one mileage range row with several
 * groups of selectable items. restoreState reads the saved selection map, the condition groups and
 * a mileage bean from a Bundle, clones the selection into the working selectedItems map, and then
 * loadConditions builds the rows and posts them to items. Group rows report toggles through
 * updateSelection. cancel writes the mileage range back into the bean and commits the working map
 * to savedItems, while reset clears the range, the groups and the map. triggerClear posts
 * clearEvent as a separate signal.
 */
package com.ixratia.usedcar.home.viewmodels.conditions;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.bean.MileageBarBean;
import com.ixratia.usedcar.home.bean.SelectedItemBean;
import com.ixratia.usedcar.home.data.MultiConditionsResponse.ChildConditionItemBean;
import com.ixratia.usedcar.home.data.MultiConditionsResponse.ChildTitleAndConditionsBean;
import com.ixratia.usedcar.home.models.MultiConditionModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import app.viewmodel.item.MileageConditionViewModel;
import app.viewmodel.item.MultiConditionGroupViewModel;
import app.viewmodel.item.MultiConditionTitleViewModel;

import location.CityManager;

import utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MultiConditionViewModel extends BaseConditionViewModel<MultiConditionModel> {
    /**
     * clearEvent carries no value; posting null is the signal itself.
     */
    public MutableLiveData<Void> clearEvent;
    private ArrayList conditionGroups;
    public ItemBinding itemBinding;

    /**
     * mileageItem is created once and reused as the mileage row on each load. mileageBar is the
     * bean its range is loaded from and saved back to.
     */
    private MileageConditionViewModel mileageItem;
    private MileageBarBean mileageBar;

    public MutableLiveData items;

    /**
     * savedItems is the committed selection and selectedItems the working one, both keyed by item
     * id string.
     */
    private HashMap savedItems;
    private HashMap selectedItems;

    public MultiConditionViewModel(Application application, MultiConditionModel multiConditionModel) {
        super(application, multiConditionModel);
        this.selectedItems = new HashMap();
        this.savedItems = new HashMap();
        this.clearEvent = new MutableLiveData();
        this.items = new MutableLiveData();
        // Rows are bound per item through bindItemLayout, because mileage, group and title rows
        // use different layouts.
        this.itemBinding = ItemBinding.of((binding, itemBinding, obj) -> bindItemLayout(binding, itemBinding, (ItemViewModel) obj));
        this.mileageItem = new MileageConditionViewModel(this);
    }

    private void copyMap(HashMap source, HashMap target) {
        if (source != null && target != null) {
            target.clear();
            for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
                target.put((String) entry.getKey(), ((SelectedItemBean) entry.getValue()).clone());
            }
        }
    }

    private void loadConditions() {
        // With no condition groups, isLoading is set to true, hasData to false, and no rows are
        // posted.
        if (this.conditionGroups == null || this.conditionGroups.size() == 0) {
            this.isLoading.postValue(Boolean.valueOf(true));
            this.hasData.postValue(Boolean.valueOf(false));
            return;
        }
        this.isLoading.postValue(Boolean.valueOf(false));
        this.hasData.postValue(Boolean.valueOf(true));
        ArrayList arrayList = new ArrayList();
        if (!ListUtils.isListEmpty(this.conditionGroups)) {
            // Only the first group is checked for the name "距离". When it matches, it goes first:
            // as a title row of type 2 when CityManager reports no location, or as a selectable
            // group otherwise.
            ChildTitleAndConditionsBean childTitleAndConditionsBean = (ChildTitleAndConditionsBean) this.conditionGroups.get(0);
            if (childTitleAndConditionsBean != null && TextUtils.equals(childTitleAndConditionsBean.getConditionName(), "距离")) {
                if (!CityManager.getInstance().hasLocation()) {
                    MultiConditionTitleViewModel multiConditionTitleViewModel = new MultiConditionTitleViewModel(this, childTitleAndConditionsBean.getConditionName());
                    multiConditionTitleViewModel.setItemType(2);
                    arrayList.add(multiConditionTitleViewModel);
                } else {
                    ArrayList buildSelectedItems = buildSelectedItems(childTitleAndConditionsBean.getItemList());
                    arrayList.add(new MultiConditionGroupViewModel(this, childTitleAndConditionsBean.getConditionName(), buildSelectedItems));
                }
            }
        }
        // The mileage row always comes next, loaded from mileageBar, followed by each group not
        // named "距离" in response order. For groups ["距离", X] with a location, the order is:
        // distance group, mileage, X. A "距离" group at any other position is left out.
        arrayList.add(this.mileageItem);
        this.mileageItem.loadFromBean(this.mileageBar);
        Iterator it = this.conditionGroups.iterator();
        while (it.hasNext()) {
            ChildTitleAndConditionsBean conditionGroup = (ChildTitleAndConditionsBean) it.next();
            if (!TextUtils.equals(conditionGroup.getConditionName(), "距离")) {
                arrayList.add(new MultiConditionGroupViewModel(this, conditionGroup.getConditionName(), buildSelectedItems(conditionGroup.getItemList())));
            }
        }
        this.items.postValue(arrayList);
    }

    /**
     * Type 0 selects the mileage layout, 1 the group layout, and 2 the location-less distance
     * title; other types get no layout.
     */
    private static void bindItemLayout(ItemBinding itemBinding, int i, ItemViewModel itemViewModel) {
        int intValue = ((Integer) itemViewModel.getItemType()).intValue();
        if (intValue == 0) {
            itemBinding.set(BindingIds.viewModelId, R.layout.item_multi_mileage);
        } else if (1 == intValue) {
            itemBinding.set(BindingIds.viewModelId, R.layout.item_multi_group);
        } else if (2 == intValue) {
            itemBinding.set(BindingIds.viewModelId, R.layout.item_multi_distance_local);
        }
    }

    /**
     * Builds one bean per item keyed by its item id, reusing any bean already in the working map
     * so restored selections keep their state.
     */
    private ArrayList buildSelectedItems(ArrayList conditionItems) {
        ArrayList itemBeans = new ArrayList();
        Iterator it = conditionItems.iterator();
        while (it.hasNext()) {
            ChildConditionItemBean childConditionItemBean = (ChildConditionItemBean) it.next();
            SelectedItemBean selectedItemBean = new SelectedItemBean();
            selectedItemBean.setId(childConditionItemBean.getItemId());
            selectedItemBean.setName(childConditionItemBean.getItemName());
            if (this.selectedItems.containsKey(childConditionItemBean.getItemId())) {
                selectedItemBean = (SelectedItemBean) this.selectedItems.get(childConditionItemBean.getItemId());
            } else {
                selectedItemBean.setSelectedStatus(false);
            }
            itemBeans.add(selectedItemBean);
        }
        return itemBeans;
    }

    @Override
    public void cancel() {
        if (this.hasNetworkError.getValue().booleanValue()) {
            close();
            return;
        }
        // The current range is written into mileageBar before the selection is committed. With a
        // network error, neither step happens.
        this.mileageItem.saveToBean(this.mileageBar);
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
        // The reset tip shows if any item is selected or a mileage range is set; the rows are
        // reset and the map cleared either way.
        if ((this.selectedItems != null && this.selectedItems.size() > 0) || this.mileageItem.isRangeSet()) {
            toast(getString(R.string.home_reset_condition_tip));
        }
        List<ItemViewModel> list = (List) this.items.getValue();
        if (list != null) {
            // Mileage rows reset their range and group rows clear their selections; other rows are
            // left as they are.
            for (ItemViewModel itemViewModel : list) {
                if (itemViewModel instanceof MileageConditionViewModel) {
                    ((MileageConditionViewModel) itemViewModel).resetRange();
                } else if (itemViewModel instanceof MultiConditionGroupViewModel) {
                    ((MultiConditionGroupViewModel) itemViewModel).clearSelections();
                }
            }
        }
        if (this.selectedItems != null) {
            this.selectedItems.clear();
        }
    }

    public void restoreState(Bundle bundle) {
        if (bundle != null) {
            this.savedItems = (HashMap) bundle.getSerializable("SELECTED_MULTI_CONDITION");
            copyMap(this.savedItems, this.selectedItems);
            // The groups and the mileage bean must be read before loadConditions, which uses both.
            // The selection is copied first so that built items reuse the restored beans.
            this.conditionGroups = (ArrayList) bundle.getSerializable("MULTI_CONDITION");
            this.mileageBar = (MileageBarBean) bundle.getSerializable("MILEAGE_BAR_BEAN");
            loadConditions();
        }
    }

    /**
     * Selected beans are stored under their id and deselected ones removed, so the map holds only
     * current selections.
     */
    public void updateSelection(SelectedItemBean selectedItemBean) {
        if (selectedItemBean.getSelectedStatus()) {
            this.selectedItems.put(selectedItemBean.getId(), selectedItemBean);
        } else {
            this.selectedItems.remove(selectedItemBean.getId());
        }
    }

    /**
     * Only posts clearEvent; the selections and the mileage range are not touched here.
     */
    public void triggerClear() {
        this.clearEvent.postValue(null);
    }
}
