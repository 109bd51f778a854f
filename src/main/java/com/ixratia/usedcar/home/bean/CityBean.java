package com.ixratia.usedcar.home.bean;

import java.io.Serializable;

/**
 * 城市：id、名称、区县、坐标；userSelected 表示由用户手动选择（不会被定位结果替换）。
 */
public class CityBean implements Serializable {

    public int cityId;
    public String cityName;
    public String districtName;
    public String cityFirstLetter;
    public double lat;
    public double lon;
    public boolean userSelected;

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
}
