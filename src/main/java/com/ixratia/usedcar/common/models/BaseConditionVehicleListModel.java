/*
 * Keeps the filter selections for a vehicle list (brands and series, prices, vehicle levels,
 * multi-conditions, a mileage range, location and keyword) and turns them into query fields on the
 * inherited request. Selections live in untyped HashMaps that only callers fill, through getters
 * that return the live maps. checkCondition reads them through the id-list getters and
 * getSelectedConditionList and writes the result into request. The request methods load option
 * lists from the server asynchronously and publish each result into an ObservableField for
 * observers. removeCondition and clearAllConditions undo selections, keeping brand and series
 * entries consistent.
 */
package com.ixratia.usedcar.common.models;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.common.request.BaseVehicleListRequest;
import com.ixratia.usedcar.home.bean.BrandSelectedItemBean;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.bean.MileageBarBean;
import com.ixratia.usedcar.home.bean.MultSelectedItemBean;
import com.ixratia.usedcar.home.bean.SelectedItemBean;
import com.ixratia.usedcar.home.data.LevelConditionListResponse;
import com.ixratia.usedcar.home.data.MultiConditionsResponse;
import com.ixratia.usedcar.home.data.PriceConditionListResponse;
import com.ixratia.usedcar.home.data.VehicleBrandListResponse;
import com.ixratia.usedcar.home.request.LevelConditionListRequest;
import com.ixratia.usedcar.home.request.MultiConditionsRequest;
import com.ixratia.usedcar.home.request.PriceConditionListRequest;
import com.ixratia.usedcar.home.request.VehicleBrandListRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import location.CityManager;

