/*
 * Recharge order response: a record id, a status code, a message and a payment payload, all filled
 * through setters.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 充值下单结果：status 1 成功，payInfo 交给支付 SDK（微信为 JSON）；否则提示 statusStr。
 * recordId 为本次充值记录 id
 */
public class RechargePayResponse implements Serializable {

    private String recordId;
    /**
     * Defaults to 0, which is not the success value 1, so an unset instance reads as failed.
     */
    private int status;
    private String statusStr;
    /**
     * Opaque string that is passed on unparsed; this class never inspects it.
     */
    private String payInfo;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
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
