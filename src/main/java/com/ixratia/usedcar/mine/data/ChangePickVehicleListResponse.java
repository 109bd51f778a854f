/*
 * Wraps a list of ChangePickVehicleBean entries.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择换车车辆 界面Bean
 */
public class ChangePickVehicleListResponse implements Serializable {
    /**
     * Starts as an empty ArrayList, so getVehicleList returns non-null by default, though
     * setVehicleList can store null.
     */
    private List<ChangePickVehicleBean> vehicleList=new ArrayList<>();

    public List<ChangePickVehicleBean> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<ChangePickVehicleBean> vehicleList) {
        this.vehicleList = vehicleList;
    }
}
