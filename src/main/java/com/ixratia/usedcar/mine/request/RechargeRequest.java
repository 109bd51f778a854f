/*
 * Carries an entId, an amount and two integer payment codes for the recharge action path. amount
 * is a String, so no numeric parsing or range check happens here.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * Des:返点账户充值
 */

public class RechargeRequest extends BaseRequest {

    private String entId;
    private String amount;

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getOnlinePayMode() {
        return onlinePayMode;
    }

    public void setOnlinePayMode(int onlinePayMode) {
        this.onlinePayMode = onlinePayMode;
    }

    public int getPayCourse() {
        return payCourse;
    }

    public void setPayCourse(int payCourse) {
        this.payCourse = payCourse;
    }

    /**
     * These fields are declared after their accessors but are still ordinary instance fields; both
     * default to 0 until their setters run.
     */
    private int onlinePayMode;
    private int payCourse;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/recharge";
    }
}
