package com.sz.ucar.commonsdk.map.location;

import android.content.Context;

import app.scan.RatioSource;
import app.scan.ScanCallback;

public class LocationManager {
    /**
     * Last non-null result stored by LocationCallbackWrapper; null until the first success.
     */
    private static RatioSource location;
    LocationManager() {
    }

    /**
     * 获取定位
     *
     * @param mContext
     * @param showGpsDialog
     */
    public static synchronized void requestLocation(Context mContext, ScanCallback callback, boolean... showGpsDialog) {
        // The result arrives later through the wrapper, so the lock covers only starting the
        // request.
        LocationRequester.requestLocation(mContext, new LocationCallbackWrapper(callback), showGpsDialog);
    }

    public static synchronized RatioSource getLocation() {
        return location;
    }
    public static void setLocation(RatioSource loc){
        location=loc;
    }
}
