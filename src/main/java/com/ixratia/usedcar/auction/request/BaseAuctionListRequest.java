/*
 * Abstract base for auction list requests. It holds the shared filters: selected id lists, a
 * mileage range, city and district, keyword and location city. Subclasses supply only the action
 * path. The fields have setters and no getters, and every filter is either an object or a raw
 * `List`, so any of them can be left null. Each setter stores the caller's reference as is, so a
 * list changed after setting is seen by the next send of the same request.
 */
package com.ixratia.usedcar.auction.request;

import com.ixratia.usedcar.base.http.BaseRequest;

import java.util.List;

/**
 * 竞拍列表请求的公共筛选字段；列表model复用同一个请求，每次加载都会重写这些字段，
 * 值为null的字段不传
 */
public abstract class BaseAuctionListRequest extends BaseRequest {
    /** 已选车系 */
    private List modelIdList;
    /** 已选车型级别 */
    private List levelIdList;
    /** 已选套餐体量 */
    private List scaleIdList;
    /** 已选多维度筛选项 */
    private List multiConditionItemIdList;
    /** 已选拍卖类型 */
    private List auctionTypeList;
    /** 里程区间（公里），上限为空表示不限 */
    private Integer runMilesStart;
    /**
     * An `Integer`, so null can mean no upper limit. For example, start 0 with end null asks for
     * any mileage from 0 up.
     */
    private Integer runMilesEnd;
    /**
     * A boxed `Integer` rather than an int, so a missing city stays null instead of 0.
     */
    private Integer cityId;
    private String cityName;
    private String districtName;
    private String keyWord;
    /** 当前定位城市 */
    private String locationCityName;

    public void setModelIdList(List modelIdList) {
        this.modelIdList = modelIdList;
    }

    public void setLevelIdList(List levelIdList) {
        this.levelIdList = levelIdList;
    }

    public void setScaleIdList(List scaleIdList) {
        this.scaleIdList = scaleIdList;
    }

    public void setMultiConditionItemIdList(List multiConditionItemIdList) {
        this.multiConditionItemIdList = multiConditionItemIdList;
    }

    public void setAuctionTypeList(List auctionTypeList) {
        this.auctionTypeList = auctionTypeList;
    }

    public void setRunMilesStart(Integer runMilesStart) {
        this.runMilesStart = runMilesStart;
    }

    public void setRunMilesEnd(Integer runMilesEnd) {
        this.runMilesEnd = runMilesEnd;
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

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setLocationCityName(String locationCityName) {
        this.locationCityName = locationCityName;
    }
}
