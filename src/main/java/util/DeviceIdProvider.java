/*
 * Returns one device id for the app. It is the stored value if there is one; otherwise the Android
 * ID or, when that is empty, a random UUID without dashes, which is then stored so later calls
 * return it.
 */
package util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

import app.deviceid.DeviceIdStore;

/**
 * 设备号：首次取 Android ID（取不到则生成 UUID），存入 {@link DeviceIdStore}，之后一直用同一个值。
 */
public class DeviceIdProvider {

    /**
     * synchronized so two first calls in this class cannot each pick and store a different id.
     */
    public static synchronized String getDeviceId(Context context) {
        String deviceId = DeviceIdStore.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        DeviceIdStore.setDeviceId(deviceId);
        return deviceId;
    }
}
