/*
 * Picks a storage directory under the app's external files, falling back to internal files, and
 * keeps a per-install UUID in the "device_uuid" preferences.
 */
package utils;

import android.content.Context;

import java.io.File;
import java.util.UUID;

/**
 * 存储目录：应用的外部文件目录下的子目录，没有外部存储时用内部文件目录
 */
public class WechatUtils {

    private WechatUtils() {
    }

    public static File getStorageDir(Context context, String dirName) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        // Returns the File without creating the directory, so callers must create it before
        // writing.
        return base == null ? null : new File(base, dirName);
    }

    /**
     * 本机 uuid：首次调用时生成并保存，之后都返回同一个值
     */
    public static String getUuid(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("device_uuid", Context.MODE_PRIVATE);
        String uuid = prefs.getString("key_uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // Stored with dashes, unlike the ids in DeviceInfo. apply writes to disk later, but
            // the same preferences object returns the new value at once.
            prefs.edit().putString("key_uuid", uuid).apply();
        }
        return uuid;
    }
}
