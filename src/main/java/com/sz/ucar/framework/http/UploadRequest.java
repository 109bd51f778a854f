/*
 * Describes a cancellable multipart upload that reports to a FileUploadListener; both factories
 * return a FileUploadRequestImpl, fed either by a file on disk or by bytes in memory.
 */
package com.sz.ucar.framework.http;

import android.content.Context;

import com.sz.ucar.framework.http.impl.upload.FileUploadRequestImpl;

import java.io.File;
import java.util.Map;

/**
 * A multipart upload; createRequest gives the single-part upload of a file or of a byte array.
 */
public abstract class UploadRequest {

    /**
     * Both factories take the same url and extra form params, so the choice only changes where the
     * uploaded part comes from.
     */
    public static UploadRequest createRequest(Context context, String url, File file, Map<String, String> params) {
        return new FileUploadRequestImpl(context, url, file, params);
    }

    public static UploadRequest createRequest(Context context, String url, byte[] data, Map<String, String> params) {
        return new FileUploadRequestImpl(context, url, data, params);
    }

    /**
     * The UploadRequest return type lets this call be chained before start.
     */
    public abstract UploadRequest setResponseDecryptHandler(ResponseDecryptHandler handler);

    public abstract <T> void start(FileUploadListener<T> listener);

    /**
     * The service lends its interceptors to the upload client.
     */
    public abstract <T> void start(HttpService httpService, FileUploadListener<T> listener);

    public abstract void cancel();
}
