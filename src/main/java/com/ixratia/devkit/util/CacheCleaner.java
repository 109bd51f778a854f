/*
 * Deletes an app's private data folders and reports their combined size, handing all file work to
 * FileUtils.delete and FileUtils.getSize. The databases and shared_prefs folders are found as
 * siblings of the files folder by taking its parent path. clearAppData runs each clear step in
 * turn and then removes any extra paths the caller gives. getTotalCacheSize sums four internal
 * folders and leaves the external cache out.
 */
package com.ixratia.devkit.util;

import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;

import java.io.File;

/**
 * 应用缓存清理工具类
 */
public class CacheCleaner {

    private CacheCleaner() {
    }

    /**
     * 清除整个APP data数据(包括内部存储中的cache、databases、files、shared_prefs以及外部缓存)
     * 
     * @param filePaths
     *            APP使用的文件路径，可以传空值，不过建议指定要删除的文件路径
     */
    public static void clearAppData(Context context, String... filePaths) {
        // 清除内部缓存
        clearInternalCache(context);

        // 清除外部缓存
        clearExternalCache(context);

        // 清除内部存储中的数据库
        clearDatabases(context);

        // 清除sharedPreferences
        clearSharedPrefs(context);

        // 清除files文件下的所有文件
        clearFilesDir(context);

        // 清除其它路径下的文件
        if (filePaths == null) {
            // An explicit null array stops here; calling with no paths gives an empty array, so
            // the loop simply does nothing.
            return;
        }
        for (String filePath : filePaths) {
            // Each entry must be non-null, since new File(null) throws NullPointerException.
            deletePath(filePath);
        }
    }

    /**
     * 清除/data/data/<package_name>/databases下的所有数据库
     *
     * @param context
     *            已有应用上下文
     */
    public static void clearDatabases(Context context) {
        // getFilesDir().getParent() is the app's data root, so this targets the databases folder
        // that sits next to files.
        FileUtils.delete(new File(context.getFilesDir().getParent() + "/databases"));
    }

    /**
     * 清除/data/data/<package_name>/files下的所有文件
     *
     * @param context
     *            已有应用上下文
     */
    public static void clearFilesDir(Context context) {
        FileUtils.delete(context.getFilesDir());
    }

    /**
     * 清除/data/data/<package_name>/cache目录下的所有数据
     *
     * @param context
     *            已有应用上下文
     */
    public static void clearInternalCache(Context context) {
        FileUtils.delete(context.getCacheDir());
    }

    /**
     * 清除/data/data/<package_name>/shared_prefs下的所有SharedPreferences
     *
     * @param context
     *            已有应用上下文
     */
    public static void clearSharedPrefs(Context context) {
        FileUtils.delete(new File(context.getFilesDir().getParent() + "/shared_prefs"));
    }

    /**
     * 外部存储已挂载时，清除/externalCache下的所有缓存信息
     *
     * @param context
     *            已有应用上下文
     */
    public static void clearExternalCache(Context context) {
        final String state = Environment.getExternalStorageState();
        // Skipped unless the storage state is exactly MEDIA_MOUNTED, so storage mounted read-only
        // is left alone.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            FileUtils.delete(context.getExternalCacheDir());
        }
    }

    /**
     * 删除指定路径下的文件或目录
     *
     * @param filePath
     *            要删除的文件或者目录路径
     */
    public static void deletePath(String filePath) {
        FileUtils.delete(new File(filePath));
    }

    /**
     * 获取APP data数据的总大小（包含内部存储的cache、database、shared_prefs、files）
     * 
     * @param context
     *            context上下文
     * @return 返回APP data总大小，单位Byte
     */
    public static long getTotalCacheSize(Context context) {
        // Sum in bytes of the cache, databases, shared_prefs and files folders; the external cache
        // that clearAppData clears is not counted.
        long cacheSize = 0;
        // 内部缓存
        cacheSize += FileUtils.getSize(context.getCacheDir());

        // 内部存储-数据库
        cacheSize += FileUtils.getSize(new File(context.getFilesDir().getParent() + "/databases"));
        // 内部存储-shared_prefs
        cacheSize += FileUtils.getSize(new File(context.getFilesDir().getParent() + "/shared_prefs"));
        // 内部存储-files
        cacheSize += FileUtils.getSize(context.getFilesDir());

        return cacheSize;
    }

    /**
     * @return 返回格式化后的APP data总大小
     */
    public static String getTotalCacheSizeText(Context context) {
        // Formats the byte total for display in the context's locale, with units such as kB or MB.
        return Formatter.formatFileSize(context, getTotalCacheSize(context));
    }

}
