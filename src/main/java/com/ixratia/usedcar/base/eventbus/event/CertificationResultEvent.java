/*
 * Certification outcome that is carried by the event bus and can also be serialized.
 */
package com.ixratia.usedcar.base.eventbus.event;

import java.io.Serializable;

/**
 * 实名认证结果事件：证件姓名、证件号、认证状态（3 为认证通过）和认证入口（fromType：0 下单页，1 网页）。
 */
public class CertificationResultEvent implements Serializable {
    private String credentialsName;
    private String credentialsNo;
    private int status;
    /**
     * No constructor sets this, so it stays 0 unless setFromType is called.
     */
    private int fromType;

    public CertificationResultEvent() {
    }

    /**
     * The credential name and number stay null with this constructor.
     */
    public CertificationResultEvent(int status) {
        this.status = status;
    }

    public CertificationResultEvent(String credentialsName, String credentialsNo, int status) {
        this.credentialsName = credentialsName;
        this.credentialsNo = credentialsNo;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }
}
