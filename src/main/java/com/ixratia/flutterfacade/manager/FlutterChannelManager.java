/*
 * Holds the single MethodChannel between native code and Flutter in a lazily created singleton.
 * bindChannel creates the channel on the first engine it sees and points its handler at the shared
 * FlutterMethodCallHandler with the current Activity. unbindChannel detaches the handler, and
 * destroyChannel also drops the channel. The navigation and refresh methods forward to
 * RouteMethodCaller and do nothing until a channel is bound.
 */
package com.ixratia.flutterfacade.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixratia.flutterfacade.route.FlutterMethodCallHandler;
import com.ixratia.flutterfacade.route.RouteMethodCaller;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public class FlutterChannelManager {

    private static FlutterChannelManager instance;
    private MethodChannel globalChannel;

    public static synchronized FlutterChannelManager getInstance() {
        if (null == instance) {
            instance = new FlutterChannelManager();
        }
        return instance;
    }

    private FlutterChannelManager() {

    }

    public MethodChannel getMethodChannel() {
        return globalChannel;
    }


    public void bindChannel(FlutterEngine flutterEngine, Context context) {
        // The channel is created once; later calls with a different engine keep the messenger of
        // the first engine until destroyChannel clears it.
        if (globalChannel == null) {
            globalChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(),
                            "com.renbeto.app.flutterbridge");
        }
        // A non-Activity context leaves the handler untouched, so a newly created channel has no
        // handler until an Activity binds it.
        if (context instanceof Activity) {
            FlutterMethodCallHandler.getInstance().setCurrentActivity((Activity) context);
            globalChannel.setMethodCallHandler(FlutterMethodCallHandler.getInstance());
        }
    }

    public void unbindChannel() {
        if (globalChannel != null) {
            // The channel object is kept so a later bindChannel can reattach a handler without
            // recreating it.
            globalChannel.setMethodCallHandler(null);
        }
    }

    public void destroyChannel() {
        if (globalChannel != null) {
            globalChannel.setMethodCallHandler(null);
            globalChannel = null;
        }
    }

    public void flutterCallNav(String method, Map<String, Object> arguments,
            String scenes) {
        if (globalChannel == null || TextUtils.isEmpty(method)) {
            return;
        }
        RouteMethodCaller.getInstance().invokeFlutter(globalChannel, method, arguments, scenes);
    }

    public void freshFlutterPage(String method, Map<String, Object> arguments) {
        if (globalChannel == null || TextUtils.isEmpty(method)) {
            return;
        }
        RouteMethodCaller.getInstance().invokeFreshFlutterPage(globalChannel, method, arguments);
    }

    public void navigateTo(String route, Map<String, Object> params) {
        if (globalChannel == null || TextUtils.isEmpty(route)) {
            return;
        }
        RouteMethodCaller.getInstance().invokeFlutter(globalChannel, route, params);
    }
}
