/*
 * Handles camera photos: reads the EXIF rotation, makes timestamped image paths in a cache folder,
 * decodes a file into a bitmap bounded by a requested size, rotates it and saves it as JPEG.
 * decodeSampledBitmap ties these together. It reads the bounds only, falling back to EXIF
 * dimensions, fits a target size with calculateTargetSize, decodes with a power-of-two
 * inSampleSize, rotates by the EXIF angle and scales down if the result is still larger than the
 * target. Bitmaps replaced along the way are recycled, so a bitmap passed to rotateBitmap or
 * saveBitmap must not be reused by the caller.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;

import logging.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoUtils {

    /**
     * 返回旋转角度
     */
    public static int readExifRotation(String absolute) {
        // Orientations other than 90, 180 or 270, such as mirrored ones or a missing tag, and any
        // read failure, all give 0.
        int degree = 0;
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(absolute);
            // 读取图片中相机方向信息
            int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return degree;
    }

    private static String getCacheDirPath(Context context) {
        // The external cache is used when storage is mounted or not removable; otherwise the
        // internal cache is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ||
                !Environment.isExternalStorageRemovable()) {
            return context.getExternalCacheDir().getPath();
        } else {
            return context.getCacheDir().getPath();
        }
    }

    public static String createImageFilePath(Context context) {
        File photoFolder = new File(getCacheDirPath(context) + "/RcarPhoto");
        if (!photoFolder.exists()) {
            photoFolder.mkdirs();
        }

        // Names have one-second resolution in the form yyyyMMdd_HHmmss.png, so two calls within
        // the same second return the same path.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String fileName = dateFormat.format(new Date(System.currentTimeMillis())) + ".png";
        return photoFolder + "/" + fileName;
    }

    public static Bitmap decodeSampledBitmap(String path, int width, int height) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels; for a file
        // that cannot be decoded they come back non-positive.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, options);

        int outHeight = options.outHeight;
        int outWidth = options.outWidth;

        if (outHeight <= 0 || outWidth <= 0) {
            try {
                ExifInterface exifInterface = new ExifInterface(path);
                // EXIF dimensions are the fallback and default to 1 when the tags are absent.
                outHeight = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1);
                outWidth = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1);
                options.outHeight = outHeight;
                options.outWidth = outWidth;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // resize bitmap size
        int targetWidth = calculateTargetSize(width, height, outWidth, outHeight);
        // The same function gives the height by swapping roles. For example, a 1000x1000 request
        // on a 4000x2000 source gives a width of 1000 and then a height of 1000/2.0 = 500.
        int targetHeight = calculateTargetSize(height, width, outHeight, outWidth);
        options.inJustDecodeBounds = false;

        // Continuing the example, source 4000x2000 against target 1000x500 gives ratios 4 and 4,
        // so the sample size is 4 and the decode is already 1000x500.
        options.inSampleSize = calculateInSampleSize(outWidth, outHeight, targetWidth, targetHeight);

        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        //rotate
        int angle = readExifRotation(path);
        Bitmap decodedBitmap = bitmap;
        bitmap = rotateBitmap(bitmap, angle);
        // Swap only when rotateBitmap really produced a new bitmap for a quarter turn; if rotation
        // failed, the pixels keep their original orientation.
        if (bitmap != decodedBitmap && (angle == 90 || angle == 270)) {
            int swap = targetWidth;
            targetWidth = targetHeight;
            targetHeight = swap;
        }

        // Target sizes were computed on unrotated dimensions, so they are swapped above after a
        // 90 or 270 rotation.
        if (bitmap != null && (bitmap.getWidth() > targetWidth || bitmap.getHeight() > targetHeight)) {
            // createScaledBitmap stretches to exactly the target size, and the larger bitmap it
            // replaces is recycled.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            if (bitmap != null) {
                bitmap.recycle();
            }
            bitmap = scaledBitmap;
        }
        return bitmap;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotateBitmap = null;
        // An OutOfMemoryError while making the rotated copy is swallowed and the input comes back
        // unchanged. For angle 0, createBitmap may return the same instance, which is then left
        // unrecycled.
        try {
            if (bitmap != null) {
                rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                        matrix, true);
            }
        } catch (OutOfMemoryError oom) {
            // ignore
        }
        if (rotateBitmap == null) {
            rotateBitmap = bitmap;
        }
        if (bitmap != rotateBitmap) {
            bitmap.recycle();
        }
        return rotateBitmap;
    }

    public static String saveBitmap(Bitmap photo, String path, Context context,boolean isConfigPath) {
        String filePathName = "";
        // A null photo returns the given path untouched and writes nothing.
        if (photo == null) {
            return path;
        }
        // With isConfigPath the caller's path is used and an empty path returns early; otherwise a
        // new cache path comes from createImageFilePath.
        if(isConfigPath){
            if(TextUtils.isEmpty(path)){
                return path;
            }else{
                filePathName = path;
            }
        }else{
            filePathName = createImageFilePath(context);
        }
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(filePathName);
            photo.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
        } catch (Exception e) {
            AppLogger.logError("savePhotoToSD onException:" + e.getMessage());
            // On failure this returns null, but the finally block still closes the stream and
            // recycles photo, so photo is unusable afterwards whenever a write was attempted.
            return null;
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
                photo.recycle();
            } catch (Exception ex) {
                AppLogger.logError("savePhotoToSD on close outStream exception:" + ex.getMessage());
            }
        }
        return filePathName;
    }

    /**
     * Returns the largest power of two not above the smaller shrink ratio, so the decode stays at
     * least the target size in both dimensions. Request sizes are expected to be positive. For
     * example, 4000x3000 to 1000x1000 gives ratios 4 and 3, so the result is 2.
     */
    public static int calculateInSampleSize(int srcWidth, int srcHeight, int reqWidth, int reqHeight) {
        double ratioWidth = (double) srcWidth / reqWidth;
        double ratioHeight = (double) srcHeight / reqHeight;
        double ratio = Math.min(ratioWidth, ratioHeight);

        float inSampleSize = 1;
        while ((inSampleSize * 2) <= ratio) {
            inSampleSize *= 2;
        }
        return (int) inSampleSize;
    }

    /**
     * With both sizes 0 the source width is kept. With only the width 0, the width follows the
     * height ratio. With only the height 0, reqWidth is used as is. Otherwise reqWidth is reduced
     * so that the source aspect fits the box: for 1000x1000 on a 4000x2000 source, ratioSrc is
     * 0.5, 500 is not above 1000, so the result is 1000.
     */
    public static int calculateTargetSize(int reqWidth, int reqHeight, int srcWidth, int srcHeight) {
        if (reqWidth == 0 && reqHeight == 0) {
            return srcWidth;
        } else if (reqWidth == 0) {
            double ratio = (double) reqHeight / (double) srcHeight;
            return (int) (srcWidth * ratio);
        } else {
            if (reqHeight == 0) {
                return reqWidth;
            }
            double ratioSrc = (double) srcHeight / (double) srcWidth;
            if (reqWidth * ratioSrc > reqHeight) {
                return (int) (reqHeight / ratioSrc);
            } else {
                return reqWidth;
            }
        }
    }
}
