/*
 * Drives the brand-and-series filter. restoreState loads a saved selection and a brand list, and
 * loadBrands turns the brands into a letter-sectioned list of title rows and brand group rows,
 * each group carrying its series beans. selectedBrands holds both brand and series beans, keyed by
 * integer id, and updateSelection selects a brand once all its series are selected and drops it
 * when one is deselected. allBrands, seriesByBrand and seriesMapByBrand are lookup tables filled
 * during loading and read when selections change, so updateSelection relies on loadBrands having
 * run. cancel commits the working map to savedBrands; reset clears each group and the map.
 */
package com.ixratia.usedcar.home.viewmodels.conditions;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.bean.BrandSelectedItemBean;
import com.ixratia.usedcar.home.data.VehicleBrandListResponse.VehicleBrand;
import com.ixratia.usedcar.home.data.VehicleBrandListResponse.VehicleSeries;
import com.ixratia.usedcar.home.models.BrandConditionModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import app.viewmodel.item.BrandGroupViewModel;
import app.viewmodel.item.BrandTitleViewModel;

import bindingids.BindingIds;

import util.StringUtils;

import utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BrandConditionViewModel extends BaseConditionViewModel<BrandConditionModel> {
    /**
     * allBrands maps a brand id to that brand's bean, so updateSelection can find a series' parent
     * from its parentId.
     */
    private HashMap allBrands;
    public ItemBinding itemBinding;
    public MutableLiveData items;
    /**
     * savedBrands is the committed selection and selectedBrands the working one. Both map brand
     * ids and series ids to beans in one shared key space.
     */
    private HashMap savedBrands;
    private HashMap selectedBrands;
    /**
     * seriesByBrand keeps each brand's series beans in list order, and seriesMapByBrand holds the
     * same beans keyed by series id. A brand with no series gets no entry in seriesMapByBrand.
     */
    private HashMap seriesByBrand;
    private HashMap seriesMapByBrand;

    public BrandConditionViewModel(Application application, BrandConditionModel brandConditionModel) {
        super(application, brandConditionModel);
        this.selectedBrands = new HashMap();
        this.savedBrands = new HashMap();
        this.allBrands = new HashMap();
        this.seriesByBrand = new HashMap();
        this.seriesMapByBrand = new HashMap();
        this.items = new MutableLiveData();
        // Rows are bound per item through bindItemLayout, because title rows and group rows use
        // different layouts.
        this.itemBinding = ItemBinding.of((binding, itemBinding, obj) -> bindItemLayout(binding, itemBinding, (ItemViewModel) obj));
    }

    /**
     * Empties target and refills it with each source key and the clone() of that key's bean. A
     * null map on either side makes this a no-op.
     */
    private void copyMap(HashMap source, HashMap target) {
        if (source != null && target != null) {
            target.clear();
            for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
                target.put((Integer) entry.getKey(), ((BrandSelectedItemBean) entry.getValue()).clone());
            }
        }
    }

    /**
     * Returns a new list holding the input brands in order, minus null entries and brands whose id
     * is 0.
     */
    private ArrayList filterBrands(ArrayList brands) {
        ArrayList validBrands = new ArrayList();
        if (!ListUtils.isListEmpty(brands)) {
            Iterator it = brands.iterator();
            while (it.hasNext()) {
                VehicleBrand vehicleBrand = (VehicleBrand) it.next();
                if (!(vehicleBrand == null || vehicleBrand.getBrandId() == 0)) {
                    validBrands.add(vehicleBrand);
                }
            }
        }
        return validBrands;
    }

    /**
     * Counts how many of brand i's series ids are in selectedBrands. With an empty working map it
     * returns 0 without reading the brand's series. Example: series {11, 12, 13} with 11 and 13
     * selected gives 2.
     */
    private int countSelectedSeries(int i) {
        HashMap hashMap = (HashMap) this.seriesMapByBrand.get(i);
        int count = 0;
        if (this.selectedBrands != null && this.selectedBrands.size() > 0) {
            for (Integer num : (Set<Integer>) hashMap.keySet()) {
                if (this.selectedBrands.containsKey(num)) {
                    count++;
                }
            }
        }
        return count;
    }

    private void loadBrands(ArrayList arrayList) {
        ArrayList brands = filterBrands(arrayList);
        // With no valid brands, isLoading is set to true, hasData to false, and no rows are
        // posted.
        if (brands == null || brands.size() == 0) {
            this.isLoading.postValue(Boolean.valueOf(true));
            this.hasData.postValue(Boolean.valueOf(false));
            return;
        }
        // Sorting uses VehicleBrand's own ordering. The section titles below assume that brands
        // sharing a first letter end up next to each other.
        Collections.sort(brands);
        this.isLoading.postValue(Boolean.valueOf(false));
        this.hasData.postValue(Boolean.valueOf(true));
        List itemList = new ArrayList();
        String lastLetter = "";
        for (int i = 0; i < brands.size(); i++) {
            VehicleBrand vehicleBrand = (VehicleBrand) brands.get(i);
            String brandFirstLetter = vehicleBrand.getBrandFirstLetter();
            // A title row is added whenever a brand's first letter differs from the previous
            // brand's. For example, letters A, A, B give title A, two groups, title B, one group.
            if (!StringUtils.isEqual(brandFirstLetter, lastLetter)) {
                itemList.add(new BrandTitleViewModel(this, brandFirstLetter));
                lastLetter = brandFirstLetter;
            }
            BrandSelectedItemBean brandSelectedItemBean = new BrandSelectedItemBean();
            // true for the last brand or when the next brand has the same first letter
            boolean lastOrSameLetterNext = i >= brands.size() - 1 || StringUtils.isEqual(((VehicleBrand) brands.get(i + 1))
                    .getBrandFirstLetter(), vehicleBrand.getBrandFirstLetter());
            brandSelectedItemBean.setId(vehicleBrand.getBrandId());
            brandSelectedItemBean.setName(vehicleBrand.getBrandName());
            // Registered while loading so that updateSelection can later fetch this bean as a
            // parent.
            this.allBrands.put(brandSelectedItemBean.getId(), brandSelectedItemBean);
            // buildSeriesList must run before the check below, because it fills seriesMapByBrand
            // for this brand and isAllSeriesSelected reads that entry.
            List seriesList = buildSeriesList(vehicleBrand);
            // A brand whose series are all in the working map is shown selected, reusing a bean
            // already stored for the brand or storing this new one. Otherwise any stored entry for
            // the brand is removed.
            if (isAllSeriesSelected(vehicleBrand.getBrandId())) {
                if (this.selectedBrands.get(vehicleBrand.getBrandId()) != null) {
                    brandSelectedItemBean = (BrandSelectedItemBean) this.selectedBrands.get(vehicleBrand.getBrandId());
                } else {
                    brandSelectedItemBean.setSelectedStatus(true);
                    // The new brand bean's timestamp is one below its first series' timestamp,
                    // e.g. a first series at 1000 gives 999.
                    brandSelectedItemBean.setTimeStamp(((BrandSelectedItemBean) seriesList.get(0)).getTimeStamp() - 1L);
                    this.selectedBrands.put(vehicleBrand.getBrandId(), brandSelectedItemBean);
                }
            } else {
                brandSelectedItemBean.setSelectedStatus(false);
                this.selectedBrands.remove(Integer.valueOf(vehicleBrand.getBrandId()));
            }
            // Stored so that updateSelection can walk this brand's series in display order.
            this.seriesByBrand.put(vehicleBrand.getBrandId(), seriesList);
            itemList.add(new BrandGroupViewModel(this, brandSelectedItemBean, seriesList, lastOrSameLetterNext));
        }
        this.items.postValue(itemList);
    }

    /**
     * Item type 0 gets the section-letter layout and type 1 the brand-group layout; any other type
     * gets no layout set here.
     */
    private static void bindItemLayout(ItemBinding itemBinding, int i, ItemViewModel itemViewModel) {
        int intValue = ((Integer) itemViewModel.getItemType()).intValue();
        if (intValue == 0) {
            itemBinding.set(BindingIds.viewModelId, R.layout.item_vehicle_brand_section_letter);
        } else if (1 == intValue) {
            itemBinding.set(BindingIds.viewModelId, R.layout.item_vehicle_brand_group);
        }
    }

    /**
     * Finds group rows whose brand bean has id i, sets that bean's selected flag, and calls
     * refreshState so the row redraws.
     */
    private void updateItemSelection(int i, boolean selected) {
        List<ItemViewModel> list = (List) this.items.getValue();
        if (list != null) {
            for (ItemViewModel obj : list) {
                if (obj instanceof BrandGroupViewModel) {
                    BrandGroupViewModel brandGroupViewModel = (BrandGroupViewModel) obj;
                    BrandSelectedItemBean brandSelectedItemBean = (BrandSelectedItemBean) brandGroupViewModel.selectedBrand.getValue();
                    if (brandSelectedItemBean != null && brandSelectedItemBean.getId() == i) {
                        brandSelectedItemBean.setSelectedStatus(selected);
                        brandGroupViewModel.refreshState(brandSelectedItemBean);
                    }
                }
            }
        }
    }

    /**
     * Called before the newly selected series is added to the map, so true means this selection
     * completes the brand. Example: with 3 series and 2 already selected, 2 == 3 - 1.
     */
    private boolean isAllButOneSeriesSelected(int i) {
        return countSelectedSeries(i) == ((HashMap) this.seriesMapByBrand.get(Integer.valueOf(i))).size() - 1;
    }

    /**
     * Unlike isBrandFullySelected, this returns false when the brand has no series map, so a brand
     * without series is never marked selected while loading.
     */
    private boolean isAllSeriesSelected(int i) {
        HashMap hashMap = (HashMap) this.seriesMapByBrand.get(Integer.valueOf(i));
        return hashMap != null && countSelectedSeries(i) == hashMap.size();
    }

    /**
     * Called before the deselected series is removed, so true means the brand was complete and
     * must lose its selection.
     */
    private boolean isBrandFullySelected(int i) {
        return countSelectedSeries(i) == ((HashMap) this.seriesMapByBrand.get(Integer.valueOf(i))).size();
    }

    /**
     * Builds one bean per series and records the parent brand id on it. A series already in the
     * working map reuses that bean, but its count is refreshed from the response either way. The
     * id-to-bean map is stored only when the brand has at least one series.
     */
    private List buildSeriesList(VehicleBrand vehicleBrand) {
        List modelList = vehicleBrand.getModelList();
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        if (modelList != null && modelList.size() > 0) {
            for (int i = 0; i < modelList.size(); i++) {
                VehicleSeries vehicleSeries = (VehicleSeries) modelList.get(i);
                BrandSelectedItemBean brandSelectedItemBean = new BrandSelectedItemBean();
                brandSelectedItemBean.setId(vehicleSeries.getModelId());
                brandSelectedItemBean.setName(vehicleSeries.getModelName());
                brandSelectedItemBean.setLogoUrl(vehicleSeries.getLogoUrl());
                brandSelectedItemBean.setParentId(vehicleBrand.getBrandId());
                if (this.selectedBrands.containsKey(Integer.valueOf(vehicleSeries.getModelId()))) {
                    brandSelectedItemBean = (BrandSelectedItemBean) this.selectedBrands.get(Integer.valueOf(vehicleSeries.getModelId()));
                } else {
                    brandSelectedItemBean.setSelectedStatus(false);
                }
                brandSelectedItemBean.setCount(vehicleSeries.getGoodsCountStr());
                arrayList.add(brandSelectedItemBean);
                hashMap.put(Integer.valueOf(vehicleSeries.getModelId()), brandSelectedItemBean);
            }
            this.seriesMapByBrand.put(Integer.valueOf(vehicleBrand.getBrandId()), hashMap);
        }
        return arrayList;
    }

    @Override
    public void cancel() {
        // A network error closes the screen without committing. Otherwise the working map is
        // copied into savedBrands, resultEvent is posted, and the screen finishes.
        if (this.hasNetworkError.getValue().booleanValue()) {
            close();
            return;
        }
        copyMap(this.selectedBrands, this.savedBrands);
        this.resultEvent.postValue(null);
        close();
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Returns the title text when position i holds a section title row. It returns null when the
     * list isn't loaded, i is past the end, or the row is a brand group.
     */
    public String getSectionLetter(int i) {
        if (this.items.getValue() == null) {
            return null;
        }
        if (i > ((List) this.items.getValue()).size() - 1) {
            return null;
        }
        ItemViewModel itemViewModel = (ItemViewModel) ((List) this.items.getValue()).get(i);
        if (((Integer) itemViewModel.getItemType()).intValue() == 0) {
            return (String) ((BrandTitleViewModel) itemViewModel).title.getValue();
        }
        return null;
    }

    @Override
    public void reset() {
        if (this.hasNetworkError.getValue().booleanValue()) {
            toast(getString(R.string.home_net_error_tip));
            return;
        }
        // The reset tip shows only if something was selected; group beans are unselected through
        // setSelectedBrand and the map is emptied either way.
        if (this.selectedBrands != null && this.selectedBrands.size() > 0) {
            toast(getString(R.string.home_reset_condition_tip));
        }
        List<ItemViewModel> list = (List) this.items.getValue();
        if (list != null) {
            for (ItemViewModel itemViewModel : list) {
                if (itemViewModel instanceof BrandGroupViewModel) {
                    BrandGroupViewModel brandGroupViewModel = (BrandGroupViewModel) itemViewModel;
                    BrandSelectedItemBean brandSelectedItemBean = (BrandSelectedItemBean) brandGroupViewModel.selectedBrand.getValue();
                    if (brandSelectedItemBean != null) {
                        brandSelectedItemBean.setSelectedStatus(false);
                        brandGroupViewModel.setSelectedBrand(brandSelectedItemBean);
                    }
                }
            }
        }
        this.selectedBrands.clear();
    }

    public void restoreState(Bundle bundle) {
        if (bundle != null) {
            // The bundle map becomes the committed selection and is cloned into the working map
            // before loadBrands, so rows are built around the restored beans. A missing map leaves
            // savedBrands null and the working map unchanged.
            this.savedBrands = (HashMap) bundle.getSerializable("SELECTED_BRAND_CONDITION");
            copyMap(this.savedBrands, this.selectedBrands);
            loadBrands((ArrayList) bundle.getSerializable("BRAND_CONDITION"));
        }
    }

    /**
     * Stores each selected bean and removes each unselected one by id, without the
     * brand-and-series syncing that updateSelection performs.
     */
    public void applySelectedBeans(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BrandSelectedItemBean brandSelectedItemBean = (BrandSelectedItemBean) it.next();
            if (brandSelectedItemBean.getSelectedStatus()) {
                this.selectedBrands.put(brandSelectedItemBean.getId(), brandSelectedItemBean);
            } else {
                this.selectedBrands.remove(Integer.valueOf(brandSelectedItemBean.getId()));
            }
        }
    }

    public void updateSelection(BrandSelectedItemBean brandSelectedItemBean) {
        if (brandSelectedItemBean.getSelectedStatus()) {
            // Selecting the last missing series also selects the brand: the parent bean is marked
            // and stored, its group row is redrawn, and then the series itself is stored.
            if (isAllButOneSeriesSelected(brandSelectedItemBean.getParentId())) {
                BrandSelectedItemBean parentBrand = (BrandSelectedItemBean) this.allBrands.get(Integer.valueOf(brandSelectedItemBean.getParentId()));
                parentBrand.setSelectedStatus(true);
                parentBrand.setTimeStamp(brandSelectedItemBean.getTimeStamp());
                this.selectedBrands.put(Integer.valueOf(parentBrand.getId()), parentBrand);
                updateItemSelection(parentBrand.getId(), true);
                this.selectedBrands.put(Integer.valueOf(brandSelectedItemBean.getId()), brandSelectedItemBean);
                // Timestamps are then renumbered upward from the picked series' own stamp, brand
                // first and then the series in list order. Example: a series picked at 500 in a
                // three-series brand gives the brand 500 and the series 501, 502 and 503.
                long timeStamp = brandSelectedItemBean.getTimeStamp() + 1;
                for (BrandSelectedItemBean series : (List<BrandSelectedItemBean>) this.seriesByBrand.get(Integer.valueOf(brandSelectedItemBean.getParentId()))) {
                    ((BrandSelectedItemBean) this.selectedBrands.get(Integer.valueOf(series.getId()))).setTimeStamp(timeStamp);
                    timeStamp++;
                }
                return;
            }
            this.selectedBrands.put(Integer.valueOf(brandSelectedItemBean.getId()), brandSelectedItemBean);
            return;
        }
        // Deselecting a series of a fully selected brand first drops the brand from the map and
        // unchecks its row, then removes the series.
        if (isBrandFullySelected(brandSelectedItemBean.getParentId())) {
            this.selectedBrands.remove(Integer.valueOf(brandSelectedItemBean.getParentId()));
            updateItemSelection(brandSelectedItemBean.getParentId(), false);
        }
        this.selectedBrands.remove(Integer.valueOf(brandSelectedItemBean.getId()));
    }
}
