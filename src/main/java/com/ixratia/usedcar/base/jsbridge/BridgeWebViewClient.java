/*
 * Runs the bridge injection whenever a page finishes loading and keeps every link navigation
 * inside the same WebView.
 */
package com.ixratia.usedcar.base.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * BridgeWebView 的 WebViewClient：页面加载完成后注入 JS 桥
 */
public class BridgeWebViewClient extends WebViewClient {
    protected BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after every load, including each navigation, because a newly loaded page starts
        // without the bridge object.
        webView.injectBridge();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 其余链接在本 WebView 中打开
        return false;
    }
}
