/*
 * Gives the device brand from Build.BRAND in lower case.
 */
package app.device;

import android.os.Build;

public class DeviceInfo {

    public static String getBrand() {
        return Build.BRAND.toLowerCase();
    }
}
