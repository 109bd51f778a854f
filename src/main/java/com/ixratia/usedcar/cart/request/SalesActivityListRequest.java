/*
 * Extends the shared vehicle-list request with a ladder activity id and an activity type, and
 * points it at the activity goods-list path through getURLAction.
 */
package com.ixratia.usedcar.cart.request;

import com.ixratia.usedcar.common.request.BaseVehicleListRequest;

/**
 * 销售活动车辆列表：在车源列表条件上加活动Id和活动类型（类型为空时不传）
 */
public class SalesActivityListRequest extends BaseVehicleListRequest {

    private String ladderActivityId;
    /**
     * Boxed, so leaving it unset keeps it null rather than 0.
     */
    private Integer activityType;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/activity/goods/list";
    }

    public String getLadderActivityId() {
        return ladderActivityId;
    }

    public void setLadderActivityId(String ladderActivityId) {
        this.ladderActivityId = ladderActivityId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }
}
