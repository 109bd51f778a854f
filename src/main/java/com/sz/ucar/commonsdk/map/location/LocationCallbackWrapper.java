/*
 * Forwards location events to a wrapped listener, and first stores each non-null location in
 * LocationManager so getLocation can return it later. Every event is dropped when the wrapped
 * listener is null, and a null location is never forwarded.
 */
package com.sz.ucar.commonsdk.map.location;

import app.scan.LocationInfo;
import app.scan.LocationListener;

public class LocationCallbackWrapper implements LocationListener {
    private LocationListener callback;

    public LocationCallbackWrapper(LocationListener callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        if (callback!=null){
            callback.onStop();
        }
    }

    @Override
    public void onLocationResult(LocationInfo location) {
        if (location != null && callback != null) {
            LocationManager.setLocation(location);
            callback.onLocationResult(location);
        }
    }

    @Override
    public void onStop() {
        if (callback!=null){
            callback.onStop();
        }
    }
}
