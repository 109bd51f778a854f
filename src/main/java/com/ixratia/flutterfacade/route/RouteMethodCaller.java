/*
 * Converts route requests into navigation, and sends native-to-Flutter messages in the same
 * envelope format the Flutter side sends. invokeFlutter wraps a path and parameters under a "name"
 * action, serialises them to JSON, Base64-encodes the result and calls "NativeCallFlutter" on the
 * channel. process is called from FlutterMethodCallHandler's "route" case and passes the path and
 * nested data to launchPageByPath. That method rewrites a few known paths into web, city-selection
 * or Flutter-page launches, turns the map into a Bundle, and navigates through PageRouter. The
 * single instance holds no state.
 */
package com.ixratia.flutterfacade.route;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.ixratia.flutterfacade.UsedCarFlutterActivity;
import com.ixratia.flutterfacade.utils.FlutterCommonUtil;
import com.ixratia.flutterfacade.utils.ParameterUtils;
import com.ixratia.usedcar.base.config.RenbetoConfig;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import logging.AppLogger;
import router.PageRouter;

public class RouteMethodCaller {
    private static final String PROTOCOL_ROUTE = "route";

    private static final String PROTOCOL_FRESH_PAGE = "freshPage";

    public static final String PROTOCOL_SELECTED_CONDITION = "selectedCondition";


    private static volatile RouteMethodCaller instance;

    public static RouteMethodCaller getInstance() {
        if (null == instance) {
            synchronized (RouteMethodCaller.class) {
                if (null == instance) {
                    instance = new RouteMethodCaller();
                }
            }
        }
        return instance;
    }

    private RouteMethodCaller() {
    }

