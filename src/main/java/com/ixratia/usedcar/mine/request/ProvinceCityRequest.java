/*
 * Field-free request for the base provinceAndCityList action path; it carries no parameters.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class ProvinceCityRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "/resource/ucapi/app/base/provinceAndCityList";
    }
}
