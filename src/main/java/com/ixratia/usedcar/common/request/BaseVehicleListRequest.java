/*
 * Common request body for vehicle list calls, carrying paging, source type and search filters such
 * as keyword, city, level, price, model and mileage range. It has no endpoint of its own, and each
 * subclass returns its path from getURLAction. The list model sets page number, page size and, on
 * refresh, source type before each send.
 */
package com.ixratia.usedcar.common.request;

import com.ixratia.usedcar.base.http.BaseRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 车源列表接口方式
 */
public abstract class BaseVehicleListRequest extends BaseRequest {

    /**
     * Boxed, so it is null until set, and refresh copies the model's sourceType here.
     */
    private Integer sourceType;
    /**
     * Primitives default to 0, but BaseVehicleListModel always writes both before sending, with 20
     * items per page.
     */
    private int pageSize;
    private int pageNo;
    private String keyWord;
    private String cityName;
    private String districtName;
    private String locationCityName;
    private Integer cityId;
    /**
     * Declared as List while the other id lists are ArrayList, so its setter accepts any List
     * implementation.
     */
    private List<Integer> levelIdList;
    private ArrayList<Integer> priceIdList;
    private ArrayList<Integer> modelIdList;
    /**
     * Both bounds are boxed and start as null, so either can be left unset on its own.
     */
    private Integer runMilesEnd;
    private Integer runMilesStart;
    /**
     * 多条件筛选项(车系，品牌，车型...)
     */
    private ArrayList<String> multiConditionItemIdList;
    /**
     * 是否有筛选条件
     */
    private boolean hasQueryCondition;

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    /**
     * Refresh sends 1 here and loadMore sends the model's running page counter.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public List<Integer> getLevelIdList() {
        return levelIdList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in the
     * request, and the other list setters do the same.
     */
    public void setLevelIdList(List<Integer> levelIdList) {
        this.levelIdList = levelIdList;
    }

    public ArrayList<Integer> getModelIdList() {
        return modelIdList;
    }

    public void setModelIdList(ArrayList<Integer> modelIdList) {
        this.modelIdList = modelIdList;
    }

    public Integer getRunMilesEnd() {
        return runMilesEnd;
    }

    public void setRunMilesEnd(Integer runMilesEnd) {
        this.runMilesEnd = runMilesEnd;
    }

    public Integer getRunMilesStart() {
        return runMilesStart;
    }

    public void setRunMilesStart(Integer runMilesStart) {
        this.runMilesStart = runMilesStart;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public ArrayList<Integer> getPriceIdList() {
        return priceIdList;
    }

    public void setPriceIdList(ArrayList<Integer> priceIdList) {
        this.priceIdList = priceIdList;
    }

    public ArrayList<String> getMultiConditionItemIdList() {
        return multiConditionItemIdList;
    }

    public void setMultiConditionItemIdList(ArrayList<String> multiConditionItemIdList) {
        this.multiConditionItemIdList = multiConditionItemIdList;
    }

    public String getLocationCityName() {
        return locationCityName;
    }

    public void setLocationCityName(String locationCityName) {
        this.locationCityName = locationCityName;
    }

    public boolean isHasQueryCondition() {
        return hasQueryCondition;
    }

    public void setHasQueryCondition(boolean hasQueryCondition) {
        this.hasQueryCondition = hasQueryCondition;
    }
}
