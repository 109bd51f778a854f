/*
 * Request for the update-guide-flag endpoint, carrying one guide type. The type stays 0 until
 * setGuideType is called.
 */
package com.ixratia.usedcar.cart.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class UpdateGuideStateRequest extends BaseRequest {
    private int guideType;

    public int getGuideType() {
        return this.guideType;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/guide/updateGuideFlag";
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }
}