    /**
     * Copies only String, Integer and Boolean values; entries of any other type are dropped. Null
     * input gives a null Bundle, not an empty one.
     */
    private Bundle parseData(Map<String, Object> data) {
        Bundle bundle = null;
        if (data != null) {
            bundle = new Bundle();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                if (entry.getValue() instanceof String) {
                    bundle.putString(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    bundle.putInt(entry.getKey(), (int) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    bundle.putBoolean(entry.getKey(), (boolean) entry.getValue());
                }
            }
        }
        return bundle;
    }

    /**
     * For example, uriName "/a" with params {k:1} and an empty action encodes
     * {"name":"route","data":{"path":"/a","data":{"k":1}}}. The inner "data" key is left out when
     * params is null.
     */
    public void invokeFlutter(@NonNull MethodChannel methodChannel, @NonNull String uriName, @Nullable Map<String, Object> params, String invokeFlutterAction) {
        Map<String, Object> finalMap = new HashMap<>();
        finalMap.put("name", TextUtils.isEmpty(invokeFlutterAction) ? PROTOCOL_ROUTE : invokeFlutterAction);
        Map<String, Object> data = new HashMap<>();
        data.put("path", uriName);
        if (params != null) {
            data.put("data", params);
        }
        finalMap.put("data", data);

        String paramBase64 = ParameterUtils.encodeBase64(JSON.toJSONString(finalMap));
        //调用 Flutter
        methodChannel.invokeMethod("NativeCallFlutter", paramBase64);
    }

    /**
     * 调用 Flutter
     */
    public void invokeFlutter(@NonNull MethodChannel methodChannel, @NonNull String uriName, @Nullable Map<String, Object> params) {
        // Uses the plain "route" action.
        invokeFlutter(methodChannel, uriName, params, PROTOCOL_ROUTE);
    }

    /**
     * 调用 Flutter 刷新页面
     */
    public void invokeFreshFlutterPage(@NonNull MethodChannel methodChannel, @NonNull String uriName, @Nullable Map<String, Object> params) {
        // Same envelope, but with the "freshPage" action.
        invokeFlutter(methodChannel, uriName, params, PROTOCOL_FRESH_PAGE);
    }

    /**
     * 通过页面路径进入目标界面
     */
    public void launchPageByPath(Activity context, String routerName, Map<String, Object> data) {
        try {
            if (!TextUtils.isEmpty(routerName)) {
                String path = routerName;
                // Stays 0 unless the city picker sets it; 0 selects the navigation call that does
                // not wait for a result.
                int requestCode = 0;
                //对内部页面进行兼容:我的券,分享等
                if (routerName.equals("/usedcar/my/coupon")) {
                    // The incoming data is discarded, and the page is replaced by a web page built
                    // from the configured H5 host.
                    data = new HashMap<>();
                    data.put("webview_title", "");
                    data.put("webview_url", RenbetoConfig.getH5HostUrl() + "/coupon/list");
                    data.put("webview_is_show_title", true);
                    data.put("webview_pagename", "PAGE_ToBSale_Coupon");
                    path = "/usedcar/common/web";

                } else if (routerName.equals("/usedcar/my/share")) {
                    Map<String, Object> newData = new HashMap<>();
                    newData.put("webview_title", "");
                    // Reads "url" from the incoming map; a null map throws here, and the catch
                    // below ends the launch.
                    newData.put("webview_url", data.get("url"));
                    newData.put("webview_is_show_title", true);

                    data = newData;
                    path = "/usedcar/common/web";
                } else if (routerName.equals("/usedcar/common/web")) {
                    // Keeps only "url" and "title", and "title" is copied only when "url" is
                    // present; with neither key the web page gets an empty bundle.
                    Map<String, Object> newData = new HashMap<>();
                    if (data.containsKey("url")) {
                        newData.put("webview_url", data.get("url"));
                        if (data.containsKey("title")) {
                            newData.put("webview_title", data.get("title"));
                        }
                    }
                    data = newData;
                } else if (routerName.equals("/usedcar/flutter/page")) {
                    // Opens the Flutter container directly and returns, so PageRouter is skipped;
                    // a missing "pageName" launches with an empty name and no arguments.
                    String pageName = "";
                    HashMap args = new HashMap();
                    if (data.containsKey("pageName")) {
                        pageName = data.get("pageName").toString();
                        Object arguments = data.get("arguments");
                        if (arguments instanceof Map) {
                            args = (HashMap) arguments;
                        }
                    }
                    UsedCarFlutterActivity.startActivity(context, pageName, args);
                    return;
                } else if (routerName.equals("/usedcar/common/selectCity")) {
                    //选择城市时设定fromType值，并以requestCode启动
                    Map<String, Object> newData = new HashMap<>();
                    // "fromType" defaults to 0 when absent and must be an Integer if present; any
                    // other data keys are dropped.
                    newData.put("fromType", data.containsKey("fromType") ? (Integer) data.get("fromType") : 0);
                    requestCode = FlutterCommonUtil.GOTO_SELECT_CITY;
                    data = newData;
                }
                Bundle bundle = parseData(data);
                // A positive requestCode routes through the context so the caller activity can
                // receive the picker's result.
                if (requestCode > 0) {
                    PageRouter.getInstance()
                            .withPath(path)
                            .with(bundle)
                            .navigation(context, requestCode);
                } else {
                    PageRouter.getInstance()
                            .withPath(path)
                            .with(bundle)
                            .navigation();
                }
            } else {
                AppLogger.log("RouteMethodCaller", "native路径为空");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 统一路由处理
     */
    public void process(Activity context, Map<String, Object> data, Function<Object, Boolean> success) {
        // data must be non-null, or containsKey throws. A missing "path" returns without calling
        // success.
        if (!data.containsKey("path")) return;
        String path = (String) data.get("path");
        Map<String, Object> additional = (Map<String, Object>) data.get("data");
        launchPageByPath(context, path, additional);
        if (success != null) {
            try {
                // Reports true once launchPageByPath returns, even if that launch failed inside
                // its own catch.
                success.apply(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
