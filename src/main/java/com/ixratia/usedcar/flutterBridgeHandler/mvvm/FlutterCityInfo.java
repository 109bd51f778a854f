/*
 * Serializable city record with public fields. clone builds a new instance by copying all four
 * fields, so the copy shares only immutable String references.
 */
package com.ixratia.usedcar.flutterBridgeHandler.mvvm;

import java.io.Serializable;

public class FlutterCityInfo implements Serializable, Cloneable{
    public String name;
    public int cityId;
    public String cityName;
    public String districtName;

    @Override
    public FlutterCityInfo clone() {
        FlutterCityInfo flutterCityInfo = new FlutterCityInfo();
        flutterCityInfo.cityName = this.cityName;
        flutterCityInfo.cityId = this.cityId;
        flutterCityInfo.name = this.name;
        flutterCityInfo.districtName = this.districtName;
        return flutterCityInfo;
    }
}
