/*
 * Add-to-cart parameters: the vehicle list is a public field set directly, while the selected
 * flag, the activity type and the ladder activity id go through setters. activityType is boxed so
 * it can stay null, and selected defaults to false.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

import java.util.List;

/**
 * 加入购物车，应答为 ShoppingCartOperatorResponse；活动类型为 0 时不传活动信息
 */
public class AddShoppingCartRequest extends BaseRequest {

    /**
     * Public with no accessor, so callers assign the list directly.
     */
    public List<String> vinList;
    private boolean selected;
    private Integer activityType;
    private String ladderActivityId;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/shopping/cart/add";
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public String getLadderActivityId() {
        return ladderActivityId;
    }

    public void setLadderActivityId(String ladderActivityId) {
        this.ladderActivityId = ladderActivityId;
    }
}
