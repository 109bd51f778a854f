/*
 * Request bean sent before placing an order to check the goods: a list of vins plus, as
 * applicable, a package id and source type, an activity id and type, or a group order id;
 * getURLAction returns the validate path.
 */
package com.ixratia.usedcar.commodity.request;

import com.ixratia.usedcar.base.http.BaseRequest;

import java.util.List;

/**
 * 下单前校验商品：vin 列表，以及所属的打包活动、促销活动或拼团订单
 */
public class ToValidateRequest extends BaseRequest {
    /**
     * Public field with no getter or setter, so callers assign the list directly; it stays null
     * until they do.
     */
    public List<String> vinList;
    private String packageId;
    /**
     * Boxed Integer, like activityType, so an unused value stays null instead of 0.
     */
    private Integer sourceType;
    private String activityId;
    private Integer activityType;
    /**
     * Set only when validating inside a group order; otherwise it stays null.
     */
    private String groupOrderId;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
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

    public String getGroupOrderId() {
        return groupOrderId;
    }

    public void setGroupOrderId(String groupOrderId) {
        this.groupOrderId = groupOrderId;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/toValidate";
    }
}
