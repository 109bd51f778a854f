/*
 * Static upload-error helpers that never ask for a retry: both return false, and handleUploadError
 * first prints the stack trace.
 */
package com.sz.ucar.library.uploadimage;

/**
 * @description 上传图片错误处理类
 */
public abstract class UploadErrorHandler {

    public static boolean shouldRetry(UploadImageView.UploadListener listener) {
        return false;
    }

    public static boolean handleUploadError(UploadImageView.UploadListener listener, Throwable e) {
        e.printStackTrace();
        return false;
    }
}
