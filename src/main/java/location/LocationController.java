/*
 * Drives an AMap location client for callers of the LocationClient interface and turns each fix
 * into either a LocationResult or a null result. init builds the client and an option object that
 * the other methods share; setOnceLocation edits that option, start pushes it to the client and
 * begins locating, stop pauses, and release destroys the client and clears both fields so init can
 * build them again. setCallback installs a listener that reports a null result for any nonzero
 * error code and otherwise the wrapped location, sending a monitor event for each outcome.
 */
package location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import util.NumberFormatUtil;

import java.util.HashMap;
import java.util.Map;

import logging.AppLogger;
import monitor.MonitorManager;

import app.scan.LocationListener;
import app.scan.LocationClient;

/**
 * Adapts the AMap location client to the LocationClient interface; init must run before the
 * other calls, since each one does nothing while the client is null.
 */
public class LocationController implements LocationClient {
    /**
     * Null until init succeeds and again after release; every method that uses it checks for null
     * first.
     */
    private AMapLocationClient locationClient;
    /**
     * Built by init even when creating the client throws, so it can exist while the client is
     * null; only release clears it.
     */
    private AMapLocationClientOption clientOption;


    @Override
    public void setOnceLocation(boolean enabled) {
        // Called before init or after release, the flag is silently dropped.
        if (null != clientOption) {
            clientOption.setOnceLocation(enabled);
        }
    }

    @Override
    public void start() {
        if (null != locationClient) {
            // The option is pushed again on every start so changes made through setOnceLocation
            // are picked up.
            locationClient.setLocationOption(clientOption);
            locationClient.startLocation();
        }
    }

    @Override
    public void setCallback(final LocationListener callback) {
        if (null != locationClient) {
            // Called before init, nothing is installed, so later fixes reach no callback.
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    try {
                        // Coordinates are read before the null-callback check, so a null location
                        // throws here and lands in the outer catch, which only prints the trace.
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        if (null == callback) {
                            return;
                        }
                        // Any nonzero error code yields a null result; only code 0 reaches the
                        // LocationResult path below.
                        if (location.getErrorCode() != 0) {
                            // coordinates left at Double.MIN_VALUE are reported as a POI error
                            if (NumberFormatUtil.isEqual(latitude, Double.MIN_VALUE) || NumberFormatUtil.isEqual(longitude, Double.MIN_VALUE)) {
                                try {
                                    // Monitor failures are swallowed so the null result below is
                                    // still delivered.
                                    MonitorManager.getInstance().onEvent(base.ContextHolder.getContext(), "amp_location_error", "POI ERROR");
                                } catch (Exception e) {
                                }
                                callback.onLocationResult(null);
                                return;
                            }
                            // Other errors log the code and report it with the SDK's error text
                            // before the null result goes out.
                            AppLogger.log("AMapLocation", "code : " + location.getErrorCode());
                            try {
                                Map<String, String> param = new HashMap<>();
                                param.put("code", "" + location.getErrorCode());
                                param.put("msg", location.getErrorInfo());
                                MonitorManager.getInstance().onEvent(base.ContextHolder.getContext(), "IT_SDK_Callback_Error_AMap_Location", param);
                            } catch (Exception e) {
                            }
                            callback.onLocationResult(null);
                            return;
                        }
                        // On success the callback gets the AMap fix exposed as LocationInfo.
                        LocationResult scanResultLocation = new LocationResult(location);
                        callback.onLocationResult(scanResultLocation);
                    } catch (Exception e) {
                        // Any exception, including one thrown by the callback itself, ends here
                        // and skips the success event below.
                        e.printStackTrace();
                        return;
                    }
                    // Reached only after a successful delivery, since every error branch returns,
                    // so the code recorded is the one just checked to be 0.
                    try {
                        Map<String, String> param = new HashMap<>();
                        param.put("code", "" + location.getErrorCode());
                        param.put("msg", location.getErrorInfo());
                        MonitorManager.getInstance().onEvent(base.ContextHolder.getContext(), "IT_SDK_Callback_Suc_Amap_Location", param);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    @Override
    public void init(Context context) {
        // Repeated calls do nothing once a client exists; if construction threw, the client stays
        // null and the next call retries and rebuilds the option.
        if (null == locationClient) {
            try {
                // Privacy display and consent are both set before the client is constructed; the
                // constructor can throw, which is why it sits in the try.
                AMapLocationClient.updatePrivacyShow(context, true, true);
                AMapLocationClient.updatePrivacyAgree(context, true);
                locationClient = new AMapLocationClient(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            clientOption = new AMapLocationClientOption();
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            clientOption.setNeedAddress(true);
            clientOption.setWifiActiveScan(true);
            clientOption.setMockEnable(false);
            // Interval in milliseconds between fixes, here 5 seconds, which applies when
            // once-location is off.
            clientOption.setInterval(5000);
        }
    }

    @Override
    public void stop() {
        if (null != locationClient) {
            // The client and option are kept, so a later start resumes with the same settings.
            locationClient.stopLocation();
        }
    }

    @Override
    public void release() {
        if (null != locationClient) {
            // Both fields are cleared so a later init builds a fresh client and option; calls in
            // between are ignored.
            locationClient.onDestroy();
            locationClient = null;
            clientOption = null;
        }
    }

}
