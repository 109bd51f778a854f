/*
 * Reports device state for monitoring. isRooted returns true as soon as any path in a fixed list
 * of su binary locations exists. getAndroidId returns the secure Android ID, turning null into an
 * empty string.
 */
package j2;

import android.content.Context;
import android.provider.Settings;

import java.io.File;

/**
 * 监控上报用的设备状态：是否 root、Android ID。
 */
public class DeviceIdProvider {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su"};

    public static boolean isRooted() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
