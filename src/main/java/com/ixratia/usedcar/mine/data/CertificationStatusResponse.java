/*
 * Holds a certification status, a credential number, a name, an operation type and an
 * enterprise-support flag, each with a getter and setter.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

public class CertificationStatusResponse implements Serializable {
    /**
     * Both int fields read 0 when unset.
     */
    private int certificationStatus;
    /**
     * The credential number is stored as a string, so any leading zeros or letters are kept.
     */
    private String credentialsNo;
    private String authName;
    private int operType;
    private boolean supportEnt;

    public String getAuthName() {
        return authName;
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public String getCredentialsNo() {
        return credentialsNo;
    }

    public int getOperType() {
        return operType;
    }

    /**
     * Uses the is prefix, unlike the boolean getters in AptitudeDetailResponse and
     * AuthorVehiclePersonItem, which use get.
     */
    public boolean isSupportEnt() {
        return supportEnt;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public void setCredentialsNo(String credentialsNo) {
        this.credentialsNo = credentialsNo;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public void setSupportEnt(boolean supportEnt) {
        this.supportEnt = supportEnt;
    }
}
