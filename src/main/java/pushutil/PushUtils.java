/*
 * Two helpers for the push engine: a random device id, and a lookup of manifest meta-data.
 */
package pushutil;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.UUID;

/**
 * 推送引擎的工具：生成设备号；读取清单 application 下的 meta-data 配置
 */
public class PushUtils {

    private PushUtils() {
    }

    public static String generateDeviceId(Context context) {
        // Package name, an underscore, then a random UUID with its dashes removed (32 hex digits).
        // Each call returns a new value, so callers must store it to keep it stable.
        return context.getPackageName() + "_" + UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 清单里没有这一项（或读不到）时返回 defaultValue
     */
    public static String getConfigValue(Context context, String key, String defaultValue) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null) {
                // String.valueOf also covers non-string meta-data such as integers or booleans.
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Also reached when metaData is null or the key is absent.
        return defaultValue;
    }
}
