/*
 * Holds the auction list filter state and turns it into request parameters. Selections live in
 * per-category maps keyed by id (brands by Integer, the rest by String) plus a mileage bar bean.
 * Callers fill the maps through the map getters, getSelectedItems flattens them into one sorted
 * list for display, and removeSelectedItem deletes one entry. fillRequest copies the selections,
 * the location, the keyword and the current located city onto the inherited request before the
 * base class sends it. The load methods fetch the lists of filter options and publish each result
 * through its ObservableField.
 */
package com.ixratia.usedcar.auction.models;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.auction.data.AuctionTypeResponse;
import com.ixratia.usedcar.auction.data.PackageScaleListResponse;
import com.ixratia.usedcar.auction.request.AuctionBrandListRequest;
import com.ixratia.usedcar.auction.request.AuctionTypeListRequest;
import com.ixratia.usedcar.auction.request.BaseAuctionListRequest;
import com.ixratia.usedcar.auction.request.PackageScaleListRequest;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.home.bean.BrandSelectedItemBean;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.bean.MileageBarBean;
import com.ixratia.usedcar.home.bean.SelectedItemBean;
import com.ixratia.usedcar.home.data.LevelConditionListResponse;
import com.ixratia.usedcar.home.data.MultiConditionsResponse;
import com.ixratia.usedcar.home.data.VehicleBrandListResponse;
import com.ixratia.usedcar.home.request.LevelConditionListRequest;
import com.ixratia.usedcar.home.request.MultiConditionsRequest;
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

public abstract class BaseAuctionConditionListModel extends BaseAuctionListModel {
    /**
     * 多维度筛选条件接口返回值
     */
    public ObservableField<MultiConditionsResponse> multiConditionsData = new ObservableField<>();

    /**
     * 车系列表接口返回值
     */
    public ObservableField<VehicleBrandListResponse> vehicleBrandData = new ObservableField<>();

    /**
     * 车级别筛选条件列表接口返回值
     */
    public ObservableField<LevelConditionListResponse> levelConditionData = new ObservableField<>();

    /**
     * 拍卖类型列表接口返回值
     */
    public ObservableField<AuctionTypeResponse> auctionTypeData = new ObservableField<>();

    /**
     * 套餐体量列表接口返回值
     */
    public ObservableField<PackageScaleListResponse> packageScaleData = new ObservableField<>();

    /**
     * 页面保存的用户选择的各种筛选条件列表
     */
    // 已选的车型筛选项列表
    private HashMap brandMap = new HashMap<Integer, BrandSelectedItemBean>();
    // 已选的车型筛选项列表中的车型Map
    private HashMap seriesMap = new HashMap<String, SelectedItemBean>();

    // 已选的多维度筛选条件列表
    private HashMap multiConditionMap = new HashMap<String, SelectedItemBean>();
    // 已选的里程数筛选项
    private MileageBarBean mileageBar = new MileageBarBean();
    // 已选的级别筛选项列表
    private HashMap levelMap = new HashMap<String, SelectedItemBean>();
    // 已选的套餐规模筛选项列表
    private HashMap scaleMap = new HashMap<String, SelectedItemBean>();
    // 已选拍卖类型筛选项列表
    private HashMap auctionTypeMap = new HashMap<String, SelectedItemBean>();

    // 城市Id
    private Integer cityId;
    // 城市名称
    private String cityName;
    // 区县名称
    private String districtName;
    // 关键字
    private String keyword;

    /**
     * Converts each brand selection into a SelectedItemBean so brands can share one list with the
     * other categories. The Integer id becomes a String, and the name, selected status and
     * timestamp are copied. A null or empty map adds nothing.
     */
    private void addBrandItems(ArrayList items, HashMap elements) {
        if (elements == null || elements.size() == 0) {
            return;
        }
        Iterator ite = elements.entrySet().iterator();
        while (ite.hasNext()) {
            Map.Entry entry = (Map.Entry) ite.next();
            BrandSelectedItemBean item = (BrandSelectedItemBean) entry.getValue();
            SelectedItemBean newItem = new SelectedItemBean();
            newItem.setId(String.valueOf(item.getId()));
            newItem.setName(item.getName());
            newItem.setSelectedStatus(item.getSelectedStatus());
            newItem.setTimeStamp(item.getTimeStamp());
            items.add(newItem);
        }
    }

    /**
     * Appends the stored SelectedItemBean values themselves, not copies, so changing an item in
     * the returned list changes the one held in the map. A null or empty map adds nothing.
     */
    private void addSelectedItems(ArrayList items, HashMap elements) {
        if (elements == null || elements.size() == 0) {
            return;
        }
        Iterator ite = elements.entrySet().iterator();
        while (ite.hasNext()) {
            Map.Entry entry = (Map.Entry) ite.next();
            SelectedItemBean item = (SelectedItemBean) entry.getValue();
            items.add(item);
        }
    }

