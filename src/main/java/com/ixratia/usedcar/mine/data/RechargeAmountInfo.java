/*
 * One selectable recharge amount, held as display text rather than a number.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 充值中心的一个可选金额
 */
public class RechargeAmountInfo implements Serializable {

    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
