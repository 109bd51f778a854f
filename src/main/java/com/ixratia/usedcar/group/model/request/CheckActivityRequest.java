/*
 * Parameters for the activity check call: the action path is fixed, and the four fields are filled
 * through setters before the request is sent. activityType is a boxed Integer so it can stay null,
 * while operateType is a primitive that reads 0 when never set.
 */
package com.ixratia.usedcar.group.model.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 活动校验接口参数（拼团、购物车下单前），应答为 CheckActivityResult
 */
public class CheckActivityRequest extends BaseRequest {

    private String activityId;
    /**
     * 活动类型，未设置时不传
     */
    private Integer activityType;
    /**
     * Null until set; no setter here checks it against the activity id.
     */
    private String groupOrderId;
    private int operateType;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/activity/check";
    }

    public String getActivityId() {
        return activityId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public String getGroupOrderId() {
        return groupOrderId;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public void setGroupOrderId(String groupOrderId) {
        this.groupOrderId = groupOrderId;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}
