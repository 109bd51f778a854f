/*
 * Handles one bridge message string and passes any reply to the given callback.
 */
package com.sz.renbeto.kotlinbase.webview.jsbridge;

public interface  BridgeHandler {

    void handle(String data, BridgeCallback callback);

}
