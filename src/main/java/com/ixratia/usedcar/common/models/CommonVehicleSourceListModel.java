/*
 * Supplies the plain vehicle-source list request and accepts every condition check, so neither
 * refresh nor loadMore is blocked here.
 */
package com.ixratia.usedcar.common.models;

import com.ixratia.usedcar.common.request.CommonVehicleSourceListRequest;

/**
 * 普通车源列表模块
 */
public class CommonVehicleSourceListModel extends BaseConditionVehicleListModel {
    @Override
    protected CommonVehicleSourceListRequest createRequest() {
        // Created once and kept, so repeated calls return the same object and filters set on it
        // carry across pages.
        if (request == null) {
            request = new CommonVehicleSourceListRequest();
        }
        return (CommonVehicleSourceListRequest) request;
    }

    @Override
    public boolean checkCondition(boolean isNew) {
        super.checkCondition(isNew);
        CommonVehicleSourceListRequest request = createRequest();
        request.setSourceType(sourceType);
        //没有需要特殊处理的条件,直接默认有变化
        return true;
    }
}
