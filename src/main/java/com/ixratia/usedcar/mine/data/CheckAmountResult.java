/*
 * Holds a paying indicator, a message and a remaining amount, each with a getter and setter.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

public class CheckAmountResult implements Serializable {
    /**
     * Kept as an int rather than a boolean, and it reads 0 until set.
     */
    private int hasPaying;
    private String message;
    /**
     * The remaining amount is a string, so it must be parsed before any arithmetic.
     */
    private String stillNeedMoney;

    public int getHasPaying() {
        return hasPaying;
    }

    public String getMessage() {
        return message;
    }

    public String getStillNeedMoney() {
        return stillNeedMoney;
    }

    public void setHasPaying(int hasPaying) {
        this.hasPaying = hasPaying;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStillNeedMoney(String stillNeedMoney) {
        this.stillNeedMoney = stillNeedMoney;
    }
}
