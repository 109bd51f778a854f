/*
 * Fetches the satisfaction survey setup for one order. orderId is the only parameter and stays
 * null until setOrderId is called.
 */
package com.ixratia.usedcar.nps.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 订单满意度调查弹窗的初始化数据
 */
public class SatisfactionNpsInitRequest extends BaseRequest {
    private String orderId;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/nps/orderPop";
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
