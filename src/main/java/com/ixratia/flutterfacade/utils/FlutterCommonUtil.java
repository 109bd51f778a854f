/*
 * Answers Flutter bridge calls from native code. Every reply is a FlutterResponse turned to JSON
 * and then Base64-encoded through ParameterUtils. checkLogin replies at once to the result it is
 * given. selectCityCallback instead reads a city from an Intent by reflection and replies through
 * the result kept on FlutterMethodCallHandler, so that result must be stored before the city
 * screen returns.
 */
package com.ixratia.flutterfacade.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixratia.flutterfacade.model.FlutterResponse;
import com.ixratia.flutterfacade.route.FlutterMethodCallHandler;
import com.ixratia.usedcar.base.app.HostApplication;

import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class FlutterCommonUtil {

    // 用于选择城市返回标志
    public static final int GOTO_SELECT_CITY = 1000;

    /**
     * volatile makes the double-checked locking in getInstance safe, so no thread can see a
     * half-built instance.
     */
    private static volatile FlutterCommonUtil instance;

    private FlutterCommonUtil() {
    }

    public static FlutterCommonUtil getInstance() {
        if (instance == null) {
            synchronized (FlutterCommonUtil.class) {
                if (instance == null) {
                    instance = new FlutterCommonUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the parameter types from each argument's runtime class. getMethod needs an exact
     * match, so a method declared with a primitive or supertype parameter is not found. Any
     * exception, including a null argument, is printed, and null is returned.
     */
    private Object invokeMethod(Object object, String methodName, Object... arges) {
        try {
            Class c = object.getClass();
            Class[] argsClass = new Class[arges.length];
            for (int i = 0, j = arges.length; i < j; i++) {
                argsClass[i] = arges[i].getClass();
            }
            Method method = null;
            if (arges.length > 0) {
                method = c.getMethod(methodName, argsClass);
            } else {
                method = c.getMethod(methodName);
            }
            return method.invoke(object, arges);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Object getFieldValue(Object object, String filedName) {
        // Turns a field name into its getter name, e.g. "cityId" becomes "getCityId"; an empty
        // name throws from charAt.
        String methodName = "get" + Character.toUpperCase(filedName.charAt(0)) + filedName.substring(1);
        return invokeMethod(object, methodName);
    }

    /**
     * The reply map holds a single "isLogin" flag; if the host lookup throws, the error is only
     * printed and the result is never answered.
     */
    public void checkLogin(MethodChannel.Result result) {
        try {
            boolean isLogin = HostApplication.getInstance().getIsLogin();
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("isLogin", isLogin);
            FlutterResponse flutterResponse = FlutterResponse.success(resultMap);
            result.success(ParameterUtils.encodeBase64(JSON.toJSONString(flutterResponse)));
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    public void selectCityCallback(Intent data) {
        // A missing Intent or a missing "cityInfo" extra returns without answering Flutter.
        if (data == null) {
            return;
        }

        try {
            Serializable cityInfo = data.getSerializableExtra("cityInfo");
            if (cityInfo == null) {
                return;
            }

            // 通过反射读取城市id和名称
            Integer cityId = (Integer) invokeMethod(cityInfo, "getCityId");
            String cityName = (String) invokeMethod(cityInfo, "getCityName");
            // A reply is sent only when both reflective reads succeed and the name is non-empty;
            // otherwise the stored result stays unanswered.
            if (cityId != null && !TextUtils.isEmpty(cityName)) {
                Map<String, Object> resultMap = new HashMap<>();
                resultMap.put("cityId", cityId);
                resultMap.put("cityName", cityName);
                FlutterResponse flutterResponse = FlutterResponse.success(resultMap);
                // If no result was stored, the NullPointerException is caught and printed below.
                MethodChannel.Result result = FlutterMethodCallHandler.getInstance().flutterResultCallback;
                result.success(ParameterUtils.encodeBase64(flutterResponse.toJSON()));
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }
}