import util.NumberFormatUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseConditionVehicleListModel extends BaseVehicleListModel {
    /**
     * Stays null until setCityId receives a non-null value; checkCondition sends null for both
     * null and 0.
     */
    private Integer cityId;

    private String cityName;

    private String districtName;

    private String keyword;

    /**
     * Price options filled by requestPriceConditions; observers are notified each time set stores
     * a new server result.
     */
    public ObservableField<PriceConditionListResponse> priceConditions = new ObservableField<>();

    /**
     * 多条件列表
     */
    public ObservableField<MultiConditionsResponse> multiConditions = new ObservableField<>();

    /**
     * 品牌列表
     */
    public ObservableField<VehicleBrandListResponse> brandConditions = new ObservableField<>();

    /**
     * 车型级别列表
     */
    public ObservableField<LevelConditionListResponse> levelConditions = new ObservableField<>();

    /**
     * Selected brands and series keyed by Integer id with BrandSelectedItemBean values; a series
     * entry points at its brand through getParentId.
     */
    private HashMap selectedBrands = new HashMap<>();

    /*
     * 选择的价格列表
     */
    private HashMap selectedPrices = new HashMap<>();

    /*
     * 选择多条件列表
     */
    private HashMap selectedMultiConditions = new HashMap<>();

    /**
     * Mileage range; it counts as a selection only when getNoMinMax() is true. clearAllConditions
     * and removeCondition reset it by replacing it with a new MileageBarBean.
     */
    private MileageBarBean mileageBar = new MileageBarBean();

    /**
     * Only cleared and exposed here; no query field in this class reads it.
     */
    private HashMap selectedExtras = new HashMap<>();

    /**
     * Selected levels keyed by String id; getLevelIdList parses the keys to integers.
     */
    private HashMap selectedLevels = new HashMap<>();

    /**
     * Converts each brand entry into a SelectedItemBean with its id turned into a string, so
     * brands can be listed and sorted together with the other condition types.
     */
    private void addBrandItems(ArrayList conditionList, HashMap selectedItems) {
        //品牌
        if (selectedItems != null && selectedItems.size() != 0) {
            for (Object item : selectedItems.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                BrandSelectedItemBean itemBean = (BrandSelectedItemBean) entry.getValue();
                SelectedItemBean selectedItemBean = new SelectedItemBean();
                selectedItemBean.setId(String.valueOf(itemBean.getId()));
                selectedItemBean.setName(itemBean.getName());
                selectedItemBean.setSelectedStatus(itemBean.getSelectedStatus());
                selectedItemBean.setTimeStamp(itemBean.getTimeStamp());
                conditionList.add(selectedItemBean);
            }

        }
    }

    /**
     * Values must already be SelectedItemBean; they are appended as they are.
     */
    private void addSelectedItems(ArrayList conditionList, HashMap selectedItems) {
        //车型级别、运营方式、价格
        if (selectedItems != null && selectedItems.size() != 0) {
            for (Object item : selectedItems.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                SelectedItemBean itemBean = (SelectedItemBean) entry.getValue();
                conditionList.add(itemBean);
            }
        }
    }

    /**
     * A null cityId leaves the previous city id in place because setCityId ignores null, while
     * name and district are always overwritten.
     */
    public void setLocation(Integer cityId, String cityName, String districtName) {
        this.setCityId(cityId);
        this.setCityName(cityName);
        this.setDistrictName(districtName);
    }

    /**
     * Copies every current selection into request; it returns false in all cases, including when
     * there is no request.
     */
    @Override
    public boolean checkCondition(boolean fromAuction) {
        if (this.request == null) {
            return false;
        }
        this.request.setModelIdList(getBrandIdList());
        this.request.setPriceIdList(getPriceIdList());
        this.request.setLevelIdList(getLevelIdList());
        this.request.setMultiConditionItemIdList(getMultiConditionItemIdList());
        // Mileage values are multiplied by 10000, so a range from 2 to 5 becomes 20000 to 50000,
        // and an end of 30 is sent as null, leaving the range without an upper limit.
        MileageBarBean mileageBar = getMileageBar();
        if (mileageBar != null && mileageBar.getNoMinMax()) {
            this.request.setRunMilesStart(mileageBar.getStart() * 10000);
            this.request.setRunMilesEnd(mileageBar.getEnd() == 30 ? null : mileageBar.getEnd() * 10000);
        } else {
            this.request.setRunMilesStart(null);
            this.request.setRunMilesEnd(null);
        }

        // hasQueryCondition is true when at least one selection exists, an active mileage range
        // included.
        if (getSelectedConditionList() != null && getSelectedConditionList().size() > 0) {
            this.request.setHasQueryCondition(true);
        } else {
            this.request.setHasQueryCondition(false);
        }

        // Zero is treated like null, so the request then carries no city id.
        if (cityId == null || cityId == 0) {
            this.request.setCityId(null);
        } else {
            this.request.setCityId(cityId);
        }
        this.request.setCityName(cityName);
        this.request.setDistrictName(districtName);
        this.request.setKeyWord(keyword);

        // The located city name is set only when it is known; otherwise the value the request
        // already holds stays.
        CityBean cityBean = CityManager.getInstance().getLocationCity();
        if (cityBean != null && !TextUtils.isEmpty(cityBean.getCityName())) {
            this.request.setLocationCityName(cityBean.getCityName());
        }
        return false;
    }

    /**
     * Empties every selection map, selectedExtras included, and replaces the mileage bar; location
     * and keyword are kept.
     */
    public void clearAllConditions() {
        selectedBrands.clear();
        selectedPrices.clear();
        selectedLevels.clear();
        selectedMultiConditions.clear();
        selectedExtras.clear();
        mileageBar = new MileageBarBean();
    }

    /**
     * Looks for the item in this order: mileage by name, then prices, levels and multi-conditions
     * by id and name, then brands by integer id and name. Only the first match is removed.
     */
    public void removeCondition(SelectedItemBean item) {
        String key = item.getId();
        if (mileageBar != null && mileageBar.getNoMinMax() && TextUtils.equals(mileageBar.getName(), item.getName())) {
            mileageBar = new MileageBarBean();
        } else {
            // IDs of different condition types may coincide, so the name is compared too
            if (selectedPrices.containsKey(key) && TextUtils.equals(item.getName(), ((SelectedItemBean) selectedPrices.get(key)).getName())) {
                selectedPrices.remove(key);
            } else if (selectedLevels.containsKey(key) && TextUtils.equals(item.getName(), ((SelectedItemBean) selectedLevels.get(key)).getName())) {
                selectedLevels.remove(key);
            } else if (selectedMultiConditions.containsKey(key) && TextUtils.equals(item.getName(), ((SelectedItemBean) selectedMultiConditions.get(key)).getName())) {
                selectedMultiConditions.remove(key);
            } else {
                // Brand maps use Integer keys, so the string id is converted before the lookup.
                int intKey = NumberFormatUtil.toInt(key);
                if (selectedBrands.containsKey(intKey) && TextUtils.equals(item.getName(), ((BrandSelectedItemBean) selectedBrands.get(intKey)).getName())) {
                    // Removing a series also removes its parent brand: with brand 5 and series 51
                    // and 52, removing 51 drops 5 and 51 and keeps 52.
                    if (((BrandSelectedItemBean) selectedBrands.get(intKey)).getParentId() > 0) { //车系
                        selectedBrands.remove(((BrandSelectedItemBean) selectedBrands.get(intKey)).getParentId());
                        selectedBrands.remove(intKey);
                    } else { //品牌
                        // Removing a brand also drops every series whose parent is that brand, so
                        // removing 5 drops 5, 51 and 52; removing through the iterator avoids a
                        // ConcurrentModificationException.
                        selectedBrands.remove(intKey);
                        for (Iterator it = selectedBrands.keySet().iterator(); it.hasNext(); ) {
                            Integer next = (Integer) it.next();
                            if (((BrandSelectedItemBean) selectedBrands.get(next)).getParentId() == intKey) {
                                it.remove();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the Integer keys of selectedBrands; the order follows HashMap iteration and is not
     * guaranteed.
     */
    public ArrayList getBrandIdList() {
        ArrayList list = new ArrayList();
        //品牌
        if (selectedBrands != null) {
            for (Object brandItem : selectedBrands.entrySet()) {
                Map.Entry entry = (Map.Entry) brandItem;
                list.add((Integer) entry.getKey());
            }
        }
        return list;
    }

    /**
     * Builds a map of the multi-condition selections, converted to MultSelectedItemBean under
     * their own keys and skipping null values, and adds the active mileage range under the key
     * mileage with its start and end.
     */
    public HashMap getSelectedConditionMap() {
        HashMap conditionList = new HashMap<>();
        //多条件
        for (Object item : selectedMultiConditions.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            SelectedItemBean value = (SelectedItemBean) entry.getValue();
            if (value != null) {
                MultSelectedItemBean itemBean = new MultSelectedItemBean();
                itemBean.setId(value.getId());
                itemBean.setName(value.getName());
                itemBean.setTimeStamp(value.getTimeStamp());
                itemBean.setSelectedStatus(value.getSelectedStatus());
                conditionList.put(key, itemBean);
            }
        }
        if (mileageBar != null && mileageBar.getNoMinMax()) {
            MultSelectedItemBean itemBean = new MultSelectedItemBean();
            itemBean.setId(mileageBar.getName());
            itemBean.setName(mileageBar.getName());
            itemBean.setTimeStamp(mileageBar.getTimeStamp());
            itemBean.setStart(mileageBar.getStart());
            itemBean.setEnd(mileageBar.getEnd());
            itemBean.setNoMinMax(mileageBar.getNoMinMax());
            conditionList.put("mileage", itemBean);
        }
        return conditionList;
    }

    public ArrayList getLevelIdList() {
        ArrayList list = new ArrayList();
        if (selectedLevels != null) {
            for (Object brandItem : selectedLevels.entrySet()) {
                Map.Entry entry = (Map.Entry) brandItem;
                // parseIntSafe turns each String key into an integer id for the request.
                list.add(TextFormatUtils.parseIntSafe((String) entry.getKey()));
            }
        }
        return list;
    }

    /**
     * Multi-condition ids are passed on as strings, unlike price and level ids.
     */
    public ArrayList getMultiConditionItemIdList() {
        ArrayList list = new ArrayList();
        if (selectedMultiConditions != null) {
            for (Object brandItem : selectedMultiConditions.entrySet()) {
                Map.Entry entry = (Map.Entry) brandItem;
                list.add((String) entry.getKey());
            }
        }
        return list;
    }

    public ArrayList getPriceIdList() {
        ArrayList list = new ArrayList();
        if (selectedPrices != null) {
            for (Object brandItem : selectedPrices.entrySet()) {
                Map.Entry entry = (Map.Entry) brandItem;
                list.add(TextFormatUtils.parseIntSafe((String) entry.getKey()));
            }
        }
        return list;
    }

    /**
     * Merges all selections into one list of SelectedItemBean and sorts it by that class's natural
     * order, so the result does not depend on map order and Collections.sort needs
     * SelectedItemBean to be Comparable.
     */
    public ArrayList getSelectedConditionList() {
        ArrayList conditionList = new ArrayList<>();
        //品牌
        addBrandItems(conditionList, selectedBrands);
        //价格
        addSelectedItems(conditionList, selectedPrices);
        //多条件
        addSelectedItems(conditionList, selectedMultiConditions);
        //车型级别
        addSelectedItems(conditionList, selectedLevels);

        // The mileage entry uses the range name as both id and name, which lets removeCondition
        // match it by name.
        if (mileageBar != null && mileageBar.getNoMinMax()) {
            SelectedItemBean selectedItemBean = new SelectedItemBean();
            selectedItemBean.setId(mileageBar.getName());
            selectedItemBean.setName(mileageBar.getName());
            selectedItemBean.setTimeStamp(mileageBar.getTimeStamp());
            conditionList.add(selectedItemBean);
        }
        Collections.sort(conditionList);
        return conditionList;
    }

    /**
     * An empty city, district or keyword is left off the request instead of being sent empty.
     */
    public void requestVehicleBrands(String cityName, String districtName, String keyword, Integer sourceType) {
        VehicleBrandListRequest request = new VehicleBrandListRequest();
        if (!TextUtils.isEmpty(cityName)) {
            request.setCityName(cityName);
        }
        if (!TextUtils.isEmpty(districtName)) {
            request.setDistrictName(districtName);
        }
        if (!TextUtils.isEmpty(keyword)) {
            request.setKeyword(keyword);
        }
        request.setSourceType(sourceType);
        // The call is asynchronous; brandConditions changes only when a non-null response arrives.
        ApiHelper.send(request, new ResponseCallback<Response<VehicleBrandListResponse>>(this) {

            @Override
            public void success(Response<VehicleBrandListResponse> response) {
                if (response != null) {
                    brandConditions.set(response.getContent());
                }
            }
        });
    }

    /**
     * Like the other request methods, it uses the inherited sourceType and publishes the response
     * content to its ObservableField, ignoring a null response.
     */
    public void requestLevelConditions() {
        LevelConditionListRequest request = new LevelConditionListRequest();
        request.setSource(1);
        request.setSource(sourceType);
        ApiHelper.send(request, new ResponseCallback<Response<LevelConditionListResponse>>(this) {
            @Override
            public void success(Response<LevelConditionListResponse> response) {
                if (response != null) {
                    levelConditions.set(response.getContent());
                }
            }
        });
    }

    public void requestMultiConditions() {
        MultiConditionsRequest request = new MultiConditionsRequest();
        request.setSourceType(sourceType);
        ApiHelper.send(request, new ResponseCallback<Response<MultiConditionsResponse>>(this) {
            @Override
            public void success(Response<MultiConditionsResponse> response) {
                if (response != null) {
                    multiConditions.set(response.getContent());
                }
            }
        });
    }

    public void requestPriceConditions() {
        PriceConditionListRequest request = new PriceConditionListRequest();
        request.setSourceType(sourceType);
        ApiHelper.send(request, new ResponseCallback<Response<PriceConditionListResponse>>(this) {
            @Override
            public void success(Response<PriceConditionListResponse> response) {
                if (response != null) {
                    priceConditions.set(response.getContent());
                }
            }
        });
    }

    /**
     * Null is ignored so an earlier city id survives; only a non-null value replaces it.
     */
    public void setCityId(Integer cityId) {
        if (cityId != null) {
            this.cityId = cityId;
        }
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * These getters return the live maps, not copies, so entries put through them become the
     * selections read by checkCondition and the list builders.
     */
    public HashMap getSelectedExtras() {
        return selectedExtras;
    }


    public HashMap getSelectedBrands() {
        return selectedBrands;
    }

    public HashMap getSelectedMultiConditions() {
        return selectedMultiConditions;
    }


    public HashMap getSelectedPrices() {
        return selectedPrices;
    }

    public HashMap getSelectedLevels() {
        return selectedLevels;
    }

    public MileageBarBean getMileageBar() {
        return mileageBar;
    }
}
