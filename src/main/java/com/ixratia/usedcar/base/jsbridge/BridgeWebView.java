package com.ixratia.usedcar.base.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import bridge.JsCallback;
import bridge.JsHandler;
import bridge.JsResult;

/**
 * 带 JS 桥的 WebView。
 * 应用自己的页面加载完成后注入 window.WebViewJavascriptBridge，页面用
 * WebViewJavascriptBridge.callHandler(处理器名, 参数, 回调) 调用 registerHandler 注册的原生处理器，
 * 原生经 JsCallback 回复后，结果（JsResult 的 JSON）交给页面的回调。
 */
public class BridgeWebView extends WebView {
    /**
     * 注入页面的原生对象名
     */
    public static final String NATIVE_OBJECT = "UCarJsBridgeNative";

    private static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={};var seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id='';"
            + "if(cb){id='cb_'+(++seq)+'_'+new Date().getTime();callbacks[id]=cb;}"
            + "window." + NATIVE_OBJECT + ".callNative(name,typeof data==='string'?data:JSON.stringify(data||{}),id);},"
            + "_handleMessageFromNative:function(id,result){var cb=callbacks[id];"
            + "if(cb){delete callbacks[id];cb(result);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, JsHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressBar progressBar;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeChannel(), NATIVE_OBJECT);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /**
     * 注册页面可按名字调用的原生处理器
     */
    public void registerHandler(String handlerName, JsHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * 页面加载完成时注入 JS 桥
     */
    void injectBridge() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
    }

    /**
     * 在主线程处理页面的一次调用；不是应用自己的页面或没有这个处理器时回复失败
     */
    void handleJsCall(String handlerName, String data, final String callbackId) {
        JsCallback callback = new JsCallback() {
            @Override
            public void onResult(JsResult result) {
                sendResult(callbackId, result);
            }
        };
        JsHandler handler = BridgeWebViewClient.isAppPage(getUrl()) ? handlers.get(handlerName) : null;
        if (handler == null) {
            callback.onResult(JsResult.create(false, null));
            return;
        }
        handler.handle(data, callback);
    }

    private void sendResult(final String callbackId, final JsResult result) {
        // 页面没有要回调的函数
        if (callbackId == null || callbackId.length() == 0) {
            return;
        }
        final String script = "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative("
                + JSON.toJSONString(callbackId) + "," + (result != null ? result.toJson() : "null") + ");";
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    /**
     * 页面加载进度：未完成时在顶部显示进度条，100 时隐藏
     */
    public void setProgressbar(int progress) {
        if (progressBar == null) {
            progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            addView(progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (3 * getResources().getDisplayMetrics().density)));
        }
        progressBar.setProgress(progress);
        progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    /**
     * 页面调用原生的入口（在 JS 桥线程上被调用，转到主线程处理）
     */
    class NativeChannel {
        @JavascriptInterface
        public void callNative(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleJsCall(handlerName, data, callbackId);
                }
            });
        }
    }
}
