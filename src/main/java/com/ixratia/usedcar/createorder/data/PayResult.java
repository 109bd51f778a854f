/*
 * Holds one answer to a payment-status query as three plain fields with getters and setters. An
 * unset result stays 0, which the class comment reads as still paying, while unset strings stay
 * null.
 */
package com.ixratia.usedcar.createorder.data;

import java.io.Serializable;

/**
 * 支付结果查询：result 0 支付中（继续轮询），1 支付成功，其余为失败（提示 resultMsg）；
 * unpaidAmount 为订单剩余待付金额，无则为空
 */
public class PayResult implements Serializable {

    private int result;
    private String resultMsg;
    private String unpaidAmount;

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

    public String getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setUnpaidAmount(String unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }
}
