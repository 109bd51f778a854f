/*
 * Receives monitoring messages from Flutter and forwards them to MonitorManager. process checks
 * for a type and a data map, then dispatches on the type to one of five handlers for events, route
 * timing, logs, performance marks and exceptions. Each handler reads its fields with getValue,
 * reports them, then answers the callback with a success FlutterResponse converted by fastjson. An
 * unknown type, or a missing type or data map, returns without calling the callback.
 */
package com.ixratia.flutterfacade.monitor;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixratia.flutterfacade.model.FlutterResponse;

import io.reactivex.functions.Function;

import java.util.Map;

import monitor.MonitorManager;

public class MonitorMethodCallHandler {

    private static final String TAG = "FlutterWrapper";
    private static final String CURRENT_INFO = "currentInfo";
    private static final String REMARK = "remark";

    private MonitorMethodCallHandler() {
    }

    /**
     * Returns the map value cast to the caller's type, or defaultValue when the key is absent or
     * maps to null; a null or empty map, or an empty key, gives null rather than the default.
     */
    private static <T> T getValue(Map<String, Object> argMap, String key, T defaultValue) {
        if (argMap == null || argMap.isEmpty() || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            Object value = argMap.get(key);
            if (value != null) {
                return (T) value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 处理事件监控
     *
     * @param context 上下文
     * @param argMap 参数
     * @param callback 回调
     */
    private static void handleEvent(Context context, Map<String, Object> argMap,
            final Function<Object, Boolean> callback) {
        String event = getValue(argMap, "event", "");
        // The remark is passed through as whatever object Flutter sent, unlike handlePerformance,
        // which serializes it.
        Object remark = argMap.get(REMARK);
        String currentInfo = getValue(argMap, CURRENT_INFO, "");
        // Service code and page URL are always reported empty for Flutter events.
        String serviceCode = "";
        String pageUrl = "";
        MonitorManager.getInstance()
                .reportEventFull(context, false, event, remark, serviceCode, pageUrl, MonitorManager.getInstance().getEventId(),
                        currentInfo);
        try {
            // The success response goes to Flutter as a fastjson JSON object, not as Base64 text
            // as in the HTTP handler.
            callback.apply(JSON.toJSON(FlutterResponse.success(null)));
        } catch (Exception e) {
        }
    }

    /**
     * 处理异常监控
     *
     * @param argMap 参数
     * @param callback 回调
     */
    private static void handleException(Map<String, Object> argMap,
            final Function<Object, Boolean> callback) {
        String code = getValue(argMap, "code", "");
        String stack = getValue(argMap, "stack", "");
        String currentInfo = getValue(argMap, CURRENT_INFO, "");
        MonitorManager.getInstance().reportExceptionFull(false, code, stack, MonitorManager.getInstance().getEventId(),
                argMap.get(REMARK), System.currentTimeMillis() + "", currentInfo);

        try {
            callback.apply(JSON.toJSON(FlutterResponse.success(null)));
        } catch (Exception e) {
        }
    }

    /**
     * 处理日志监控
     *
     * @param argMap 参数
     * @param callback 回调
     */
    private static void handleLog(Map<String, Object> argMap,
            final Function<Object, Boolean> callback) {
        String tag = getValue(argMap, "tag", "");
        String content = getValue(argMap, "content", "");
        String currentInfo = getValue(argMap, CURRENT_INFO, "");
        MonitorManager.getInstance().reportLog(tag, content, currentInfo);

        try {
            callback.apply(JSON.toJSON(FlutterResponse.success(null)));
        } catch (Exception e) {
        }
    }

    /**
     * 处理性能监控
     *
     * @param argMap 参数
     * @param callback 回调
     */
    private static void handlePerformance(Map<String, Object> argMap,
            final Function<Object, Boolean> callback) {
        String code = getValue(argMap, "code", "");
        String currentInfo = getValue(argMap, CURRENT_INFO, "");
        // The remark is read as a map and serialized to a JSON string before reporting.
        String remark = JSON.toJSONString((Map) getValue(argMap, REMARK, null));
        MonitorManager.getInstance().reportPerfMark(code, remark, currentInfo);

        try {
            callback.apply(JSON.toJSON(FlutterResponse.success(null)));
        } catch (Exception e) {
        }
    }

    /**
     * 处理路由页面监控
     *
     * @param argMap 参数
     * @param callback 回调
     */
    private static void handleRoute(Map<String, Object> argMap, final Function<Object, Boolean> callback) {
        String page = getValue(argMap, "page", "");
        String currentInfo = getValue(argMap, CURRENT_INFO, "");
        long startTime = getValue(argMap, "startTime", 0L);
        // Action 0 maps to into and 1 to leave; any other value leaves the action name empty.
        int action = getValue(argMap, "action", -1);
        String actionName = "";
        if (0 == action) {
            actionName = "into";
        } else if (1 == action) {
            actionName = "leave";
        }
        String spendTime = "";
        long endTime = 0;
        // Duration is worked out only on leave with both timestamps positive, e.g. start 1000 and
        // end 1600 give spendTime "600"; on into, endTime stays 0 and spendTime empty.
        if ("leave".equals(actionName)) {
            endTime = getValue(argMap, "endTime", 0L);
            if (endTime > 0 && startTime > 0) {
                spendTime = (endTime - startTime) + "";
            }
        }
        MonitorManager.getInstance().reportDuration(page, startTime, endTime, spendTime, argMap.get(REMARK), actionName, currentInfo);

        try {
            callback.apply(JSON.toJSON(FlutterResponse.success(null)));
        } catch (Exception e) {
        }
    }


    /**
     * 入口
     *
     * @param context Context
     * @param methodArg 参数
     * @param callback 回调
     */
    public static void process(Context context, Map<String, Object> methodArg, final Function<Object, Boolean> callback) {
        // Without a type key nothing is reported and the callback is never called.
        if (!methodArg.containsKey("type")) {
            return;
        }
        Object obj = methodArg.get("data");
        // The data entry must be a Map; anything else, including null, ends processing silently.
        if (!(obj instanceof Map)) {
            return;
        }

        Map<String, Object> argMap = (Map<String, Object>) obj;
        // A type key mapped to a non-String value throws ClassCastException here.
        String type = (String) methodArg.get("type");

        if ("event".equals(type)) {
            handleEvent(context, argMap, callback);
        } else if("route".equals(type)) {
            handleRoute(argMap, callback);
        } else if ("log".equals(type)) {
            handleLog(argMap, callback);
        } else if ("performance".equals(type)) {
            handlePerformance(argMap, callback);
        } else if ("exception".equals(type)) {
            handleException(argMap, callback);
        }
    }
}
