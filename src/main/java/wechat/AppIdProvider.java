/*
 * Reads "WX_APP_ID" from the manifest's application meta-data. Returns null when there is no
 * meta-data bundle, no such key, or the package lookup fails.
 */
package wechat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 微信开放平台的 AppID：取自清单 application 的 meta-data "WX_APP_ID"，没有配置时为 null
 */
public class AppIdProvider {

    private AppIdProvider() {
    }

    public static String getAppId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object appId = info.metaData.get("WX_APP_ID");
                // String.valueOf turns a non-string value into text. Android reads a purely
                // numeric meta-data value as a number, so its decimal form is returned.
                return appId != null ? String.valueOf(appId) : null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
