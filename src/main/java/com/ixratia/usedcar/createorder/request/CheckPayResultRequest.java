/*
 * Request for one payment-result query. getURLAction gives BaseRequest the relative endpoint path,
 * and orderId and recordId are plain fields that stay null until set.
 */
package com.ixratia.usedcar.createorder.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * Description
 * 查询支付结果：orderId 支付订单号，recordId 支付记录 id
 */
public class CheckPayResultRequest extends BaseRequest {

    private String orderId;
    private String recordId;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/onlinePay/payResult";
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
