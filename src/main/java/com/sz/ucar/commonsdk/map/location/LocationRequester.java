/*
 * Obtains a single location fix. It checks the two location permissions, asks for them through
 * PermissionUtils, and on grant starts a one-shot LocationClient whose listener forwards the
 * outcome and then stops and releases the client. Denial and the tip case are reported through
 * onStart, and a null fix through onStop.
 */
package com.sz.ucar.commonsdk.map.location;

import android.Manifest;
import android.content.Context;

import com.sz.ucar.commonsdk.permission.PermissionUtils;

import context.AppContextHolder;
import app.permission.PermissionRequester;
import app.scan.LocationInfo;
import app.scan.LocationListener;
import app.scan.LocationClient;
import sdk.LocationSdk;

public class LocationRequester {
    private static final String[] PERMISSIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    public static void requestLocation(Context context, LocationListener callback, boolean... showTip) {
        //获得定位
        if (callback != null) {
            if (!PermissionRequester.arePermissionsGranted(context, PERMISSIONS)) {
                // Only the first flag is read; with no flag it defaults to false, so a caller
                // without permissions still gets the system request.
                boolean tip = showTip.length > 0 ? showTip[0] : false;
                // With the tip flag set and permissions missing, the caller gets onStart instead
                // and no permission request is made.
                if (tip) {
                    callback.onStart();
                    return;
                }
            }
            // Reached when permissions are already granted or the tip flag is off; PermissionUtils
            // shows no description popup when a permission is already granted.
            PermissionUtils.requestPermissions(context, PERMISSIONS, (suc) -> {
                onPermissionResult(callback, suc);
            });
        }
    }

    private static void onPermissionResult(LocationListener callback, boolean suc) {
        if (suc) {
            startLocation(callback);
        } else {
            callback.onStart();
        }
    }

    private static void startLocation(LocationListener callback) {
        LocationClient locationClient = LocationSdk.getInstance().getLocationClient(AppContextHolder.getContext());
        locationClient.setOnceLocation(true);
        // Each event ends with stop and release, so the client is not reused after its first
        // event.
        LocationListener callback1 = new LocationListener() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
                locationClient.stop();
                locationClient.release();

            }

            @Override
            public void onLocationResult(LocationInfo location) {
                if (callback != null) {
                    // A null result is reported as onStop, never as onLocationResult(null).
                    if (location != null) {
                        callback.onLocationResult(location);
                    } else {
                        callback.onStop();
                    }
                }
                locationClient.stop();
                locationClient.release();
            }

            @Override
            public void onStop() {
                if (callback != null) {
                    callback.onStop();
                }
                locationClient.stop();
                locationClient.release();
            }
        };
        locationClient.setCallback(callback1);
        locationClient.start();
    }
}
