/*
 * Request for the multi-condition filter options with one sourceType value, a primitive that reads
 * 0 when never set; the action path is fixed.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 筛选（多条件）列表
 */
public class MultiConditionsRequest extends BaseRequest {
    private int sourceType;

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/goods/list/queryCondition/multiList";
    }
}
