/*
 * Serializable data holder for a discount-reminder pop-up on the vehicle detail page: the activity
 * type tied to its button, the button text and the explanation text, each with a plain getter and
 * setter.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;

/**
 * 车辆详情优惠提醒弹窗：按钮文案、说明（HTML）和按钮对应的活动类型
 */
public class GoodsDetailPopEntity implements Serializable {

    /**
     * Primitive int, so a reply without a type reads 0.
     */
    private int activityType;
    private String activityButtonDesc;
    private String discountRemindExplain;

    public int getActivityType() {
        return activityType;
    }

    public String getActivityButtonDesc() {
        return activityButtonDesc;
    }

    public String getDiscountRemindExplain() {
        return discountRemindExplain;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActivityButtonDesc(String activityButtonDesc) {
        this.activityButtonDesc = activityButtonDesc;
    }

    public void setDiscountRemindExplain(String discountRemindExplain) {
        this.discountRemindExplain = discountRemindExplain;
    }
}
