/*
 * Request for the hot brand list, overriding only the relative URL action.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class HotBrandRequest extends BaseRequest {

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/base/hotBrandList";
    }
}
