/*
 * Scales an image for upload down to at most the screen width, keeping its aspect ratio.
 */
package com.sz.ucar.library.uploadimage;

import android.content.Context;
import android.graphics.Bitmap;

import layout.ScreenUtils;

/**
 * 上传前的图片处理：宽度超过屏幕宽度时按比例缩小到屏幕宽度
 */
public class BitmapProcessor {

    private BitmapProcessor() {
    }

    public static Bitmap process(Context context, Bitmap source) {
        if (source == null) {
            return null;
        }
        int maxWidth = ScreenUtils.getScreenWidth(context);
        if (maxWidth <= 0 || source.getWidth() <= maxWidth) {
            // Images that need no scaling are still copied, so the result is always a new bitmap;
            // a null config falls back to ARGB_8888.
            return source.copy(source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888, false);
        }
        // A 1080 screen and a 4000x3000 image give round(3000*0.27)=810; the max with 1 keeps very
        // wide images at least one pixel tall.
        int height = Math.round(source.getHeight() * (maxWidth / (float) source.getWidth()));
        return Bitmap.createScaledBitmap(source, maxWidth, Math.max(height, 1), true);
    }
}
