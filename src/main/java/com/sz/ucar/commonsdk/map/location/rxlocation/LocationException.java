/*
 * Checked exception that carries an int code alongside its message; the class defines four code
 * constants and four message constants for callers to combine.
 */
package com.sz.ucar.commonsdk.map.location.rxlocation;

public class LocationException extends Exception {
    public static final int PERMISSION_DENY_CODE = 0;
    public static final int LOCATION_FAILED_CODE = 1;
    public static final int LOCATION_SERVICE_FAILED_CODE = 2;
    public static final int REFUSED_NOT_REMIND = 3;

    private String msg;
    private int code;

    public LocationException(int code, String msg) {
        super(msg);
        this.code = code;
        // msg is a separate field, so setMsg changes what getMsg returns but not getMessage, which
        // keeps the constructor's text.
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static final String PERMISSION_DENY = "定位权限获取失败";
    public static final String PERMISSION_SERVICE_DENY = "定位服务开关关闭";
    public static final String LOCATION_FAILED = "定位失败";
    public static final String REFUSED_NOT_REMIND_FAILED = "权限被拒绝,定位失败";
}
