// Stand-in for AMap's com.amap.api.location.AMapLocation (AMap location SDK, not served by any registry):
// one located point with its error code (0 = located) and error text.
package com.amap.api.location;

public class AMapLocation {
    /** 定位失败：本机未设置位置 */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private double latitude;
    private double longitude;
    private int errorCode;
    private String errorInfo = "success";

    public AMapLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static AMapLocation failure(int errorCode, String errorInfo) {
        AMapLocation location = new AMapLocation(Double.MIN_VALUE, Double.MIN_VALUE);
        location.errorCode = errorCode;
        location.errorInfo = errorInfo;
        return location;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
