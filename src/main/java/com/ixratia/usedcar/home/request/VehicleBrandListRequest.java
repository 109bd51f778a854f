/*
 * Request for brand and series filter options, with city name, district name, keyword and source
 * type set independently. sourceType is a boxed Integer, unlike the int source fields of the other
 * filter requests, so it can stay null when never set; the strings likewise stay null.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 品牌车系条件列表；城市、区县、关键字为空时不传
 */
public class VehicleBrandListRequest extends BaseRequest {
    private String cityName;
    private String districtName;
    private String keyword;
    private Integer sourceType;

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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/goods/list/queryCondition/brandList";
    }
}
