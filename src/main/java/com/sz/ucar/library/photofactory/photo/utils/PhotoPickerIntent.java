/*
 * An Intent for PhotoPickerActivity whose setters store the options as extras under fixed keys.
 */
package com.sz.ucar.library.photofactory.photo.utils;

import android.content.Context;
import android.content.Intent;

import com.sz.ucar.library.photofactory.photo.PhotoPickerActivity;

/**
 * 打开相册选图页（PhotoPickerActivity）的 Intent，选中的图片路径以 "SELECTED_PHOTOS" 返回。
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }

    /**
     * 本次最多可选的张数
     */
    public void setMaxCount(int maxCount) {
        // The key MAX_COUNT must match the key the picker reads.
        putExtra("MAX_COUNT", maxCount);
    }

    /**
     * 选图模式
     */
    public void setMode(int mode) {
        // Mode values are plain ints, passed through without checks.
        putExtra("MODE", mode);
    }
}
