/*
 * Upload listener that adds progress reports to HttpListener. Extending fastjson's TypeReference
 * lets the uploader read T through getType() when converting JSON.
 */
package com.sz.ucar.framework.http;

import com.alibaba.fastjson.TypeReference;

public abstract class FileUploadListener<T> extends TypeReference<T> implements HttpListener<T> {

    public abstract void onProgressUpdate(long progress, long max);

    @Override
    public abstract void onRequestError(Throwable throwable);

    @Override
    public abstract void onRequestResult(T result);

    @Override
    public abstract void onRequestStart();
}
