/*
 * Home vehicle list request built by HomeVehicleListModel.createRequest. That method sets the tag
 * from its tab type, passes its time offset and adds the current city id when a city is known. The
 * fields are plain and hold the values as given.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.common.request.BaseVehicleListRequest;

/**
 * 车源页车辆列表（特价资源等）：homePageTag 为列表页面标志，timeOffset 为顺延字符串（空串从第一页起）
 */
public class HomeVehicleListRequest extends BaseVehicleListRequest {
    private int homePageTag;
    private String timeOffset;

    public int getHomePageTag() {
        return homePageTag;
    }

    public void setHomePageTag(int homePageTag) {
        this.homePageTag = homePageTag;
    }

    public String getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(String timeOffset) {
        this.timeOffset = timeOffset;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/goods/homePage/list";
    }
}
