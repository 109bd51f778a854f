/*
 * Wraps the JSON strings sent over the bridge in Base64 and unwraps them again.
 */
package com.ixratia.flutterfacade.utils;

import android.util.Base64;

import com.alibaba.fastjson.JSON;

import java.util.Map;

public class ParameterUtils {

    public static Map<String, Object> decodeBase64(String parameter) {
        byte[] bytes = Base64.decode(parameter, Base64.DEFAULT);
        // The decoded bytes use the platform default charset, while encodeBase64 always writes
        // UTF-8.
        String value = new String(bytes);
        return JSON.parseObject(value);
    }

    public static String encodeBase64(String response) {
        try {
            // NO_WRAP keeps the output on one line; an encoding failure returns "" instead of
            // throwing.
            return Base64.encodeToString(response.getBytes("utf-8"), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
