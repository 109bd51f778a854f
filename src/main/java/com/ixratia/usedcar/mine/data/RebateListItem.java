/*
 * Holds one row of the monthly rebate list: a month, two count values and two flags for drawing a
 * divider above and below the row. It is a plain serializable bean with getters and setters and no
 * logic. Both divider flags start as false until they are set.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 *分月返利列表项
 *
 */

public class RebateListItem implements Serializable {

    /**返利月份*/
    private String rebateMonth;
    /**
     * Kept as a string, like the vehicle count, so callers do any number parsing or formatting.
     */
    private String stepCount;
    /**车辆数*/
    private String vehicleCount;
    /*** 是否显示顶部分割线*/
    private boolean showTopDivider;
    /**   是否显示底部分割线*/
    private boolean showBottomDivider;


    public String getRebateMonth() {
        return rebateMonth;
    }

    public String getStepCount() {
        return stepCount;
    }

    public String getVehicleCount() {
        return vehicleCount;
    }

    public boolean isShowBottomDivider() {
        return showBottomDivider;
    }

    public boolean isShowTopDivider() {
        return showTopDivider;
    }

    public void setRebateMonth(String rebateMonth) {
        this.rebateMonth = rebateMonth;
    }

    public void setShowBottomDivider(boolean showBottomDivider) {
        this.showBottomDivider = showBottomDivider;
    }

    public void setShowTopDivider(boolean showTopDivider) {
        this.showTopDivider = showTopDivider;
    }

    public void setStepCount(String stepCount) {
        this.stepCount = stepCount;
    }

    public void setVehicleCount(String vehicleCount) {
        this.vehicleCount = vehicleCount;
    }
}
