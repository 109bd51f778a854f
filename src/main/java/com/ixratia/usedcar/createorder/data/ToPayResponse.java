/*
 * Holds the prepay answer as plain fields with getters and setters and no logic.
 * CheckPayResultRequest has fields with the same two names, orderId and recordId.
 */
package com.ixratia.usedcar.createorder.data;

import java.io.Serializable;

/**
 * 立即支付（预下单）结果：status 1 成功，payInfo 交给支付 SDK（微信为 JSON）；否则提示 statusStr。
 * recordId 为支付记录 id，interval 为查询支付结果的轮询间隔（秒）
 */
public class ToPayResponse implements Serializable {

    private String orderId;
    private String recordId;
    /**
     * Seconds between result queries; if it is never set it is 0.
     */
    private int interval;
    /**
     * Per the class comment only 1 means success, and an unset status stays 0, so it does not
     * count as success.
     */
    private int status;
    private String statusStr;
    private String payInfo;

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

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
