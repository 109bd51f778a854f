/*
 * Builds a WebView on the JS bridge, and every constructor sets it up the same way and in the same
 * order: install the URL-intercepting client, append an app identifier with channel and version to
 * the user agent, apply the view and web settings, then register the single handler through which
 * page JavaScript calls native code. Subclasses swap the client or handler by overriding the open
 * factory methods, but those run inside the base constructor, so overrides cannot rely on their
 * own properties being initialised yet.
 */
package com.sz.renbeto.kotlinbase.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.ComponentActivity
import com.sz.renbeto.kotlinbase.webview.jsbridge.BridgeCallback
import com.sz.renbeto.kotlinbase.webview.jsbridge.BridgeHandler
import com.sz.renbeto.kotlinbase.webview.jsbridge.BridgeWebView
import com.sz.renbeto.kotlinbase.webview.jsbridge.BridgeWebViewClient
import com.sz.renbeto.kotlinbase.webview.jsbridge.JsCallDispatcher
import util.ClickUtils
import config.AppConfig

open class UcsWebView : BridgeWebView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        webViewClient = createWebViewClient()
        // The suffix is appended to the existing agent rather than replacing it; with channel x
        // and version 1.2 the agent ends in UCARINCHybridWebView-android-x-1.2.
        settings.userAgentString = settings.userAgentString + getUserAnent()
        configureWebSettings()
        registerNativeCallHandler()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        webViewClient = createWebViewClient()
        settings.userAgentString = settings.userAgentString + getUserAnent()
        configureWebSettings()
        registerNativeCallHandler()
    }

    constructor(context: Context) : super(context) {
        webViewClient = createWebViewClient()
        settings.userAgentString = settings.userAgentString + getUserAnent()
        configureWebSettings()
        registerNativeCallHandler()
    }

    private fun getUserAnent(): String {
        return "UCARINCHybridWebView-android-${AppConfig.channel()}-${ClickUtils.getPackageInfo(context).versionName}"
    }

    open fun createWebViewClient(): BridgeWebViewClient {
        return UrlInterceptingClient(this)
    }

    class UrlInterceptingClient(webView: BridgeWebView) : BridgeWebViewClient(webView) {
        /**
         * Returning true stops the WebView from loading the three intercepted kinds itself; if no
         * app can handle the intent, the exception is swallowed and the page simply stays where it
         * is.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // 拦截拨号请求
            if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    view.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }

            // 拦截邮件请求
            if (url.startsWith("mailto:")) {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                try {
                    view.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }

            // 拦截下载请求
            if (url.endsWith(".apk")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    view.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }

            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    fun configureWebSettings() {
        isScrollbarFadingEnabled = false
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        with(settings) {
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            setGeolocationEnabled(true)
            lightTouchEnabled = true
            defaultTextEncodingName = "UTF-8"
            supportMultipleWindows()
            allowFileAccess = true
            setSupportMultipleWindows(true)
            // Skipping the HTTP cache here, together with clearCache(true) below, makes every load
            // fetch fresh content.
            cacheMode = WebSettings.LOAD_NO_CACHE
            setJavaScriptCanOpenWindowsAutomatically(true)
            minimumFontSize = 1
            minimumLogicalFontSize = 1
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // 生产环境下关闭
        setWebContentsDebuggingEnabled(AppConfig.isDebug())
        // 清掉 hybrid 缓存
        clearCache(true)
    }

    /**
     * 注册 JS -> Native 通道
     */
    open fun registerNativeCallHandler() {
        registerHandler("UCARJSCallNative", object : BridgeHandler {
            override fun handle(data: String?, callback: BridgeCallback?) {
                // The context must be a ComponentActivity, or this cast throws ClassCastException
                // the first time a page calls in; if getInstance() returns null, the call and its
                // callback are dropped without a reply.
                JsCallDispatcher.getInstance()?.dispatch(context as ComponentActivity, data, callback)
            }
        })
    }

    companion object
}
