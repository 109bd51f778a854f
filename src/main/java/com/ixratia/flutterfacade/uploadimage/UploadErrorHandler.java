/*
 * Logs an upload error and always returns false, so the default error toast still shows.
 */
package com.ixratia.flutterfacade.uploadimage;

public abstract class UploadErrorHandler {

    public static boolean handleUploadError(FlutterUploadImageUtil.AssetUploadImageListener listener, Throwable throwable) {
        throwable.printStackTrace();
        return false;
    }
}
