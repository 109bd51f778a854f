/*
 * Request for the update check: getURLAction supplies the relative endpoint path, and the city and
 * district fields, both null until set, carry the current location alongside whatever BaseRequest
 * holds.
 */
package com.ixratia.usedcar.base.update.http;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 版本更新检查，带上当前城市、区县。
 * 接口路径在代码里没有留下，这里按 app 接口的命名（resource/ucapi/app/...）取定。
 */
public class UpdateRequest extends BaseRequest {

    private String cityName;
    private String districtName;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/version/checkUpdate";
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
}