    /**
     * 加载多维度筛选条件
     */
    public void loadMultiConditions() {
        MultiConditionsRequest request = new MultiConditionsRequest();
        // The request is sent with source type 2. A null response is ignored; otherwise its
        // content is published as received.
        request.setSourceType(2);
        ApiHelper.send(request, new ResponseCallback<Response<MultiConditionsResponse>>(this) {
            @Override
            public void success(Response<MultiConditionsResponse> response) {
                if(response != null){
                    multiConditionsData.set(response.getContent());
                }
            }
        });
    }

    /**
     * 获取套餐体量列表
     */
    public void loadPackageScales() {
        PackageScaleListRequest request = new PackageScaleListRequest();
        ApiHelper.send(request, new ResponseCallback<Response<PackageScaleListResponse>>(this) {
            @Override
            public void success(Response<PackageScaleListResponse> response) {
                // The response content is published as received and replaces any earlier scale
                // list.
                packageScaleData.set(response.getContent());
            }
        });
    }

    /**
     * Stores the location for the next fillRequest; nothing is sent until a list load runs.
     */
    public void setLocation(Integer cityId, String cityName, String districtName) {
        setCityId(cityId);
        setCityName(cityName);
        setDistrictName(districtName);
    }

    /**
     * Copies the current selections onto the inherited request. Returns false only when no request
     * exists, and the base class reports that case through requestInvalid.
     */
    @Override
    public boolean fillRequest(boolean refresh) {
        if (request == null) return false;

        /**
         * 设置已选的车型列表
         */
        request.setModelIdList(getModelIds());

        /**
         * 设置已选的车级列表
         */
        request.setLevelIdList(getLevelIds());

        /**
         * 设置已选的套餐规模列表
         */
        request.setScaleIdList(getScaleIds());

        /**
         * 设置已选的多维度筛选条件列表
         */
        request.setMultiConditionItemIdList(getMultiConditionItemIds());

        // Auction type keys are parsed to integers, the same way as the level and scale keys.
        request.setAuctionTypeList(getAuctionTypeIds());

        /**
         * 设置里程数
         */
        MileageBarBean mileageBar = getMileageBar();
        // The mileage range is sent only when the bar reports a chosen range. Its values are
        // multiplied by 10000, and an end of 30 leaves the upper bound open. Example: start 2 and
        // end 8 give 20000 to 80000; start 5 and end 30 give 50000 with no end.
        if (mileageBar != null && mileageBar.getNoMinMax()) {
            request.setRunMilesStart(mileageBar.getStart() * 10000);
            request.setRunMilesEnd(mileageBar.getEnd() == 30 ? null : mileageBar.getEnd() * 10000);
        } else {
            // With no chosen range both bounds are cleared, so a value left on a reused request is
            // not sent again.
            request.setRunMilesStart(null);
            request.setRunMilesEnd(null);
        }

        /**
         * 设置城市信息
         */
        if (cityId != null && cityId != 0) {
            request.setCityId(cityId);
        } else {
            // A missing city id and an id of 0 are both sent as null.
            request.setCityId(null);
        }
        // City and district names are copied even when null, which clears earlier values on a
        // reused request.
        request.setCityName(cityName);
        request.setDistrictName(districtName);

        /**
         * 设置关键字
         */
        request.setKeyWord(keyword);

        /**
         * 设置当前定位城市
         */
        CityBean currentCity = CityManager.getInstance().getLocationCity();
        // The located city from CityManager is written only when it has a name; otherwise the
        // request keeps whatever location city name it already held.
        if (currentCity != null && !TextUtils.isEmpty(currentCity.getCityName())) {
            request.setLocationCityName(currentCity.getCityName());
        }
        return true;
    }

    /**
     * 清空已选的筛选项
     */
    public void clearConditions() {
        // Empties every selection category and replaces the mileage bar with a new default bean
        // rather than null. City, district and keyword are left unchanged.
        brandMap.clear();
        seriesMap.clear();
        levelMap.clear();
        scaleMap.clear();
        multiConditionMap.clear();
        auctionTypeMap.clear();
        mileageBar = new MileageBarBean();
    }

