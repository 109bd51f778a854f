/*
 * Each call creates and initialises a separate location controller and returns it as a
 * LocationClient. The singleton keeps no reference to it, so each caller holds its own instance.
 */
package sdk;

import android.content.Context;

import app.scan.LocationClient;
import location.LocationController;

/**
 * 定位组件的入口：每次给出一个已初始化的定位控制器（高德定位），用完由调用方 stop/release。
 */
public class LocationSdk {

    private static final LocationSdk INSTANCE = new LocationSdk();

    private LocationSdk() {
    }

    public static LocationSdk getInstance() {
        return INSTANCE;
    }

    public LocationClient getLocationClient(Context context) {
        LocationController controller = new LocationController();
        controller.init(context);
        return controller;
    }
}
