/*
 * Keeps two cities in a lazily created singleton: the current city, changed only by saveCity, and
 * the located city, set after each location fix. Both are cached in memory and stored as Gson JSON
 * in PreferenceStore, so they survive restarts; a null value removes the key. The public locate,
 * requestLocation, autoLocate and startLocation variants all funnel into one private locateCity.
 * It gets a fix from LocationManager, resolves the city name on a background thread, stores it as
 * the located city and posts the result to the main thread.
 */
package location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.gson.Gson;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.devkit.util.TaskExecutor;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.commonsdk.map.location.LocationManager;

import java.util.List;
import java.util.Locale;

import app.scan.LocationInfo;
import app.scan.LocationListener;
import prefs.PreferenceStore;

/**
 * 城市管理：
 * 当前城市（用户选择或采用的定位城市，saveCity 保存，重启后仍在）；
 * 定位城市（最近一次定位得到的城市，也会保存）；
 * 定位经 {@link LocationManager}（高德定位），坐标再由 Geocoder 转成城市名。定位结果不会自动替换当前城市，由页面决定是否 saveCity。
 */
public class CityManager {

    private static final String KEY_CURRENT_CITY = "city_manager_current_city";
    private static final String KEY_LOCATION_CITY = "city_manager_location_city";
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a half-built instance.
     */
    private static volatile CityManager instance;

    private final Gson gson = new Gson();
    /**
     * Successful results go through this main-looper handler, so they reach listeners on the UI
     * thread even though geocoding runs on TaskExecutor.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Both fields stay null until first read from preferences; null also means nothing was saved
     * or the stored JSON failed to parse.
     */
    private CityBean currentCity;
    private CityBean locationCity;

    private CityManager() {
    }

    public static CityManager getInstance() {
        if (instance == null) {
            synchronized (CityManager.class) {
                if (instance == null) {
                    instance = new CityManager();
                }
            }
        }
        return instance;
    }

    //=========== 定位回调（各页面使用的几种写法）

    public interface LocationCallback {
        /** 失败时 cityBean 为 null，message 为原因 */
        void onLocated(CityBean cityBean, String message);
    }

    public interface CityListener {
        /** 失败时 cityBean 为 null，message 为原因 */
        void onCityLocated(CityBean cityBean, String message);
    }

    public interface CityCallback {
        /** 失败时 cityBean 与 cityName 为 null */
        void onCityResult(CityBean cityBean, String cityName);
    }

    public interface OnCitySelectListener {
        /** lastCitySelect 为定位前保存的当前城市名 */
        void onCitySelected(CityBean cityBean, String lastCitySelect);
    }

    public interface OnCityChangeListener {
        /** lastCityName 为定位前保存的当前城市名 */
        void onCityChanged(CityBean city, String lastCityName);
    }

    //=========== 当前城市与定位城市

    public synchronized CityBean getCurrentCity() {
        // Preferences are read only while the cache is null, so when no city is saved or the saved
        // one cannot be read, every call reads again.
        if (currentCity == null) {
            currentCity = read(KEY_CURRENT_CITY);
        }
        return currentCity;
    }

    public CityBean getCity() {
        return getCurrentCity();
    }

    /**
     * 用户选择的城市，即当前城市。
     */
    public CityBean getSelectedCity() {
        return getCurrentCity();
    }

    public synchronized void saveCity(CityBean city) {
        currentCity = city;
        // Writing null removes the stored key, so saveCity(null) also clears the current city
        // across restarts.
        write(KEY_CURRENT_CITY, city);
    }

    public synchronized CityBean getLocationCity() {
        if (locationCity == null) {
            locationCity = read(KEY_LOCATION_CITY);
        }
        return locationCity;
    }

    /**
     * 是否已有定位结果。
     */
    public boolean hasLocation() {
        // True once any fix was stored, even one without a city name, since resolveCity keeps bare
        // coordinates.
        return getLocationCity() != null;
    }

    private synchronized void setLocationCity(CityBean city) {
        locationCity = city;
        write(KEY_LOCATION_CITY, city);
    }

