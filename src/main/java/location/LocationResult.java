package location;

import com.amap.api.location.AMapLocation;

import app.scan.RatioSource;

/**
 * Exposes a location through the ratio interface: scale X is latitude, scale Y is longitude.
 */
public class LocationResult implements RatioSource {
    public AMapLocation location;

    public LocationResult(AMapLocation location) {
        this.location = location;
    }

    @Override
    public double getScaleX() {
        // A null location yields 0 for both axes instead of throwing.
        if (null != location) {
            return this.location.getLatitude();
        }
        return 0;
    }

    @Override
    public double getScaleY() {
        if (null != location) {
            return this.location.getLongitude();
        }
        return 0;
    }
}
