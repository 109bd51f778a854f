/*
 * Request for the brand and series list of auction vehicles. Its optional city, district and
 * keyword fields have setters only.
 */
package com.ixratia.usedcar.auction.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 拍卖车源的品牌车系列表；城市、区县和关键字为空时不传
 */
public class AuctionBrandListRequest extends BaseRequest {
    private String cityName;
    private String districtName;
    private String keyword;

    @Override
    public String getURLAction() {
        // The action is a relative path, not a full URL.
        return "resource/ucapi/app/auction/brandList";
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
}
