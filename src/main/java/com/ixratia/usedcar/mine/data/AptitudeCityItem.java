/*
 * Serializable holder for one city in the qualification form, pairing a numeric id with a display
 * name. Both fields stay 0 and null until their setters run.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 资质认证的城市：id 与名称（AptitudeProvinceItem 的城市列表项）
 */
public class AptitudeCityItem implements Serializable {
    private long cityId;
    private String cityName;

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
