/*
 * Serializable bean for one bundled package of vehicles. It holds the package id and name, a price
 * and a delivery fee, each with its own unit text, the VIN and picture lists, a vehicle count and
 * a countdown. Fields are only stored and returned through plain accessors, with no validation or
 * derived values.
 */
package com.ixratia.usedcar.vehicleSource.data;

import java.io.Serializable;
import java.util.List;

public class GoodsPackageItemEntity implements Serializable {
    /**
     * Boxed Long, so it stays null until set. Unboxing it to a long when it is null would throw.
     */
    private Long countDownSeconds; // 倒计时秒数
    /**
     * Prices are kept as text, with the unit in a separate field, so callers must join the two for
     * display.
     */
    private String distributionPrice; // 配送费
    private String distributionPriceUnit; // 配送费单位
    private String packageId; // 打包活动id
    private String packageName; // 打包活动名称
    private String packagePrice; // 打包活动价格
    private String packagePriceUnit; // 打包活动价格单位
    /**
     * Both list setters keep the caller's list reference, and the getters return that same list.
     * Changes made through either side are therefore seen by the other, and the lists are null
     * until set.
     */
    private List<String> packageVinList; // 商品vin码列表
    private List<String> picList; // 车辆图片
    /**
     * vehicleCount and vehicleCountStr are set independently, so nothing keeps the two in
     * agreement.
     */
    private int vehicleCount; // 车辆数量
    private String vehicleCountStr; // 车辆数量字符串

    public Long getCountDownSeconds() {
        return countDownSeconds;
    }

    public String getDistributionPrice() {
        return distributionPrice;
    }

    public String getDistributionPriceUnit() {
        return distributionPriceUnit;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public String getPackagePriceUnit() {
        return packagePriceUnit;
    }

    public List<String> getPackageVinList() {
        return packageVinList;
    }

    public List<String> getPicList() {
        return picList;
    }

    public int getVehicleCount() {
        return vehicleCount;
    }

    public String getVehicleCountStr() {
        return vehicleCountStr;
    }

    public void setCountDownSeconds(Long countDownSeconds) {
        this.countDownSeconds = countDownSeconds;
    }

    public void setDistributionPrice(String distributionPrice) {
        this.distributionPrice = distributionPrice;
    }

    public void setDistributionPriceUnit(String distributionPriceUnit) {
        this.distributionPriceUnit = distributionPriceUnit;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setPackagePriceUnit(String packagePriceUnit) {
        this.packagePriceUnit = packagePriceUnit;
    }

    public void setPackageVinList(List<String> packageVinList) {
        this.packageVinList = packageVinList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setVehicleCount(int vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    public void setVehicleCountStr(String vehicleCountStr) {
        this.vehicleCountStr = vehicleCountStr;
    }
}
