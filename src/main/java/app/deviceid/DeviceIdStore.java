/*
 * Stores the device ID in preferences under one fixed key through static setter and getter;
 * getDeviceId returns an empty string until one is stored. The instance is created lazily with
 * double-checked locking on a volatile field.
 */
package app.deviceid;

import prefs.PreferenceStore;

public class  DeviceIdStore {
    private static final String KEY_DEVICE_ID = "key_device_id";

    private static volatile DeviceIdStore instance;

    private DeviceIdStore() {

    }

    public static DeviceIdStore getInstance() {
        if (instance == null) {
            synchronized (DeviceIdStore.class) {
                if (instance == null) {
                    instance = new DeviceIdStore();
                }
            }
        }

        return instance;
    }

    public static void setDeviceId(String deviceId) {
        PreferenceStore.putString(KEY_DEVICE_ID, deviceId);
    }

    public static String getDeviceId() {
        return PreferenceStore.getString(KEY_DEVICE_ID, "");
    }
}
