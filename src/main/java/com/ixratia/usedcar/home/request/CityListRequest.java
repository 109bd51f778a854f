/*
 * Request with no parameters for the regular city list, which CityModel uses by default.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class CityListRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/base/cityList";
    }
}
