/*
 * Request to the get-guide-flag endpoint for one guide type. guideType is 0 until setGuideType is
 * called.
 */
package com.ixratia.usedcar.cart.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class GuideRequest extends BaseRequest {
    private int guideType;

    public int getGuideType() {
        return this.guideType;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/guide/getGuideFlag";
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }
}
