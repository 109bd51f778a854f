/*
 * Field-free request for the orderCancelReason action path; it sends no order id of its own.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * @description:
 * 取消订单初始化
 */

public class OrderCancelInitRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/orderCancelReason";
    }
}
