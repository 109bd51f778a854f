/*
 * The fields are final and public, so a point is fixed once constructed and is read directly.
 */
package com.sz.ucar.commonsdk.map.common;

/**
 * 与地图 SDK 无关的经纬度。
 */
public class ILatLng {
    public final double latitude;
    public final double longitude;

    public ILatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
