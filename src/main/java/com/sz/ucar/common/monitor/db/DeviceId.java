/*
 * Mutable bean of four device identifiers; each is set on its own, and any identifier that is not
 * set stays null.
 */
package com.sz.ucar.common.monitor.db;

/**
 * 设备标识，序列化为 JSON 后作为上报的 device_no
 */
public class DeviceId {
    private String oaid;
    private String imei;
    private String umeng;
    private String androidID;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getUmeng() {
        return umeng;
    }

    public void setUmeng(String umeng) {
        this.umeng = umeng;
    }

    public String getAndroidID() {
        return androidID;
    }

    public void setAndroidID(String androidID) {
        this.androidID = androidID;
    }
}
