/*
 * Adapts the framework's upload listener hooks to four simpler callbacks that subclasses
 * implement: start, progress, success and failure. A null result becomes a failure carrying an
 * exception rather than reaching onSuccess.
 */
package com.sz.ucar.commonsdk.http.core;

import com.sz.ucar.framework.http.FileUploadListener;

public abstract class CommonFileUploadCallback<T extends CommonHttpResponse> extends FileUploadListener<T> {
    public abstract void onStart();

    public abstract void onSuccess(T response);

    public abstract void onFailure(Throwable throwable);

    public abstract void onProgress(long finished, long total);

    @Override
    public void onProgressUpdate(long finished, long total) {
        onProgress(finished, total);
    }

    @Override
    public void onRequestStart() {
        onStart();
    }

    @Override
    public void onRequestError(Throwable throwable) {
        HttpLogger.logError("上传失败:" + (throwable == null ? "" : throwable.toString()));
        onFailure(throwable);
    }

    @Override
    public void onRequestResult(T result) {
        if (result == null) {
            HttpLogger.logError("上传失败: result = null , API响应数据非法");
            onFailure(new Exception("API响应数据非法"));
        } else {
            onSuccess(result);
        }
    }

    /**
     * Hands onFailure to the main-thread runner, so it runs on the main thread even when invoked
     * from a worker thread.
     */
    void invokeFailure(final Throwable throwable) {
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onFailure(throwable);
            }
        });
    }
}
