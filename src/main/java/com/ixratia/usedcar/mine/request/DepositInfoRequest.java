/*
 * Request for deposit details, carrying a payment source code and an optional recharge record id.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 保证金详情：payCourse 为支付来源，recordId 为刚完成的充值记录（可不传）
 */
public class DepositInfoRequest extends BaseRequest {
    private int payCourse;
    /**
     * Same string form as RechargePayResponse's recordId, so that id can be passed straight in; it
     * is null when not set.
     */
    private String recordId;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/deposit/info";
    }

    public void setPayCourse(int payCourse) {
        this.payCourse = payCourse;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
