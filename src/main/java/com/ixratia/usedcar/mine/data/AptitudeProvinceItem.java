/*
 * Serializable holder for one province and the cities under it, with each city stored as an
 * AptitudeCityItem.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 资质认证的省份：id、名称及其下城市（ProvinceCityResponse 的列表项）
 */
public class AptitudeProvinceItem implements Serializable {
    private long provinceId;
    private String provinceName;
    /**
     * Starts as an empty list, so getCityList never returns null on a fresh instance. setCityList
     * replaces the reference and can set it back to null.
     */
    private ArrayList<AptitudeCityItem> cityList = new ArrayList<>();

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public ArrayList<AptitudeCityItem> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<AptitudeCityItem> cityList) {
        this.cityList = cityList;
    }
}
