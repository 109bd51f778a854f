/*
 * Adapts AMap's LatLng, or raw coordinates, to the SDK's ILatLng by passing latitude and longitude
 * to its constructor.
 */
package com.sz.ucar.commonsdk.map.amap;

import com.amap.api.maps.model.LatLng;
import com.sz.ucar.commonsdk.map.common.ILatLng;

/**
 * AMapLatLng包装类
 */
public class AMapLatLngWrapper extends ILatLng {

    public AMapLatLngWrapper(double latitude, double longitude) {
        super(latitude, longitude);
    }
    public AMapLatLngWrapper(LatLng latlng) {
        super(latlng.latitude, latlng.longitude);
    }
}