    /**
     * 删除已选的筛选项
     */
    public void removeSelectedItem(SelectedItemBean mode) {
        // Finds the category the item came from by checking, in order, the mileage bar by name and
        // then each String-keyed map by id. The name must also match, so an id shared by two
        // categories removes only the entry whose name equals the item's. Mileage is matched by
        // name alone because getSelectedItems gives that item its name as its id.
        String key = mode.getId();
        if (mileageBar != null && mileageBar.getNoMinMax() && TextUtils.equals(mileageBar.getName(), mode.getName())) {
            mileageBar = new MileageBarBean();
        } else if (seriesMap.containsKey(key) && TextUtils.equals(mode.getName(),
                ((SelectedItemBean) seriesMap.get(key)).getName())) {
            seriesMap.remove(key);
        } else if (levelMap.containsKey(key) && TextUtils.equals(mode.getName(),
                ((SelectedItemBean) levelMap.get(key)).getName())) {
            levelMap.remove(key);
        } else if (scaleMap.containsKey(key) && TextUtils.equals(mode.getName(),
                ((SelectedItemBean) scaleMap.get(key)).getName())) {
            scaleMap.remove(key);
        } else if (auctionTypeMap.containsKey(key) && TextUtils.equals(mode.getName(),
                ((SelectedItemBean) auctionTypeMap.get(key)).getName())) {
            auctionTypeMap.remove(key);
        } else if (multiConditionMap.containsKey(key) && TextUtils.equals(mode.getName(),
                ((SelectedItemBean) multiConditionMap.get(key)).getName())) {
            multiConditionMap.remove(key);
        } else {
            // Brand keys are Integers, so the id is converted before lookup; a String key would
            // never equal them.
            int id = NumberFormatUtil.toInt(key);
            if (brandMap.containsKey(id) && TextUtils.equals(mode.getName(),
                    ((BrandSelectedItemBean) brandMap.get(id)).getName())) {
                // Removing a child brand entry (parentId above 0) also drops its parent. Removing
                // a top-level entry drops every entry whose parentId equals its id. Example: with
                // top-level 5 and its child 12 (parentId 5) selected, removing either 12 or 5
                // leaves neither.
                if (((BrandSelectedItemBean) brandMap.get(id)).getParentId() > 0) {
                    brandMap.remove(((BrandSelectedItemBean) brandMap.get(id)).getParentId());
                    brandMap.remove(id);
                } else {
                    brandMap.remove(id);
                    Iterator ite = brandMap.keySet().iterator();
                    while (ite.hasNext()) {
                        Integer brandId = (Integer) ite.next();
                        if (((BrandSelectedItemBean) brandMap.get(brandId)).getParentId() == id) {
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException while the key set is being walked.
                            ite.remove();
                        }
                    }
                }

            }
        }
    }

    /**
     * 获取已选的车辆型号ID列表
     */
    public ArrayList getModelIds() {
        // Collects every brandMap key, parents and children alike, as the model id list; the keys
        // stay Integers. The order follows HashMap iteration and is not fixed.
        ArrayList modelIds = new ArrayList();
        /* 已选的车型列表 */
        if (brandMap != null) {
            Iterator ite = brandMap.entrySet().iterator();
            while (ite.hasNext()) {
                Map.Entry entry = (Map.Entry) ite.next();
                modelIds.add(entry.getKey());
            }
        }
        return modelIds;
    }

    /**
     * 获取已选的车级ID列表
     */
    public ArrayList getLevelIds() {
        // Level keys are stored as Strings and parsed to integers here. The list order follows
        // HashMap iteration and is not fixed.
        ArrayList levelIds = new ArrayList();
        /* 已选的车型级别 */
        if (levelMap != null) {
            Iterator ite = levelMap.entrySet().iterator();
            while (ite.hasNext()) {
                Map.Entry entry = (Map.Entry) ite.next();
                levelIds.add(TextFormatUtils.parseIntSafe((String) entry.getKey()));
            }
        }
        return levelIds;
    }

    /**
     * 获取多维度筛选条件id列表
     */
    public ArrayList getMultiConditionItemIds() {
        // Multi-condition keys are sent as the original Strings, without parsing.
        ArrayList multiConditionItemIds = new ArrayList();
        /* 已选的多维度筛选条件 */
        if (multiConditionMap != null) {
            Iterator ite = multiConditionMap.entrySet().iterator();
            while (ite.hasNext()) {
                Map.Entry entry = (Map.Entry) ite.next();
                multiConditionItemIds.add((String) entry.getKey());
            }
        }
        return multiConditionItemIds;
    }

    /**
     * 获取已选的套餐规模ID列表
     */
    public ArrayList getScaleIds() {
        // Parses the package scale keys the same way as the level keys.
        ArrayList scaleIds = new ArrayList();
        /* 已选的套餐规模 */
        if (scaleMap != null) {
            Iterator ite = scaleMap.entrySet().iterator();
            while (ite.hasNext()) {
                Map.Entry entry = (Map.Entry) ite.next();
                scaleIds.add(TextFormatUtils.parseIntSafe((String) entry.getKey()));
            }
        }
        return scaleIds;
    }

