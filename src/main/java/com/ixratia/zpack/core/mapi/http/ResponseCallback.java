/*
 * Receives the outcome of one API call. As a fastjson TypeReference subclass it captures T, which
 * ApiHelper reads through getType to build the response object. The final errorCallback and
 * failureCallback first notify the optional IModel with a tip and with the error or failed
 * response, then call the overridable error and failure hooks.
 */
package com.ixratia.zpack.core.mapi.http;

import com.alibaba.fastjson.TypeReference;
import com.ixratia.zpack.core.app.ZPackApplication;
import com.ixratia.zpack.core.mapi.event.ErrorTipEvent;
import com.ixratia.zpack.core.mapi.event.LoadingEvent;
import com.ixratia.zpack.core.mvvm.IModel;

import network.NetworkUtils;

public abstract class ResponseCallback<T extends Response> extends TypeReference<T> {

    /**
     * Set to false to suppress tips; the model and hooks are still notified.
     */
    public boolean isShowErrorTip = true;

    private IModel model;

    public ResponseCallback(IModel model) {
        this.model = model;
    }

    public abstract void success(T response);

    protected void failure(T response) {

    }

    protected void error(Throwable e) {

    }

    public final void errorCallback(Throwable e) {
        if (model != null) {
            if (isShowErrorTip()) {
                // Debug builds in the TEST environment show the raw exception message; otherwise
                // the tip depends only on whether the network is connected.
                if (ZPackApplication.getInstance().isDebug() && "TEST".equalsIgnoreCase(ZPackApplication.getInstance().getEnvConfig())) {
                    model.errorTipEvent(new ErrorTipEvent(e.getMessage()));
                } else {
                    if (NetworkUtils.isConnected(ZPackApplication.getInstance())) {
                        model.errorTipEvent(new ErrorTipEvent("服务器访问失败，请稍后再试"));
                    } else {
                        model.errorTipEvent(new ErrorTipEvent("加载失败，请检查网络连接"));
                    }
                }
            }
            model.error(e);
        }
        error(e);
    }

    public final void failureCallback(T response) {
        if (model != null) {
            if (isShowErrorTip()) {
                model.errorTipEvent(new ErrorTipEvent(response.getMsg()));

            }
            model.failure(response);
        }
        failure(response);
    }

    public void showProgress(boolean isLoading) {
        if (model != null) {
            model.loadingEvent(new LoadingEvent(isLoading));
        }
    }

    public boolean isShowErrorTip() {
        return isShowErrorTip;
    }
}
