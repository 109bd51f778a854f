/*
 * Used by HomeRepository.requestSaleCity, which stores the Integer answer in its saleCityFlag
 * field.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * Fetches the home page's saleCity; the request carries no fields.
 */
public class HomeSaleCityRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/base/homePage/saleCity";
    }
}
