/*
 * Caches the device id in a volatile field. On first use it reads the id from DeviceIdStore, or
 * generates and stores a UUID without dashes when the store is empty. Event ids are fresh UUIDs on
 * every call.
 */
package utils;

import android.text.TextUtils;

import java.util.UUID;

import app.deviceid.DeviceIdStore;

/**
 * 监控 SDK 的设备号。load() 从本地读出，没有就生成一个 UUID 存下；事件 id 每次新生成。
 */
public class DeviceInfo {

    private static volatile String deviceId;

    public static synchronized void load() {
        String stored = DeviceIdStore.getDeviceId();
        if (TextUtils.isEmpty(stored)) {
            stored = UUID.randomUUID().toString().replace("-", "");
            DeviceIdStore.setDeviceId(stored);
        }
        // Set only once the store holds a value, so after load the field is never null.
        deviceId = stored;
    }

    public static String getDeviceId() {
        // Unlocked check: racing callers may both call load, but load is synchronized and reads
        // the store again, so both end with the same id.
        if (deviceId == null) {
            load();
        }
        return deviceId;
    }

    public static String generateEventId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
