/*
 * Debug-only request logging helpers. logRequest returns at once unless the config's debug flag is
 * on. Otherwise it assembles one text block with the base URL, the urlAppend string, the Gson form
 * of the parameters and the response, each shown as indented JSON where it parses.
 */
package com.sz.ucar.commonsdk.http.core;

import android.text.TextUtils;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpLogger {

    private static String formatJson(String json) {
        // Returns a placeholder instead of throwing for empty input, for text starting with
        // neither a brace nor a bracket, and for text that fails to parse.
        if (TextUtils.isEmpty(json)) {
            return "Empty/Null json content";
        }
        try {
            json = json.trim();
            if (json.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(json);
                // Indents each nested level by two spaces.
                return jsonObject.toString(2);
            }
            if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);
                return jsonArray.toString(2);
            }
        } catch (JSONException e) {
        }
        return "Invalid Json";
    }

    public static void logRequest(String baseUrl, String urlAppend, Object paramsObj, String response) {
        if (!CommonApiHelper.getConfig().isDebug()) {
            return;
        }
        String logInfo = "请求日志" + "\n----------------------------" + "\n接口地址：" + baseUrl + "\n----------------------------" + "\n业务参数:\n" + formatJson(urlAppend) + "\n----------------------------" + "\n请求参数:\n" + formatJson(new Gson().toJson(paramsObj)) + "\n----------------------------" + "\n响应数据:\n" + formatJson(response);
        logLong(logInfo);
    }

    private static void logLong(String logInfo) {
        // Takes the first 3072 characters and strips them from the text until what remains fits
        // within that length.
        int maxLen = 1024 * 3;
        if (logInfo.length() > maxLen) {
            while (logInfo.length() > maxLen) {
                String subString = logInfo.substring(0, maxLen);
                logInfo = logInfo.replace(subString, "");
            }
        }
    }

    public static void logDebug(String msg) {
        if (CommonApiHelper.getConfig().isDebug()) ;
    }

    public static void logError(String msg) {
        if (CommonApiHelper.getConfig().isDebug()) ;
    }

    public static void logWarning(String msg) {
        if (CommonApiHelper.getConfig().isDebug()) ;
    }
}
