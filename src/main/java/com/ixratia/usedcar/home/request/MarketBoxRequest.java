/*
 * Request with no parameters whose action is the home marketing endpoint, version v1.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class MarketBoxRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/home/marketing/v1";
    }
}
