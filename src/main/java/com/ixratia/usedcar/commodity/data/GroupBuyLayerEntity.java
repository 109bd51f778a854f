/*
 * Serializable data holder for the group-buy layer on the vehicle detail page: activity type and
 * id, plus the layer's name, tag and explanation text, each with a plain getter and setter and no
 * checks.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;

/**
 * 车辆详情拼团浮层：活动类型 2 为拼团，加入购物车时带上活动类型和活动Id
 */
public class GroupBuyLayerEntity implements Serializable {

    /**
     * Primitive int, so a missing type reads 0, which is not the group-buy value 2.
     */
    private int activityType;
    /**
     * Stored as a string and passed along untouched; it stays null when the reply omits it.
     */
    private String activityId;
    private String layerName;
    private String layerTag;
    private String layerExplain;

    public int getActivityType() {
        return activityType;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getLayerName() {
        return layerName;
    }

    public String getLayerTag() {
        return layerTag;
    }

    public String getLayerExplain() {
        return layerExplain;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setLayerName(String layerName) {
        this.layerName = layerName;
    }

    public void setLayerTag(String layerTag) {
        this.layerTag = layerTag;
    }

    public void setLayerExplain(String layerExplain) {
        this.layerExplain = layerExplain;
    }
}
