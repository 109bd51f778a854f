/*
 * Wraps one AMap location so callers read latitude and longitude through LocationInfo, with both
 * getters falling back to 0 when the wrapped location is null.
 */
package location;

import com.amap.api.location.AMapLocation;

import app.scan.LocationInfo;

/**
 * Exposes an AMap location through LocationInfo.
 */
public class LocationResult implements LocationInfo {
    public AMapLocation location;

    public LocationResult(AMapLocation location) {
        this.location = location;
    }

    @Override
    public double getLatitude() {
        if (null != location) {
            return this.location.getLatitude();
        }
        // A null location reads as (0, 0).
        return 0;
    }

    @Override
    public double getLongitude() {
        if (null != location) {
            return this.location.getLongitude();
        }
        return 0;
    }
}
