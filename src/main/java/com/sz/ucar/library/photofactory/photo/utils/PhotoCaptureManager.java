/*
 * Prepares a system camera intent that writes into a new timestamped JPEG, and remembers that
 * file's path. getCurrentPhotoPath returns null until createCaptureIntent has been called.
 */
package com.sz.ucar.library.photofactory.photo.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import utils.FileUriUtils;

/**
 * 拍照：生成写入应用图片目录下新文件的系统相机 Intent，并记住该文件路径，供拍照返回后上传。
 */
public class PhotoCaptureManager {

    private final Context mContext;
    private String mCurrentPhotoPath;

    public PhotoCaptureManager(Context context) {
        this.mContext = context;
    }

    private File createImageFile() throws IOException {
        // Names go down to the second, so two captures in the same second get the same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) {
            // Falls back to internal app storage when getExternalFilesDir returns null because
            // external storage is unavailable.
            storageDir = mContext.getFilesDir();
        }
        // mkdirs is tried only when the directory is missing; if it fails, the capture stops with
        // an IOException.
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            throw new IOException("can not create dir " + storageDir);
        }
        File image = new File(storageDir, "JPEG_" + timeStamp + ".jpg");
        // The path is recorded before the camera runs, because the camera writes only to the uri
        // and hands back no path.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * 拍照 Intent，照片写入新建的文件
     */
    public Intent createCaptureIntent() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = createImageFile();
        Uri uri = FileUriUtils.getFileUri(mContext, photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to the uri it is given.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return takePictureIntent;
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }
}
