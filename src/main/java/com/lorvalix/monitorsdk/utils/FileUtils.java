/*
 * A static helper; deleteFile removes one regular file by path and reports whether it did.
 */
package com.lorvalix.monitorsdk.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * 删除文件；路径为空或文件不存在时什么也不做
     */
    public static boolean deleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        // Directories and missing paths return false without deleting anything.
        return file.isFile() && file.delete();
    }
}
