/*
 * Saves a bitmap into the shared image collection through MediaStore. It inserts a row, streams
 * JPEG data into the returned Uri, and deletes the row unless the compress succeeds. Only a
 * successful compress reports true.
 */
package com.ixratia.usedcar.base.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片保存到系统相册
 */
public class BitmapUtils {

    /**
     * 以 JPEG 写入相册（Android 10 起放在 Pictures 目录），成功返回 true；写入失败时删掉已建的相册条目
     */
    public static boolean saveToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        // The millisecond timestamp gives saves made in different milliseconds different names.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // A null stream or a failed compress falls through to the delete below, just like an
            // IOException does.
            if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return true;
            }
        } catch (IOException e) {
            // 下面删掉未写成的条目
        }
        // Reached on every failure after the insert, so no empty entry is left in the gallery.
        resolver.delete(uri, null, null);
        return false;
    }
}
