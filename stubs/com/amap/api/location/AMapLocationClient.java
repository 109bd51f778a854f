// Stand-in for AMap's com.amap.api.location.AMapLocationClient (AMap location SDK, not served by any
// registry). There is no device: the location is this machine's setting, the system property
// "amap.location" or else the environment variable AMAP_LOCATION, as "latitude,longitude"
// (e.g. 22.543,114.057). Without it, or unreadable, each location answers an error code.
// startLocation() delivers one location to the listener on the main thread; with once-location off it
// repeats at the option's interval until stopLocation().
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "amap.location";
    public static final String LOCATION_ENV = "AMAP_LOCATION";

    private static boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocationListener l = listener;
            if (l != null) {
                l.onLocationChanged(currentLocation());
            }
            if (option.isOnceLocation()) {
                started = false;
            } else if (started) {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    /**
     * Does nothing here, so only updatePrivacyAgree gates the constructor, whereas the SDK also
     * needs the privacy notice marked as shown first.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** As the SDK does, a client can only be made once the user agreed to the privacy terms. */
    public AMapLocationClient(Context context) throws Exception {
        if (!privacyAgreed) {
            throw new Exception("请先同意隐私政策");
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The location this machine is set to, read anew each time. */
    static AMapLocation currentLocation() {
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            value = System.getenv(LOCATION_ENV);
        }
        if (value == null || value.trim().isEmpty()) {
            return AMapLocation.failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION,
                    "本机未设置位置（" + LOCATION_PROPERTY + " / " + LOCATION_ENV + "）");
        }
        String[] parts = value.split(",");
        try {
            if (parts.length == 2) {
                return new AMapLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
            }
        } catch (NumberFormatException ignored) {
        }
        return AMapLocation.failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "位置设置无法解析：" + value);
    }
}
