/*
 * Picks the service call in BaseRequest: GET uses getJSONResult, POST uses getResult.
 */
package com.ixratia.usedcar.base.http;

public enum BaseRequestType {
    /**
     * get请求
     */
    GET,

    /**
     * post请求
     */
    POST
}
