/*
 * Static file helpers: recursive delete, recursive size, and a named app-owned folder.
 */
package com.ixratia.devkit.util;

import android.content.Context;

import java.io.File;

/**
 * The dev kit's file helpers: delete a file or folder tree, a tree's size, its own folders.
 */
public class FileUtils {

    /**
     * Deletes the file, or the folder with everything in it; a missing file is left as it is.
     */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles is null for a plain file, so a file goes straight to its own delete. Children
        // go first because a folder must be empty before it can be removed.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * The size in bytes of the file, or of all files under the folder.
     */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // An unreadable folder lists as null and counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * The named folder under the app's external files folder (its files folder when there is no
     * external storage), made when missing.
     */
    public static File getDirectory(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        // An existing folder is kept as it is; mkdirs only creates the parts that are absent.
        dir.mkdirs();
        return dir;
    }
}
