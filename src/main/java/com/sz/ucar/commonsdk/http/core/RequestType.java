/*
 * The two HTTP methods a request can use, GET and POST.
 */
package com.sz.ucar.commonsdk.http.core;

public enum RequestType {
    GET, POST
}
