/*
 * Keeps the most recently delivered location in a static field. requestLocation wraps the caller's
 * listener in LocationCallbackWrapper, whose successful results call setLocation, and getLocation
 * returns that value, or null until the first result arrives.
 */
package com.sz.ucar.commonsdk.map.location;

import android.content.Context;

import app.scan.LocationInfo;
import app.scan.LocationListener;

public class LocationManager {
    private static LocationInfo location;
    LocationManager() {
    }

    /**
     * 获取定位
     *
     * @param mContext
     * @param showGpsDialog
     */
    public static synchronized void requestLocation(Context mContext, LocationListener callback, boolean... showGpsDialog) {
        LocationRequester.requestLocation(mContext, new LocationCallbackWrapper(callback), showGpsDialog);
    }

    public static synchronized LocationInfo getLocation() {
        return location;
    }
    public static void setLocation(LocationInfo loc){
        location=loc;
    }
}
