/*
 * Paged vehicle list model that sets up a single, reused HomeVehicleListRequest before each load.
 * checkCondition writes the page tag and time offset onto the request that createRequest returns.
 */
package com.ixratia.usedcar.vehicleSource.models;

import com.ixratia.usedcar.common.models.BaseVehicleListModel;
import com.ixratia.usedcar.home.request.HomeVehicleListRequest;

public class VehicleSourceListModel extends BaseVehicleListModel {
    /**
     * Defaults to 1 until setHomePageTag changes it.
     */
    private int homePageTag = 1;  // 车辆列表页面标志
    private String timeOffset;  // 顺延字符串

    /**
     * 重新设置请求参数
     *
     * @param reload true=条件重新加载
     */
    @Override
    public boolean checkCondition(boolean reload) {
        // Both calls reach the same cached request, so calling createRequest twice makes no second
        // object.
        createRequest().setHomePageTag(homePageTag);
        // On reload, an empty offset is sent to start the list over. Otherwise the stored
        // timeOffset from setTimeOffset continues from where the last load ended. checkCondition
        // always returns true.
        createRequest().setTimeOffset(reload ? "" : timeOffset);
        return true;
    }

    @Override
    protected HomeVehicleListRequest createRequest() {
        // Creates the request lazily and caches it in the inherited request field. The cast
        // assumes nothing else has put a different request type into that field.
        if (request == null) {
            request = new HomeVehicleListRequest();
        }
        return (HomeVehicleListRequest) request;
    }

    public void setHomePageTag(int homePageTag) {
        this.homePageTag = homePageTag;
    }

    public void setTimeOffset(String timeOffset) {
        this.timeOffset = timeOffset;
    }
}
