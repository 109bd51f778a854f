/*
 * Decodes an image file at a reduced size: the bounds are read first, turned into a sample factor,
 * and then the pixels are decoded with that factor.
 */
package com.ixratia.devkit.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapSampler {
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Within both limits the factor stays 1; otherwise the smaller rounded ratio wins.
        // Example: 1000x500 into 300x300 gives round(1.67)=2 and round(3.33)=3, so the factor is
        // 2.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Must be reset, because while bounds-only mode is set the decode returns no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private BitmapSampler() {
    }

}
