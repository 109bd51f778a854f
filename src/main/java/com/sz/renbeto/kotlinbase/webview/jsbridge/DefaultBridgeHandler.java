/*
 * Ignores the incoming data and answers a non-null callback with one fixed string; a null callback
 * is skipped.
 */
package com.sz.renbeto.kotlinbase.webview.jsbridge;

public final class  DefaultBridgeHandler implements BridgeHandler{
    @Override
    public void handle(String data, BridgeCallback callback) {
        if (callback != null) {
            callback.onResponse("DefaultHandler response data");
        }
    }
}
