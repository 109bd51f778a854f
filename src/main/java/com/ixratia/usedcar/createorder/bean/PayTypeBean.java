/*
 * Mutable, serializable holder for one payment option: an image URL, a payment-way label, a
 * selected flag, a divider-visibility flag and an integer online pay mode, each read and written
 * through plain accessors.
 */
package com.ixratia.usedcar.createorder.bean;

import java.io.Serializable;

public class PayTypeBean implements Serializable {

    private boolean select;
    private String imgUrl;
    private String payWay;
    private boolean dividerVisible;
    private int onlinePayMode;

    /**
     * The boolean accessors here use get rather than is, so code resolving properties by accessor
     * name must look for getSelect and getDividerVisible.
     */
    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public boolean getDividerVisible() {
        return dividerVisible;
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    public int getOnlinePayMode() {
        return onlinePayMode;
    }

    public void setOnlinePayMode(int onlinePayMode) {
        this.onlinePayMode = onlinePayMode;
    }
}
