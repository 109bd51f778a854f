/*
 * Upload callback that shows a loading indicator while an upload runs and reduces the outcome to
 * success or failure for subclasses. setRequest must be called before any event fires, because
 * every handler reads the request's LoadingCallback. onSuccess passes a result to success only
 * when the code equals the MAPI success value and the content is non-null; otherwise it routes
 * through onFailure to failure.
 */
package com.sz.ucar.library.uploadimage.mapi;

import com.sz.ucar.commonsdk.http.core.CommonFileUploadCallback;
import com.sz.ucar.commonsdk.http.key.MapiResultCode;
import com.sz.ucar.library.uploadimage.UploadResponse;

import loading.LoadingCallback;

public abstract class PhotoUploadCallBack<T> extends CommonFileUploadCallback<UploadResponse> {

    private PhotoHttpMultiRequest request;

    private void showLoading(LoadingCallback context, boolean isShow) {
        // Requests without a tag show no loading indicator.
        if (request.getTag() == null) return;
        context.showLoading(isShow);
    }

    @Override
    public void onStart() {
        showLoading(request.getBaseContext(), true);
    }

    public void setRequest(PhotoHttpMultiRequest request) {
        this.request = request;
    }

    @Override
    public void onProgress(long current, long total) {

    }

    @Override
    public void onFailure(Throwable e) {
        showLoading(request.getBaseContext(), false);
        if (e != null) {
            e.printStackTrace();
        }
        failure(e);
    }

    @Override
    public void onSuccess(UploadResponse response) {
        showLoading(request.getBaseContext(), false);
        int code = response.getCode();
        int success = MapiResultCode.SUCCESS.value();
        if (code != success) {
            // This hides the loading indicator a second time, which only repeats the earlier call.
            onFailure(new IllegalStateException(response.getMsg()));
            return;
        }
        if (response.getContent() == null) {
            onFailure(new IllegalStateException("服务器返回数据非法"));
            return;
        }
        success(response);
    }

    public abstract void success(UploadResponse response);

    public abstract void failure(Throwable throwable);
}