    private CityBean read(String key) {
        String json = PreferenceStore.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, CityBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void write(String key, CityBean city) {
        if (city == null) {
            PreferenceStore.remove(key);
        } else {
            PreferenceStore.putString(key, gson.toJson(city));
        }
    }

    //=========== 权限与定位服务

    public boolean hasLocationPermission() {
        Context context = BaseApplication.getInstance();
        for (String permission : LOCATION_PERMISSIONS) {
            // Either fine or coarse location is enough; the first granted permission returns true.
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 系统定位服务是否打开。
     */
    public boolean isLocationServiceEnabled() {
        android.location.LocationManager manager = (android.location.LocationManager)
                BaseApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }

    public boolean isLocationEnabled() {
        return isLocationServiceEnabled();
    }

    /**
     * 有定位权限且定位服务打开。
     */
    public boolean canLocate() {
        // Both checks must pass; this says locating is possible, not that a fix exists.
        return hasLocationPermission() && isLocationEnabled();
    }

    public boolean isLocated() {
        // Only another name for canLocate; use hasLocation to learn whether a fix was stored.
        return canLocate();
    }

    //=========== 定位

    public void locate(final OnCitySelectListener listener) {
        // The name is taken before locating starts, so the listener can compare the old current
        // city with the located one; locating never changes the current city.
        final String lastCity = currentCityName();
        locateCity((city, message) -> listener.onCitySelected(city, lastCity));
    }

    public void locate(final CityCallback callback) {
        // A failed fix gives null for both arguments; a fix without a resolved name gives a city
        // whose name is null.
        locateCity((city, message) -> callback.onCityResult(city, city == null ? null : city.getCityName()));
    }

    public void requestLocation(final LocationCallback callback) {
        locateCity((city, message) -> callback.onLocated(city, message));
    }

    public void requestLocation(final CityListener listener) {
        locateCity((city, message) -> listener.onCityLocated(city, message));
    }

    /**
     * 缺少定位权限时由 activity 申请权限（经 LocationManager），获准后再定位。
     */
    public void requestLocation(Activity activity, final LocationCallback callback) {
        locateCity(activity, (city, message) -> callback.onLocated(city, message));
    }

    /**
     * 进入页面时的自动定位，同 requestLocation。
     */
    public void autoLocate(final LocationCallback callback) {
        requestLocation(callback);
    }

    public void startLocation(final OnCityChangeListener listener) {
        final String lastCity = currentCityName();
        locateCity((city, message) -> listener.onCityChanged(city, lastCity));
    }

    private String currentCityName() {
        CityBean city = getCurrentCity();
        return city == null ? null : city.getCityName();
    }

    private interface Result {
        void onResult(CityBean city, String message);
    }

    private void locateCity(final Result result) {
        // These variants pass the application context, unlike requestLocation with an activity.
        locateCity(BaseApplication.getInstance(), result);
    }

    private void locateCity(Context context, final Result result) {
        LocationManager.requestLocation(context, new LocationListener() {
            @Override
            public void onLocationResult(LocationInfo location) {
                final double lat = location.getLatitude();
                final double lon = location.getLongitude();
                // Geocoder lookups are synchronous network calls, so resolving runs on
                // TaskExecutor instead of the location callback's thread.
                TaskExecutor.getInstance().execute(() -> {
                    final CityBean city = resolveCity(lat, lon);
                    // The located city is stored before the result is posted, so a listener
                    // calling getLocationCity already sees the new value.
                    setLocationCity(city);
                    // message is null on success; listeners tell success by a non-null city.
                    mainHandler.post(() -> result.onResult(city, null));
                });
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                // Failure is reported with a null city and this message, directly on the thread
                // that calls onStop rather than through mainHandler.
                result.onResult(null, "location failed");
            }
        });
    }

    /**
     * 坐标转城市；城市名取不到时只带坐标。
     */
    private CityBean resolveCity(double lat, double lon) {
        CityBean city = new CityBean();
        city.setLat(lat);
        city.setLon(lon);
        // Without a Geocoder on the device, the city keeps only its coordinates.
        if (Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(BaseApplication.getInstance(), Locale.CHINA)
                        .getFromLocation(lat, lon, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    // The first address's locality becomes the city name; when it is null, the
                    // admin area is used instead, and the sub-locality becomes the district.
                    city.setCityName(address.getLocality() != null ? address.getLocality() : address.getAdminArea());
                    city.setDistrictName(address.getSubLocality());
                }
            } catch (Exception e) {
                // 无网络或服务不可用：只保留坐标
            }
        }
        return city;
    }
}
