/*
 * Intercepts calls on the MonitorManager singleton so tracked events are recorded locally and, for
 * whitelisted codes, reported to a chat webhook. install reflectively fetches the existing
 * manager, wraps it in a dynamic proxy over the interfaces MonitorManager declares, and writes the
 * proxy into the private static instance field, so later calls through that field reach
 * MonitorInvocationHandler. The handler saves qualifying event calls to the log database,
 * optionally builds a text report for FeishuNotifier, then forwards every call to the real
 * manager. The public static flags and whitelist are shared configuration, read on each event
 * call.
 */
package app.monitor4;

import android.app.Application;
import android.content.ContentValues;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.devkit.util.LogDatabaseUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import monitor.MonitorManager;

import org.json.JSONArray;
import org.json.JSONException;

import com.sz.ucar.commonsdk.commonlib.application.CrashHandler;

/**
 * 事件监控
 */
public class EventMonitor {
    /**
     * When false, events are still saved to the database, but no webhook report is sent.
     */
    public static boolean monitorEnabled = false;
    /**
     * Affects only codes starting with EP_. When false, such codes never match. When true, they
     * match if they contain any whitelist entry.
     */
    public static boolean prefixMatch = false;
    /**
     * Holds strings: exact codes for ordinary events, and substrings for EP_ events.
     */
    public static List eventWhitelist = new ArrayList();

