/*
 * Keeps the state of a single-list filter built from level items. restoreState takes a saved
 * selection map and the level list from a Bundle, clones the map into the working selectedLevels,
 * and loadLevels turns each level into a row view model posted to levelItems. Rows call
 * updateSelection on toggle, so selectedLevels holds only the currently selected beans, keyed by
 * level id string. cancel copies the working map into savedLevels and posts resultEvent before
 * finishing, and reset unselects each row and empties the working map. Restoring the map before
 * building rows lets the rows pick up saved selections.
 */
package com.ixratia.usedcar.home.viewmodels.conditions;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.bean.SelectedItemBean;
import com.ixratia.usedcar.home.data.LevelConditionListResponse.LevelListItemBean;

import app.viewmodel.item.LevelConditionItemViewModel;

import bindingids.BindingIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.viewmodel2.BaseModel;

public class LevelConditionViewModel extends BaseConditionViewModel<BaseModel> {
    public ItemBinding itemBinding;
    public MutableLiveData levelItems;

    /**
     * savedLevels is the committed selection and selectedLevels the one under edit, each keyed by
     * level id string.
     */
    private HashMap savedLevels;
    private HashMap selectedLevels;

    public LevelConditionViewModel(Application application, BaseModel baseModel) {
        super(application, baseModel);
        this.levelItems = new MutableLiveData();
        this.itemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_level_condition);
        this.selectedLevels = new HashMap();
        this.savedLevels = new HashMap();
    }

    /**
     * Replaces target's contents with the source keys and each bean's clone(), not the bean
     * itself. If either map is null, nothing changes.
     */
    private void copyMap(HashMap source, HashMap target) {
        if (source != null && target != null) {
            target.clear();
            for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
                target.put((String) entry.getKey(), ((SelectedItemBean) entry.getValue()).clone());
            }
        }
    }

    private void loadLevels(List list) {
        // A null or empty list leaves isLoading true and hasData false, and posts no rows.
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
            LevelListItemBean levelListItemBean = (LevelListItemBean) it.next();
            // The numeric level id is turned into the string key, e.g. level 2 becomes "2".
            String valueOf = String.valueOf(levelListItemBean.getLevelId());
            SelectedItemBean selectedItemBean = new SelectedItemBean();
            selectedItemBean.setId(valueOf);
            selectedItemBean.setName(levelListItemBean.getLevelDesc());
            // A level already in the working map reuses that bean, so its selected state carries
            // over and the row shares the object with selectedLevels.
            if (this.selectedLevels.containsKey(valueOf)) {
                selectedItemBean = (SelectedItemBean) this.selectedLevels.get(valueOf);
            } else {
                selectedItemBean.setSelectedStatus(false);
            }
            arrayList.add(new LevelConditionItemViewModel(this, selectedItemBean));
        }
        this.levelItems.postValue(arrayList);
    }

    @Override
    public void cancel() {
        // On a network error the screen closes without committing or posting resultEvent.
        if (this.hasNetworkError.getValue().booleanValue()) {
            close();
            return;
        }
        copyMap(this.selectedLevels, this.savedLevels);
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
        // The reset tip appears only when at least one level was selected; the rows and the map
        // are cleared regardless.
        if (this.selectedLevels != null && this.selectedLevels.size() > 0) {
            toast(getString(R.string.home_reset_condition_tip));
        }
        if (this.levelItems.getValue() != null && !((List) this.levelItems.getValue()).isEmpty()) {
            for (LevelConditionItemViewModel levelConditionItemViewModel : (List<LevelConditionItemViewModel>) this.levelItems.getValue()) {
                // Each row's bean is set to unselected and re-posted so its view updates.
                SelectedItemBean selectedItemBean = (SelectedItemBean) levelConditionItemViewModel.selectedItem.getValue();
                selectedItemBean.setSelectedStatus(false);
                levelConditionItemViewModel.selectedItem.postValue(selectedItemBean);
            }
        }
        if (this.selectedLevels != null) {
            this.selectedLevels.clear();
        }
    }

    public void restoreState(Bundle bundle) {
        if (bundle != null) {
            // The bundle map becomes the committed selection and is cloned into the working map
            // before the rows are built. A missing map sets savedLevels to null and keeps the
            // working map as it was.
            this.savedLevels = (HashMap) bundle.getSerializable("SELECTED_LEVEL_CONDITION");
            copyMap(this.savedLevels, this.selectedLevels);
            loadLevels((List) bundle.getSerializable("LEVEL_CONDITION"));
        }
    }

    /**
     * Selected beans are put under their id and deselected ones removed; re-selecting an id
     * replaces its entry.
     */
    public void updateSelection(SelectedItemBean selectedItemBean) {
        if (selectedItemBean.getSelectedStatus()) {
            this.selectedLevels.put(selectedItemBean.getId(), selectedItemBean);
        } else {
            this.selectedLevels.remove(selectedItemBean.getId());
        }
    }
}
