/*
 * Holds two booleans, qualificationCompleted and supportEnt, each false until set, with
 * is-prefixed getters and matching setters.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

public class FaceSubmitResultResponse implements Serializable {
    /**
     * Both fields are primitive booleans, so an absent value cannot be told apart from false.
     */
    private boolean qualificationCompleted;
    private boolean supportEnt;

    public boolean isQualificationCompleted() {
        return qualificationCompleted;
    }

    public boolean isSupportEnt() {
        return supportEnt;
    }

    public void setQualificationCompleted(boolean qualificationCompleted) {
        this.qualificationCompleted = qualificationCompleted;
    }

    public void setSupportEnt(boolean supportEnt) {
        this.supportEnt = supportEnt;
    }
}