    /**
     * Strings pass through unchanged. Non-empty fastjson objects and maps become JSON text, and
     * org.json objects use toString. Null, empty maps, other types and any conversion exception
     * all yield an empty string.
     */
    private static String stringify(Object param) {
        String paramStr = "";
        if (param == null) {
            return paramStr;
        }
        try {
            if (param instanceof String) {
                paramStr = (String) param;
            } else if (param instanceof JSONObject) {
                JSONObject map = (JSONObject) param;
                if (!map.isEmpty()) {
                    paramStr = map.toJSONString();
                }
            } else if (param instanceof Map) {
                Map map = (Map) param;
                if (!map.isEmpty()) {
                    paramStr = new JSONObject(map).toJSONString();
                }
            } else if (param instanceof org.json.JSONObject) {
                org.json.JSONObject map = (org.json.JSONObject) param;
                paramStr = map.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paramStr;
    }

    /**
     * Only methods named event are inspected. Every call, event or not, is forwarded to target
     * with its original arguments.
     */
    private class MonitorInvocationHandler implements InvocationHandler {
        private final Object target;  // 目标对象
        private final Application app;

        public MonitorInvocationHandler(Object target, Application app) {
            this.target = target;
            this.app = app;
        }

        /**
         * Re-indents JSON by four spaces for the report. Text not starting with { or [, or that
         * fails to parse, comes back unchanged, and null or empty input gives an empty string.
         * Example: {"a":1} becomes a multi-line object with "a" indented four spaces.
         */
        private String prettify(String input) {
            if (TextUtils.isEmpty(input)) {
                return "";
            }

            try {
                if (input.startsWith("{")) {
                    // JSON Object
                    org.json.JSONObject jsonObj = new org.json.JSONObject(input);
                    return jsonObj.toString(4);
                } else if (input.startsWith("[")) {
                    // JSON Array
                    JSONArray jsonArray = new JSONArray(input);
                    return jsonArray.toString(4);
                } else {
                    return input;
                }
            } catch (JSONException e) {
            }

            return input;
        }

        /**
         * Builds one monitor_log row. remark is omitted when the parameter is null, has_update
         * starts at 0, and update_time is epoch milliseconds, a format that MonitorLogAdapter
         * later parses with Long.parseLong.
         */
        private void saveEvent(Application application, String eventCode, Object eventParam) {
            ContentValues values = new ContentValues();
            values.put("event_code", eventCode);
            if (eventParam != null) {
                String remark = EventMonitor.stringify(eventParam);
                values.put("remark", remark);
            }
            values.put("update_time", System.currentTimeMillis());
            values.put("has_update", 0);
            LogDatabaseUtil.insertMonitorLog(application, values);
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
            if (method.getName().equals("event")) {
                // args: version, eventCode, optional eventParam
                if (args == null) {
                    return method.invoke(target, args);
                }

                // Like a null argument array, more than three arguments skips logging and
                // reporting and goes straight to the target.
                if (args.length > 3) {
                    return method.invoke(target, args);
                }

                // Precondition: at least two arguments, with the event code String at position 1.
                String eventCode = (String) args[1];
                Object eventParam = null;
                if (args.length == 3) {
                    eventParam = args[2];
                }
                // Saving happens for every event that gets this far, independent of
                // monitorEnabled.
                this.saveEvent(this.app, eventCode, eventParam);
                if (EventMonitor.monitorEnabled) {
                    boolean match = false;
                    // Example: with whitelist ["ORDER"] and prefixMatch true, EP_ORDER_PAY matches
                    // through a substring. ORDER_PAY does not match, because without the EP_
                    // prefix it needs an exact whitelist entry.
                    if (eventCode.startsWith("EP_")) {
                        if (EventMonitor.prefixMatch) {
                            for (Iterator it = EventMonitor.eventWhitelist.iterator(); it.hasNext(); ) {
                                String prefix = (String) it.next();
                                if (eventCode.contains(prefix)) {
                                    match = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        if (EventMonitor.eventWhitelist.contains(eventCode)) {
                            match = true;
                        }
                    }

                    if (match) {
                        // The report has a title, the branch name when CrashHandler provides one,
                        // the event code, and then the prettified parameter or a no-parameter
                        // placeholder.
                        StringBuffer buffer = new StringBuffer();
                        buffer.append("Android埋点机器人上报埋点\n");
                        if (!TextUtils.isEmpty(CrashHandler.branchName)) {
                            buffer.append("分支:" + CrashHandler.branchName + "\n");
                        }
                        buffer.append("事件EventCode------------\n" + eventCode + "\n");
                        String paramStr = prettify(stringify(eventParam));
                        buffer.append("事件参数------------\n" + (TextUtils.isEmpty(paramStr) ? "无参数" : paramStr) + "\n");

                        //发飞书
                        String content = buffer.toString();
                        // Returns immediately, because the HTTP post runs on its own thread and
                        // does not delay the intercepted call.
                        FeishuNotifier.sendTextAsync(content);
                    }
                }
            }
            // Reached on every path except the early returns above, so the caller always gets the
            // real manager's result.
            return method.invoke(target, args);
        }
    }

    /**
     * Any failure, such as a missing getInstance method or instance field, is printed and leaves
     * the original instance in place, because the field write is the last step.
     */
    public void install(Application application) {
        try {
            Method method = MonitorManager.class.getDeclaredMethod("getInstance");
            // getInstance is static, hence the null receiver. The returned object becomes the
            // proxy's delegate.
            Object monitorManager = method.invoke(null);
            MonitorInvocationHandler handler =
                    new MonitorInvocationHandler(monitorManager, application);
            // getInterfaces lists only interfaces declared directly on MonitorManager. The later
            // field write succeeds only if the field's type is one of them or Object; otherwise it
            // throws and is caught below.
            Object newProxyInstance = Proxy.newProxyInstance(MonitorManager.class.getClassLoader(),
                    MonitorManager.class.getInterfaces(), handler); // 接口的动态代理实例
            Field field = MonitorManager.class.getDeclaredField("instance");
            // setAccessible lifts Java access checks, so the field can be written whatever its
            // visibility.
            field.setAccessible(true);
            field.set(null, newProxyInstance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private EventMonitor() {
    }

    public static EventMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call, and JVM class
     * initialization ensures exactly one instance even when first calls are concurrent.
     */
    private static class InstanceHolder {
        private static final EventMonitor INSTANCE = new EventMonitor();
    }
}
