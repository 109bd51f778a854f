package com.ixratia.usedcar.base.jsbridge;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixratia.usedcar.base.config.RenbetoConfig;

/**
 * BridgeWebView 的 WebViewClient：应用自己的页面加载完成后注入 JS 桥
 */
public class BridgeWebViewClient extends WebViewClient {
    protected BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (isAppPage(url)) {
            webView.injectBridge();
        }
    }

    /**
     * 应用自己的页面：协议、主机、端口与某个环境的 H5 或 wap 地址相同
     */
    static boolean isAppPage(String url) {
        String origin = originOf(url);
        for (String appUrl : RenbetoConfig.getAppWebUrls()) {
            if (origin != null && origin.equals(originOf(appUrl))) {
                return true;
            }
        }
        return false;
    }

    private static String originOf(String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        return uri == null || uri.getHost() == null ? null : uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 其余链接在本 WebView 中打开
        return false;
    }
}
