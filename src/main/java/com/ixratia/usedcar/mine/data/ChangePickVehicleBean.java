package com.ixratia.usedcar.mine.data;

import com.ixratia.usedcar.home.bean.SaleLevelEntity;

import java.io.Serializable;

/**
 * 可更换取车人的一辆车：订单号、车辆 id、车牌、销售等级、城市、取车地址与当前取车人；selected 记录列表里的勾选
 */
public class ChangePickVehicleBean implements Serializable {
    private String orderId;
    private Long vehicleId;
    private String licensePlateNumber;
    private SaleLevelEntity saleLevel;
    private String cityName;
    private String pickAddress;
    private String pickPersonName;
    private boolean selected;

    public String getOrderId() {
        return this.orderId;
    }

    public Long getVehicleId() {
        return this.vehicleId;
    }

    public String getLicensePlateNumber() {
        return this.licensePlateNumber;
    }

    public SaleLevelEntity getSaleLevel() {
        return this.saleLevel;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getPickAddress() {
        return this.pickAddress;
    }

    public String getPickPersonName() {
        return this.pickPersonName;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public void setSaleLevel(SaleLevelEntity saleLevel) {
        this.saleLevel = saleLevel;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setPickAddress(String pickAddress) {
        this.pickAddress = pickAddress;
    }

    public void setPickPersonName(String pickPersonName) {
        this.pickPersonName = pickPersonName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
