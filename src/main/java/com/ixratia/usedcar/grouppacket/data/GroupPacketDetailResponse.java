/*
 * Holds the group packet detail that the server returns: package name, vehicle count text, action
 * button, package and distribution prices with their units, a goods list and a countdown. The view
 * model reads it only through the getters, and the setters do no checking, so any field may be
 * null.
 */
package com.ixratia.usedcar.grouppacket.data;

import com.ixratia.usedcar.group.model.bean.ButtonRole;
import com.ixratia.usedcar.home.bean.GoodsItemModel;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupPacketDetailResponse implements Serializable {
    /**
     * The click handler goes on to buy only when this button's type is 1.
     */
    private ButtonRole button;
    private String packageName;
    private String vehicleCountStr;
    /**
     * Shown as the main price when non-empty. When it is empty, the view model puts
     * distributionPrice and its unit in the main price slot instead.
     */
    private String packagePrice;
    private String packagePriceUnit;
    /**
     * Shown on its own line, as the value followed by its unit, only when packagePrice is
     * non-empty.
     */
    private String distributionPrice;
    private String distributionPriceUnit;

    private ArrayList<GoodsItemModel> goodsList;
    /**
     * Boxed so that a missing value can be told apart from zero. A null value or one at or below 0
     * hides the countdown; any other value is counted down in seconds.
     */
    private Long countDownSeconds;

    public ButtonRole getButton() {
        return button;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVehicleCountStr() {
        return vehicleCountStr;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public String getPackagePriceUnit() {
        return packagePriceUnit;
    }

    public String getDistributionPrice() {
        return distributionPrice;
    }

    public String getDistributionPriceUnit() {
        return distributionPriceUnit;
    }

    public ArrayList<GoodsItemModel> getGoodsList() {
        return goodsList;
    }

    public Long getCountDownSeconds() {
        return countDownSeconds;
    }

    public void setButton(ButtonRole button) {
        this.button = button;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVehicleCountStr(String vehicleCountStr) {
        this.vehicleCountStr = vehicleCountStr;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setPackagePriceUnit(String packagePriceUnit) {
        this.packagePriceUnit = packagePriceUnit;
    }

    public void setDistributionPrice(String distributionPrice) {
        this.distributionPrice = distributionPrice;
    }

    public void setDistributionPriceUnit(String distributionPriceUnit) {
        this.distributionPriceUnit = distributionPriceUnit;
    }

    public void setGoodsList(ArrayList<GoodsItemModel> goodsList) {
        this.goodsList = goodsList;
    }

    public void setCountDownSeconds(Long countDownSeconds) {
        this.countDownSeconds = countDownSeconds;
    }
}
