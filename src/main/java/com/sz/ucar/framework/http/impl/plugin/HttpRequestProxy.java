/*
 * Forwards every HttpRequest method unchanged to the wrapped request, so sending the proxy behaves
 * exactly like sending the target. The proxy only adds a layer that code can recognise and then
 * unwrap through getTarget.
 */
package com.sz.ucar.framework.http.impl.plugin;

import com.sz.ucar.framework.http.HttpRequest;
import com.sz.ucar.framework.http.ResponseDecryptHandler;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Stands in front of a request once the app is initialised; every call goes to the wrapped
 * request.
 */
public class HttpRequestProxy implements HttpRequest {

    /**
     * Fixed at construction; the proxy never swaps it.
     */
    private final HttpRequest target;

    public HttpRequestProxy(HttpRequest target) {
        this.target = target;
    }

    /**
     * Returns the original request, for code that needs its concrete type instead of the proxy.
     */
    public HttpRequest getTarget() {
        return target;
    }

    @Override
    public String getBaseURL() {
        return target.getBaseURL();
    }

    @Override
    public Object getTag() {
        return target.getTag();
    }

    @Override
    public int getRetryCount() {
        return target.getRetryCount();
    }

    @Override
    public long getRetryDelay() {
        return target.getRetryDelay();
    }

    @Override
    public long getRetryIncreaseDelay() {
        return target.getRetryIncreaseDelay();
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return target.getObservable(retrofit);
    }

    @Override
    public ResponseDecryptHandler responseDecryptHandler() {
        return target.responseDecryptHandler();
    }
}
