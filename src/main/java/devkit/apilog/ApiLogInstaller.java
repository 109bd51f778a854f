/*
 * Hooks the host app's HTTP layer through reflection so that requests, and the data passed to
 * their listeners, are written to the local API log. install finds the HttpService-typed field on
 * the app's API helper class, creates a helper instance, and replaces the field's value with a
 * dynamic proxy that forwards every call to the previous service. For send and sendRequest calls,
 * the proxy also wraps the listener argument in a ResponseLoggingHandler. That handler records
 * each callback argument through saveLog and then passes the call on to the real listener.
 * Requests sent before install runs reach the service without being logged.
 */
package devkit.apilog;

import android.app.Application;
import android.content.ContentValues;

import com.sz.ucar.commonsdk.http.core.CommonApiHelper;
import com.sz.ucar.framework.http.HttpListener;
import com.sz.ucar.framework.http.HttpService;
import com.ixratia.devkit.util.JsonUtil;
import com.ixratia.devkit.util.LogDatabaseUtil;
import com.ixratia.devkit.util.PreferenceUtil;
import com.ixratia.zpack.core.mapi.ApiHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ApiLogInstaller {

    private ApiLogInstaller() {
    }

    /**
     * 静态内部类单例模式
     */
    private static class InstanceHolder {
        private static final ApiLogInstaller INSTANCE = new ApiLogInstaller();
    }

    public static ApiLogInstaller getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns the name of the public no-arg getter on request objects that yields the URL path,
     * which differs per host app. For example, "com.ixratia.ucar.pilot" gives "apiPath", and
     * unlisted packages keep "getURLAction".
     */
    private String getUrlActionName(String packageName) {
        String name = "getURLAction";
        switch (packageName) {
            case "com.ixratia.ucar.pilot":
                name = "apiPath";
                break;
            case "com.ixratia":
            case "com.ixratia.caroperate.app":
            case "com.ixratia.usedcarsale":
                name = "getUrlAction";
                break;
        }
        return name;
    }

    /**
     * 查找类中第一个指定类型的字段
     *
     * @param instance  要查找的类
     * @param fieldType 字段类型
     * @return 找到的字段，没有时返回null
     */
    private Field findFieldOfType(final Class instance, final Class fieldType) {
        if (instance == null || fieldType == null) {
            return null;
        }

        // getDeclaredFields covers only this class, not its superclasses, and the type match is
        // exact, so a field declared as a subtype or supertype of fieldType is not found.
        Field[] fields = instance.getDeclaredFields();
        for (Field field : fields) {
            if (fieldType.equals(field.getType())) {
                return field;
            }
        }
        return null;
    }

    /**
     * Writes one api_log row; the column names must match ApiLogDbHelper's schema and the reads in
     * ApiLogAdapter.
     */
    private void saveLog(Application app, String urlBase, String urlAction,
                        String requestParams, String responseParams) {
        ContentValues values = new ContentValues();
        values.put("base_url", urlBase);
        values.put("url", urlAction);
        String packageName = app.getApplicationInfo().packageName;
        values.put("package_name", packageName);
        values.put("request", requestParams);
        values.put("has_update", 0);
        // A response over 1,000,000 characters is replaced by a placeholder text; responseParams
        // must be non-null for the length check.
        if (responseParams.length() > 1000000) {
            values.put("response", "response is too long");
        } else {
            values.put("response", responseParams);
        }
        // Stored as epoch milliseconds, which ApiLogAdapter parses back with Long.parseLong.
        values.put("update_time", System.currentTimeMillis());
        LogDatabaseUtil.insertApiLog(app, values);
    }

    /**
     * Every reflection failure is caught and printed, and field.set is the last step, so a failure
     * leaves the helper's service unchanged rather than crashing the app.
     */
    public void install(final Application app) {
        // 打开日志上传开关
        PreferenceUtil.putBoolean(app, "log_upload_switch", true);

        try {
            Class<?> clazz;
            // Only the package com.ixratia.usedcar uses ApiHelper; every other host package uses
            // CommonApiHelper.
            if ("com.ixratia.usedcar".equals(app.getPackageName())) {
                clazz = ApiHelper.class;
                String refreshKeyAction = ApiHelper.REFRESHKEY_ACTION;
                // The service is made on first use; made here (a debug build's) so that the proxy
                // below forwards to it rather than to null.
                ApiHelper.getHttpService(true);
            } else {
                clazz = CommonApiHelper.class;
            }
            Field field = findFieldOfType(clazz,
                    HttpService.class);
            // With no HttpService field there is nothing to hook, so install returns and logging
            // stays off without an error.
            if (field == null) {
                return;
            }
            field.setAccessible(true);
            // The no-arg constructor is made accessible so that an instance exists to read the
            // field from and write it to.
            Constructor constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            final Object obj = constructor.newInstance();
            // original is captured once, and every call on the proxy, whether logged or not, is
            // forwarded to it.
            final Object original = field.get(obj);
            field.set(
                    obj,
                    Proxy.newProxyInstance(HttpService.class.getClassLoader(),
                            new Class<?>[] { HttpService.class },
                            new InvocationHandler() {

                                @Override
                                public Object invoke(Object proxy, Method method,
                                                     Object[] args) throws IllegalAccessException,
                                        InvocationTargetException {

                                    // The code expects these calls to carry the request object at
                                    // index 0 and the HttpListener at index 1; replacing args[1]
                                    // before forwarding makes the real service call back the
                                    // logging proxy.
                                    if (method.getName().equals("sendRequest")
                                            || method.getName().equals("send")) {
                                        final Class<?> listenerClazz = HttpListener.class;
                                        args[1] = Proxy
                                                .newProxyInstance(listenerClazz
                                                        .getClassLoader(), new Class<?>[] { listenerClazz },
                                                new ResponseLoggingHandler(
                                                        args, app));
                                    }
                                    return method.invoke(original, args);
                                }
                            })
            );
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handler behind the listener proxy; target is the request object and delegate is the app's
     * own listener, both taken from the intercepted send arguments.
     */
    private class ResponseLoggingHandler implements InvocationHandler {

        private Application app;
        private Object target;
        private Object delegate;

        public ResponseLoggingHandler(final Object[] args, Application app) {
            this.app = app;
            this.target = args[0];
            this.delegate = args[1];
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args)
                throws IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            // Each argument of each callback writes one row, so a callback with two arguments
            // writes two entries; a callback with no arguments logs nothing but is still
            // forwarded.
            if (args != null) {
                for (Object arg : args) {
                    String requestUrlName = getUrlActionName(app.getApplicationInfo().packageName);
                    // Both getters are looked up with getMethod, so they must be public on the
                    // request class; the name of the URL path getter depends on the host package.
                    String urlAction = target.getClass().getMethod(requestUrlName).invoke(target).toString();
                    String baseUrl = target.getClass().getMethod("getBaseURL").invoke(target).toString();

                    StringBuilder builder = new StringBuilder();
                    builder.append("Request url= ").append(baseUrl).append(urlAction).append("\n")
                            .append(" Request params= ").append(JsonUtil.toJson(target)).append("\n")
                            .append(" Response= ").append(arg.toString());
                    saveLog(app, baseUrl, urlAction, JsonUtil.toJson(target), JsonUtil.toJson(arg));
                }
            }
            // Forwarding after logging keeps the app's listener behavior, and its return value is
            // passed back unchanged.
            return method.invoke(delegate, args);
        }

    }

}
