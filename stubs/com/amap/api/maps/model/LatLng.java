// Stand-in for AMap's com.amap.api.maps.model.LatLng (AMap maps SDK, not served by any registry).
package com.amap.api.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Kept as given, unlike AMap's LatLng, which clamps latitude and wraps longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
