/*
 * Describes one request for HttpService: where it goes, how it is cancelled, retried and decoded,
 * and how it makes its Observable.
 */
package com.sz.ucar.framework.http;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * A request that HttpService can send: the base URL and decrypt handler build its Retrofit, the
 * request itself makes the Observable, and the retry values drive RetryWithDelay.
 */
public interface HttpRequest {

    String getBaseURL();

    /**
     * Requests with the same tag are cancelled together; null means the request is not tracked.
     */
    Object getTag();

    int getRetryCount();

    long getRetryDelay();

    long getRetryIncreaseDelay();

    /**
     * Receives the Retrofit built from getBaseURL, so the returned Observable targets that base
     * URL.
     */
    Observable getObservable(Retrofit retrofit);

    /**
     * May return null; the body is then parsed as it arrives.
     */
    ResponseDecryptHandler responseDecryptHandler();
}
