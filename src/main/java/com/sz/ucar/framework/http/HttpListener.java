/*
 * Callbacks for a request: start, failure with a Throwable, or a typed result.
 */
package com.sz.ucar.framework.http;

public interface HttpListener<T>{

    void onRequestStart();

    void onRequestError(Throwable t);

    void onRequestResult(T result);

}
