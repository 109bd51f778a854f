/*
 * Holds a certification flag, two tip strings and three sales-contact strings in a Serializable
 * bean, with a getter and setter for each field.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

public class AptitudeReviewResponse implements Serializable {
    /**
     * An int flag that reads 0 until set; this class gives its values no meaning.
     */
    private int certificationFlag;
    private String certificationSubTips;
    private String certificationTips;
    /**
     * The three sales fields are independent strings, and any of them may be null.
     */
    private String salesMobile;
    private String salesDesc;
    private String salesName;

    public int getCertificationFlag() {
        return certificationFlag;
    }

    public String getCertificationSubTips() {
        return certificationSubTips;
    }

    public String getCertificationTips() {
        return certificationTips;
    }

    public String getSalesDesc() {
        return salesDesc;
    }

    public String getSalesMobile() {
        return salesMobile;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setCertificationFlag(int certificationFlag) {
        this.certificationFlag = certificationFlag;
    }

    public void setCertificationSubTips(String certificationSubTips) {
        this.certificationSubTips = certificationSubTips;
    }

    public void setCertificationTips(String certificationTips) {
        this.certificationTips = certificationTips;
    }

    public void setSalesDesc(String salesDesc) {
        this.salesDesc = salesDesc;
    }

    public void setSalesMobile(String salesMobile) {
        this.salesMobile = salesMobile;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }
}
