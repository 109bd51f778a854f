/*
 * Request with no parameters for the admin city list, which CityModel sends when cityType is 2.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class AdminCityListRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/base/adminCityList";
    }
}
