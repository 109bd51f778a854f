/*
 * Web view that adds an app-specific suffix to the user agent and routes native calls from pages
 * through one named bridge handler. It also hands phone, mail and .apk links to other apps instead
 * of loading them. Each constructor calls initWebView after super, which installs the client from
 * createWebViewClient, extends the user agent and registers the handler.
 */
package com.ixratia.usedcar.base.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.jsbridge.BridgeWebView;
import com.ixratia.usedcar.base.jsbridge.BridgeWebViewClient;

import util.ClickUtils;

import bridge.EventBus;
import bridge.JsCallback;
import bridge.JsHandler;

public class UWebView extends BridgeWebView {

    public UWebView(Context context) {
        super(context);
        initWebView();
    }

    public UWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public UWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWebView();
    }

    /**
     * createWebViewClient and registerNativeHandler can be overridden but run from the
     * constructor, so a subclass's fields are not yet initialized when they run.
     */
    protected void initWebView() {
        setWebViewClient(createWebViewClient());
        getSettings().setUserAgentString(getSettings().getUserAgentString() + getUserAnent());
        registerNativeHandler();
    }

    private String getUserAnent(){
        // Appended straight onto the existing agent with no separator; it joins a fixed prefix,
        // the channel and the installed versionName.
        return "EXAMPLECOHybridWebView-android-" + RenbetoConfig.getChannel() + "-" + ClickUtils.getPackageInfo(getContext()).versionName;
    }

    protected BridgeWebViewClient createWebViewClient(){
        return new ExternalLinkWebViewClient(this);
    }

    protected void registerNativeHandler(){
        registerHandler("UCARJSCallNative", new JsHandler() {
            @Override
            public void handle(String params, JsCallback callback) {
                // The view's context must be a BaseActivity; otherwise the cast throws
                // ClassCastException when a page calls this handler.
                EventBus.getInstance().dispatch((BaseActivity) getContext(), params, callback);
            }
        });
    }

    public static class ExternalLinkWebViewClient extends BridgeWebViewClient{

        public ExternalLinkWebViewClient(BridgeWebView webView){
            super(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each matched link is opened through an external intent, and the method returns true
            // so the web view does not load it; if no app can handle the intent, the exception is
            // ignored.
            if(url.startsWith("tel:")){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    webView.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app available to handle this link
                }
                return true;
            } else if(url.startsWith("mailto:")){
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                try {
                    webView.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app available to handle this link
                }
                return true;
            } else if(url.endsWith(".apk")){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    webView.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app available to handle this link
                }
                return true;
            }
            // All other URLs follow the bridge client's default handling.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