    /**
     * 回填已选的各项筛选条件
     */
    public ArrayList getSelectedItems() {
        // Builds the list category by category, but the final sort replaces that order, so the
        // result depends only on SelectedItemBean's ordering. Collections.sort needs the elements
        // to be mutually comparable and throws ClassCastException otherwise.
        ArrayList items = new ArrayList();
        /* 已选的车型列表 */
        addBrandItems(items, brandMap);

        /* 已选的车型系列筛选条件 */
        addSelectedItems(items, seriesMap);

        /* 已选的多维度筛选条件 */
        addSelectedItems(items, multiConditionMap);

        /* 已选的车级筛选条件 */
        addSelectedItems(items, levelMap);

        /* 已选的套餐体量筛选条件 */
        addSelectedItems(items, scaleMap);

        /* 已选的拍卖类型筛选条件 */
        addSelectedItems(items, auctionTypeMap);

        /* 已选的里程数筛选条件 */
        if (mileageBar != null && mileageBar.getNoMinMax()) {
            // The mileage choice has no id of its own, so its name serves as both id and name;
            // removeSelectedItem matches this entry by name.
            SelectedItemBean newItem = new SelectedItemBean();
            newItem.setId(mileageBar.getName());
            newItem.setName(mileageBar.getName());
            newItem.setTimeStamp(mileageBar.getTimeStamp());
            items.add(newItem);
        }
        Collections.sort(items);
        return items;
    }

    /**
     * Parses the auction type keys to integers. The result is used both by fillRequest and by the
     * package list request.
     */
    public ArrayList getAuctionTypeIds() {
        ArrayList auctionTypeIds = new ArrayList();
        /* 已选的拍卖类型 */
        if (auctionTypeMap != null) {
            Iterator ite = auctionTypeMap.entrySet().iterator();
            while (ite.hasNext()) {
                Map.Entry entry = (Map.Entry) ite.next();
                auctionTypeIds.add(TextFormatUtils.parseIntSafe((String) entry.getKey()));
            }
        }
        return auctionTypeIds;
    }

    /**
     * 获取拍卖类型列表
     */
    public void loadAuctionTypes() {
        // Publishes the auction type list content as received.
        AuctionTypeListRequest request = new AuctionTypeListRequest();
        ApiHelper.send(request, new ResponseCallback<Response<AuctionTypeResponse>>(this) {
            @Override
            public void success(Response<AuctionTypeResponse> response) {
                auctionTypeData.set(response.getContent());
            }
        });
    }


    /**
     * 加载品牌车系列表
     */
    public void loadVehicleBrands(String cityName, String districtName, String keyword) {
        // Uses the arguments, not the stored location and keyword fields. Empty or null values are
        // left off the request rather than sent as blanks.
        AuctionBrandListRequest request = new AuctionBrandListRequest();
        if (!TextUtils.isEmpty(cityName)) {
            request.setCityName(cityName);
        }
        if (!TextUtils.isEmpty(districtName)) {
            request.setDistrictName(districtName);
        }
        if (!TextUtils.isEmpty(keyword)) {
            request.setKeyword(keyword);
        }
        ApiHelper.send(request, new ResponseCallback<Response<VehicleBrandListResponse>>(this) {
            @Override
            public void success(Response<VehicleBrandListResponse> response) {
                if(response != null){
                    vehicleBrandData.set(response.getContent());
                }
            }
        });
    }

    /**
     * 加载车型级别列表
     */
    public void loadLevelConditions() {
        LevelConditionListRequest request = new LevelConditionListRequest();
        // Sends with source 2; a null response is ignored.
        request.setSource(2);
        request.setSource(2);
        ApiHelper.send(request, new ResponseCallback<Response<LevelConditionListResponse>>(this) {
            @Override
            public void success(Response<LevelConditionListResponse> response) {
                if(response != null){
                    levelConditionData.set(response.getContent());
                }
            }
        });
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * The keyword is read by fillRequest on the next load.
     */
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
     * Returns the live map, not a copy, so selections put by callers are what fillRequest and
     * getSelectedItems read. The same holds for the other map getters.
     */
    public HashMap getBrandMap() {
        return brandMap;
    }

    public HashMap getMultiConditionMap() {
        return multiConditionMap;
    }

    public HashMap getLevelMap() {
        return levelMap;
    }

    /**
     * clearConditions and removeSelectedItem can replace this bean, so a reference kept from an
     * earlier call may no longer be the one in use.
     */
    public MileageBarBean getMileageBar() {
        return mileageBar;
    }

    public HashMap getScaleMap() {
        return scaleMap;
    }

    public HashMap getAuctionTypeMap() {
        return auctionTypeMap;
    }
}
