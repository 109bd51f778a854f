/*
 * Request for the price options among the goods list query conditions; its only parameter,
 * sourceType, defaults to 0 and is set through setSourceType.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class PriceConditionListRequest extends BaseRequest {
    private int sourceType;

    public int getSourceType() {
        return this.sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/goods/list/queryCondition/priceList";
    }
}
