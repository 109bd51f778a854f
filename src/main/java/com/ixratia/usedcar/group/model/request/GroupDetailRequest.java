/*
 * Carries the parameters of the group-buy detail call: the group order id, the order id and a
 * caller type. The getURLAction override returns the relative endpoint path for the detail
 * request.
 */
package com.ixratia.usedcar.group.model.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * @类名 GroupDetailRequest
 * @描述 拼团详情接口参数
 */
public class GroupDetailRequest extends BaseRequest {

    public static final int TYPE_APP = 0;//调用来源 0app端，1h5端

    public static final int TYPE_H5 = 1;//调用来源 1h5端

    private String groupOrderId;
    private String orderId;
    /**
     * Holds TYPE_APP (0) or TYPE_H5 (1); as an int field it defaults to 0, so a request whose type
     * is never set reports the app as caller.
     */
    private int skipType;

    public String getGroupOrderId() {
        return groupOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setGroupOrderId(String groupOrderId) {
        this.groupOrderId = groupOrderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/activity/group/detail";
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }
}
