/*
 * Serializable data holder for one coupon row: name, type label, value, explanation,
 * remaining-days text and the usage start and end. Every field is a String with a plain getter and
 * setter, nothing is parsed, formatted or checked, and fields left unset stay null.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;

/**
 * 优惠券条目（车辆详情优惠弹窗）
 */
public class CouponItemEntity implements Serializable {

    private String couponName;
    private String couponTypeName;
    /**
     * The value is kept as text; nothing here converts it to a number.
     */
    private String couponValue;
    private String couponExplain;
    /**
     * Remaining days arrive as ready-made display text, not a count.
     */
    private String remainderDaysDesc;
    /**
     * Start and end of the usage window are plain strings; no date parsing or start-before-end
     * check is done here.
     */
    private String usageTimeStart;
    private String usageTimeEnd;

    public String getCouponName() {
        return couponName;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getCouponExplain() {
        return couponExplain;
    }

    public String getRemainderDaysDesc() {
        return remainderDaysDesc;
    }

    public String getUsageTimeStart() {
        return usageTimeStart;
    }

    public String getUsageTimeEnd() {
        return usageTimeEnd;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public void setCouponExplain(String couponExplain) {
        this.couponExplain = couponExplain;
    }

    public void setRemainderDaysDesc(String remainderDaysDesc) {
        this.remainderDaysDesc = remainderDaysDesc;
    }

    public void setUsageTimeStart(String usageTimeStart) {
        this.usageTimeStart = usageTimeStart;
    }

    public void setUsageTimeEnd(String usageTimeEnd) {
        this.usageTimeEnd = usageTimeEnd;
    }
}
