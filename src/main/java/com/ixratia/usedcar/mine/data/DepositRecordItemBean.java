/*
 * One deposit ledger entry: amount, time and reason as display strings, plus a direction flag.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 一条保证金收支记录：金额、时间、原因；positive 为收入（显示 +¥）
 */
public class DepositRecordItemBean implements Serializable {
    private String amount;
    private String time;
    private String reason;
    /**
     * Defaults to false, so an entry that lacks this flag reads as not income. The getter uses
     * get- naming rather than is-.
     */
    private boolean positive;

    public String getAmount() {
        return this.amount;
    }

    public String getTime() {
        return this.time;
    }

    public String getReason() {
        return this.reason;
    }

    public boolean getPositive() {
        return this.positive;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setPositive(boolean positive) {
        this.positive = positive;
    }
}
