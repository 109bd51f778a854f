/*
 * Request bean for switching a cart vehicle's discount: vin names the vehicle, activityId and
 * activityType name the chosen activity, and getURLAction returns the change-discount path.
 */
package com.ixratia.usedcar.cart.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 购物车：切换车辆参与的优惠活动，应答为 ChangeDiscountResponse；活动类型为 0 时不传
 */
public class ChangeDiscountRequest extends BaseRequest {

    private String vin;
    private String activityId;
    /**
     * Boxed Integer rather than int, so a type that is never set stays null instead of reading 0.
     */
    private Integer activityType;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/shopping/cart/changeDiscount";
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }
}
