/*
 * Request bean for the brand condition list of a sales activity. The ladder activity id and type
 * select the activity, city and district names narrow the location, and keyWord carries search
 * text; every field is a plain value with a getter and setter, and getURLAction returns the
 * query-condition path.
 */
package com.ixratia.usedcar.cart.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 销售活动车辆的品牌条件列表，应答为 VehicleBrandListResponse；活动类型为空或 0 时不传
 */
public class SalesActivityBrandListRequest extends BaseRequest {

    private String ladderActivityId;
    /**
     * Integer rather than int, so an unset type stays null instead of reading 0.
     */
    private Integer activityType;
    /**
     * Location and search strings are stored as given; any left unset stay null, and nothing here
     * trims or checks them.
     */
    private String cityName;
    private String districtName;
    private String keyWord;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/activity/goods/list/queryCondition/brandList";
    }

    public String getLadderActivityId() {
        return ladderActivityId;
    }

    public void setLadderActivityId(String ladderActivityId) {
        this.ladderActivityId = ladderActivityId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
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

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
