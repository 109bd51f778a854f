/*
 * Serializable reply to creating an order: a result code, message text and the new order id.
 */
package com.ixratia.usedcar.createorder.data;

import java.io.Serializable;

/**
 * 创建订单结果：result 0 成功（去支付），1 未实名认证，8 拼团提示，其余提示 resultMsg
 */
public class CreateOrderResponse implements Serializable {

    /**
     * Primitive int, so a reply without this field reads 0, the value listed as success.
     */
    private int result;
    private String resultMsg;
    /**
     * Stays null when the reply carries no order id.
     */
    private String orderId;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
