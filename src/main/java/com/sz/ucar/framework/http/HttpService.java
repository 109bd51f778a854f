/*
 * Sends a request that reports to a listener, and cancels requests grouped under a tag object.
 */
package com.sz.ucar.framework.http;

public interface HttpService {

    <T> void sendRequest(HttpRequest httpRequest, HttpListener<T> listener);

    void cancelRequests(Object tag);
}
