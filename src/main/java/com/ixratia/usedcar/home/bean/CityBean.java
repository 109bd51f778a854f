/*
 * City record used by the city list and by location. Its fields are public and also exposed
 * through getters and setters, so callers may use either path and both see the same value.
 * compareTo orders cities by first letter, so a sorted list falls into letter groups.
 */
package com.ixratia.usedcar.home.bean;

import java.io.Serializable;

/**
 * 城市：id、名称、区县、坐标；userSelected 表示由用户手动选择（不会被定位结果替换）。
 */
public class CityBean implements Serializable, Comparable<CityBean> {

    public int cityId;
    public String cityName;
    public String districtName;
    public String cityFirstLetter;
    public double lat;
    public double lon;
    public boolean userSelected;
    /** 选择城市列表里，是否本首字母分组的最后一个城市 */
    public boolean isLastCityItemInGroup;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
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

    public String getCityFirstLetter() {
        return cityFirstLetter;
    }

    public void setCityFirstLetter(String cityFirstLetter) {
        this.cityFirstLetter = cityFirstLetter;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public boolean getUserSelected() {
        return userSelected;
    }

    public void setUserSelected(boolean userSelected) {
        this.userSelected = userSelected;
    }

    public boolean getIsLastCityItemInGroup() {
        return isLastCityItemInGroup;
    }

    public void setIsLastCityItemInGroup(boolean isLastCityItemInGroup) {
        this.isLastCityItemInGroup = isLastCityItemInGroup;
    }

    /**
     * 按首字母排序，选择城市列表据此分组；没有首字母的排在最后
     */
    @Override
    public int compareTo(CityBean other) {
        // Worked cases: 'B' against null gives -1, so B goes first; null against 'A' gives 1; two
        // nulls give 0. A null other city throws NullPointerException here.
        if (cityFirstLetter == null || other.cityFirstLetter == null) {
            return cityFirstLetter == null ? (other.cityFirstLetter == null ? 0 : 1) : -1;
        }
        // String.compareTo is case-sensitive and compares UTF-16 values, so 'a' sorts after 'Z'.
        return cityFirstLetter.compareTo(other.cityFirstLetter);
    }
}
