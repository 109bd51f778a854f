/*
 * Vehicle list model for one home tab. It keeps the tab type and the paging offset, and each call
 * to createRequest copies both, plus the current city, into a new HomeVehicleListRequest.
 */
package com.ixratia.usedcar.home.models;

import com.ixratia.usedcar.common.models.BaseVehicleListModel;
import com.ixratia.usedcar.common.request.BaseVehicleListRequest;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.request.HomeVehicleListRequest;

import location.CityManager;

/**
 * 首页一个标签页的车辆列表：按标签、当前城市和上次返回的时间偏移分页请求
 */
public class HomeVehicleListModel extends BaseVehicleListModel {
    private int tabType;
    /**
     * Must hold the offset from the latest page before the next createRequest call, since the
     * request takes whatever value is held at that moment.
     */
    private String timeOffset;

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setTimeOffset(String timeOffset) {
        this.timeOffset = timeOffset;
    }

    /**
     * No precondition: a request is always allowed, whether isNew is true or false.
     */
    @Override
    public boolean checkCondition(boolean isNew) {
        return true;
    }

    @Override
    protected BaseVehicleListRequest createRequest() {
        HomeVehicleListRequest request = new HomeVehicleListRequest();
        request.setHomePageTag(tabType);
        request.setTimeOffset(timeOffset);
        CityBean city = CityManager.getInstance().getCity();
        // The city is read when the request is built, so a city change shows on the next page;
        // with no city, cityId is left unset.
        if (city != null) {
            request.setCityId(city.cityId);
        }
        return request;
    }
}
