/*
 * Request with no parameters for the base homePage info action, which returns home page data.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class HomePageInfoRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/base/homePage/info";
    }
}
