/*
 * Checks whether a package is installed by asking PackageManager for its info.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInstallUtils {

    /**
     * 按包名判断第三方应用（如地图）是否已安装。
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // A null context, a null name or an empty name counts as not installed, instead of
        // throwing.
        if (context == null || packageName == null || packageName.length() == 0) {
            return false;
        }
        try {
            // Flag 0 requests no extra details. Only the success or NameNotFoundException of the
            // lookup matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
