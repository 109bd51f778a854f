/*
 * Extends VehicleBean with the owning order id and a selection flag, so a selectable list can hold
 * the vehicles directly.
 */
package com.ixratia.usedcar.mine.data;

import com.ixratia.usedcar.createorder.bean.VehicleBean;

/**
 * 可更换取车人的一辆车：车辆信息（车辆 id、车牌、销售等级、城市、取车地址与当前取车人等）沿用 VehicleBean，
 * 车卡直接用它展示；另有所属订单号，selected 记录列表里的勾选
 */
public class ChangePickVehicleBean extends VehicleBean {
    private String orderId;
    /**
     * Defaults to false, so every vehicle starts unticked until setSelected(true) is called.
     */
    private boolean selected;

    public String getOrderId() {
        return this.orderId;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
