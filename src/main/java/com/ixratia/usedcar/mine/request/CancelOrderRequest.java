/*
 * Holds an order id and a numeric reason id for the order cancel action path. The class exposes
 * setters only, so callers cannot read the values back.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * @description:
 * 取消订单
 */

public class CancelOrderRequest extends BaseRequest {

    private String orderId;

    private long reasonId;


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReasonId(long reasonId) {
        this.reasonId = reasonId;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/cancel";
    }
}
