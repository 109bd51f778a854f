/*
 * Serializable holder for one satisfaction option, pairing a numeric status with its description
 * text and an item id, each behind a plain getter and setter. Until set, both ints read as 0 and
 * the description as null.
 */
package com.ixratia.usedcar.nps.data;

import java.io.Serializable;

public class SatisfactionScoreEntity implements Serializable {
    private int satisfiedStatus;
    private String satisfiedStatusDesc;
    private int itemId;

    public int getItemId() {
        return this.itemId;
    }

    public int getSatisfiedStatus() {
        return this.satisfiedStatus;
    }

    public String getSatisfiedStatusDesc() {
        return this.satisfiedStatusDesc;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setSatisfiedStatus(int satisfiedStatus) {
        this.satisfiedStatus = satisfiedStatus;
    }

    public void setSatisfiedStatusDesc(String satisfiedStatusDesc) {
        this.satisfiedStatusDesc = satisfiedStatusDesc;
    }
}
