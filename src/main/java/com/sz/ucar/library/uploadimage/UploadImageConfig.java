/*
 * Fixed upload defaults exposed through static getters; nothing changes them at runtime.
 */
package com.sz.ucar.library.uploadimage;

/**
 * 图片上传组件的全局配置（默认值）
 */
public class UploadImageConfig {

    /** 上传图片最大大小，默认 5M */
    private static final int UPLOAD_IMAGE_MAX_SIZE = 5 * 1024 * 1024;

    /** 默认的上传图片接口 */
    private static final String UPLOAD_URL = "resource/ucapi/app/base/uploadImage";

    /**
     * Private, so the class is used only through its static getters.
     */
    private UploadImageConfig() {
    }

    public static int getUploadImageMaxSize() {
        // In bytes, that is 5,242,880.
        return UPLOAD_IMAGE_MAX_SIZE;
    }

    public static String getUploadUrl() {
        return UPLOAD_URL;
    }

    /** 上传后无需另外生成缩略图 */
    public static boolean isAutoTransformToThumbnail() {
        // Every flag below is a constant, so callers get the same answer on every call.
        return false;
    }

    /** 选图后不裁剪 */
    public static boolean isCropEnabled() {
        return false;
    }

    /** 拍照生成的图片上传完后删除 */
    public static boolean isDeletePhotoAfterUpload() {
        return true;
    }

    /** 图片列表不参与外层的嵌套滑动 */
    public static boolean isNestedScrollingEnabled() {
        return false;
    }

    /** 多张图片同时上传，不逐张排队 */
    public static boolean isSerialUpload() {
        return false;
    }
}
