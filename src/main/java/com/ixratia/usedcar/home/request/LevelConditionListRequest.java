/*
 * Request for level filter options. source is a primitive, so a source that was never set reads 0.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 车型级别条件列表；source 为车源类型
 */
public class LevelConditionListRequest extends BaseRequest {
    private int source;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/goods/list/queryCondition/levelList";
    }
}
