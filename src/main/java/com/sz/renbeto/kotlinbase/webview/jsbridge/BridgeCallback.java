/*
 * Receives the string reply that a bridge handler produces for one call.
 */
package com.sz.renbeto.kotlinbase.webview.jsbridge;

public interface BridgeCallback {

    void onResponse(String data);
}
