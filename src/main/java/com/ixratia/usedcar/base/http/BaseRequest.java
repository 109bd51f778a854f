/*
 * Default base for JSON API requests: supplies config, identity, key-refresh and header hooks to
 * the network layer, picks the Retrofit service method by request type, and reports each request's
 * lifecycle to MonitorManager. formatJson is a standalone pretty-printer for JSON text. Debug-only
 * logs split base URL, parameters and response or stack trace across separate tags.
 */
package com.ixratia.usedcar.base.http;

import android.util.Log;

import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.zpack.core.mapi.http.ApiService;
import com.ixratia.zpack.core.mapi.http.Request;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import logging.AppLogger;

import monitor.MonitorManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

import util.StringUtils;

public abstract class BaseRequest extends Request {
    private static final int JSON_INDENT = 2;
    /**
     * transient keeps the method choice out of Java serialization; subclasses stay GET unless
     * setRequestType is called.
     */
    public transient BaseRequestType mRequestType = BaseRequestType.GET;

    public BaseRequest() {
    }

    /**
     * Re-indents by two spaces per level when the trimmed text starts with a brace or bracket, so
     * {"a":1} becomes a three-line object; any other text, or malformed JSON whose JSONException
     * is swallowed, gives "Invalid Json".
     */
    public static String formatJson(final String json) {
        // Input that StringUtils judges empty returns a fixed message before any parsing.
        if (StringUtils.isEmpty(json)) {
            return "Empty/Null json content";
        } else {
            try {
                String trimed = json.trim();
                if (trimed.startsWith("{")) {
                    return new JSONObject(trimed).toString(JSON_INDENT);
                }
                if (trimed.startsWith("[")) {
                    return new JSONArray(trimed).toString(JSON_INDENT);
                }
            } catch (JSONException e) {
            }
            return "Invalid Json";
        }
    }

    private HashMap<String, String> getRequestRemark() {
        HashMap<String, String> params = new HashMap<>(6);
        params.put("request", getBaseURL() + getURLAction());
        // URL parameters are merged after "request", so a parameter with that key replaces the
        // full URL.
        params.putAll(getURLParam());
        return params;
    }

    private HashMap<String, String> getResponseRemark(final String json) {
        HashMap<String, String> params = new HashMap<>(7);
        params.put("request", getBaseURL() + getURLAction());
        params.putAll(getURLParam());
        // "response" goes in last and wins over a same-named parameter.
        params.put("response", json);
        return params;
    }

    private static void printErorHttpLog(String baseUrl, String url, String requestParmas, Throwable e) {
        // Debug only: URL and parameters go to debug tags and the stack trace to an error tag,
        // rather than one framed block as in the upload bases.
        if (RenbetoConfig.isDebugMode()) {
            AppLogger.debug("car_api", "Request BaseUrl = " + baseUrl + "\n" + "Request Url = " + url);
            AppLogger.debug("car_api_request", requestParmas);
            AppLogger.error("car_api_throwable", Log.getStackTraceString(e));
        }
    }

    private static void printHttpLog(String baseUrl, String url, String requestParmas, String json) {
        if (RenbetoConfig.isDebugMode()) {
            AppLogger.debug("car_api", "Request BaseUrl = " + baseUrl + "\n" + "Request Url = " + url);
            AppLogger.debug("car_api_request", requestParmas);
            // The response goes through AppLogger.json, so its formatting is left to the logger.
            AppLogger.json("car_api_response", json);
        }
    }

    @Override
    public boolean isDebug() {
        return RenbetoConfig.isDebugMode();
    }

    @Override
    public String getBaseURL() {
        return RenbetoConfig.getBaseUrl();
    }

    @Override
    public String getUid() {
        return HostApplication.getInstance().getUid();
    }

    @Override
    public void saveUid(String uid) {
        HostApplication.getInstance().safeStore("APP_KEY_UID", uid);
    }

    @Override
    public String getCid() {
        return RenbetoConfig.getCid();
    }

    @Override
    public String getNextEventId() {
        return MonitorManager.getInstance().nextEventId();
    }

    @Override
    public String getAppVersion() {
        return RenbetoConfig.getAppVersion();
    }

    @Override
    public void forcedKeyRefresh() {
        // Clear before refresh so the forced path does not keep the old key; toggleKeyRefresh
        // refreshes without clearing.
        DynamicKeyHelper.clearDynamicKey();
        DynamicKeyHelper.refreshKey(true);
    }

    @Override
    public boolean checkKeyValid() {
        return DynamicKeyHelper.valid();
    }

    @Override
    public void toggleKeyRefresh() {
        DynamicKeyHelper.refreshKey(false);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Fresh map each call holding the single fixed keyType header.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("keyType", "Android_600");
        return headerMap;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        // GET goes to getJSONResult; POST, the only other type, goes to getResult; both get the
        // same action, parameters and headers.
        if (this.getRequestType() == BaseRequestType.GET) {
            return service.getJSONResult(this.getURLAction(), this.getURLParam(), this.getHeaders());
        }
        return service.getResult(this.getURLAction(), this.getURLParam(), this.getHeaders());
    }

    @Override
    public void logRequestSent() {
        HashMap<String, String> params = new HashMap<>(7);
        params.put("url", getBaseURL() + getURLAction());
        params.put("origParam", getParamString());
        // Parameters are merged last and can overwrite url or origParam.
        params.putAll(getURLParam());
        MonitorManager.getInstance().trackEvent(HostApplication.getInstance(), false, "Network.API.Request", params, null, null, null);
    }

    @Override
    public void logRequestError(Throwable e) {
        printErorHttpLog(getBaseURL(), getURLAction(), getParamString(), e);
        // Errors send the throwable with the request remark; failed responses below send no
        // throwable but include the body.
        MonitorManager.getInstance().reportError(false, "Failure_Error_NetworkApi", e, getEventId(), getRequestRemark(), "");
    }

    @Override
    public void logRequestSuccess(String json) {

        printHttpLog(getBaseURL(), getURLAction(), getParamString(), json);
        MonitorManager.getInstance().trackEvent(HostApplication.getInstance(), false, "Network.API.Response", json, null, null, null);
    }

    @Override
    public void logRequestFailed(String json) {
        MonitorManager.getInstance().reportError(false, "Failure_Error_NetworkApi", null, getEventId(), getResponseRemark(json), "");
    }

    public BaseRequestType getRequestType() {
        return mRequestType;
    }

    public void setRequestType(final BaseRequestType requestType) {
        mRequestType = requestType;
    }
}
