package utils;

import android.content.Context;

import java.io.File;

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
        return base == null ? null : new File(base, dirName);
    }
}
