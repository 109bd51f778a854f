/*
 * Request whose only customization is the endpoint path from getURLAction.
 */
package com.ixratia.usedcar.nps.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class RecommendNpsInitRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/nps/personalPop";
    }
}
