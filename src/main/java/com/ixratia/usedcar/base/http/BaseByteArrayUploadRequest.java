/*
 * Base for multipart byte-array uploads that plugs app configuration into the network layer: base
 * URL, client id and app version from RenbetoConfig, uid from the host application, event ids from
 * MonitorManager, key checks and refreshes from DynamicKeyHelper, and a fixed keyType header on
 * every request. The layer's lifecycle hooks report sends, successes, failures and errors to
 * MonitorManager, with framed request and response dumps logged only in debug mode.
 */
package com.ixratia.usedcar.base.http;

import android.util.Log;

import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.zpack.core.mapi.http.MultiRequest;

import java.util.HashMap;
import java.util.Map;

import logging.AppLogger;

import monitor.MonitorManager;

public abstract class BaseByteArrayUploadRequest extends MultiRequest {
    public BaseByteArrayUploadRequest() {
    }

    /**
     * URL parameters are merged after the "request" entry, so a parameter named "request" would
     * replace the full URL in the error remark.
     */
    private HashMap<String, String> getRequestRemark() {
        HashMap<String, String> params = new HashMap<>(6);
        params.put("request", getBaseURL() + getURLAction());
        params.putAll(getURLParam());
        return params;
    }

    /**
     * Like the request remark plus the raw response; "response" is put last, so it overrides any
     * URL parameter of that name.
     */
    private HashMap<String, String> getResponseRemark(final String json) {
        HashMap<String, String> params = new HashMap<>(7);
        params.put("request", getBaseURL() + getURLAction());
        params.putAll(getURLParam());
        params.put("response", json);
        return params;
    }

    private static void printErorHttpLog(String baseUrl, String url, String requestParmas, Throwable e) {
        // Logs nothing outside debug mode; the throwable's full stack trace is included via
        // Log.getStackTraceString.
        if (RenbetoConfig.isDebugMode()) {
            StringBuilder builder = new StringBuilder();
            builder.append("Request BaseUrl = ").append(baseUrl).append("\n");
            builder.append("----------------------------").append("\n");
            builder.append("Request Url = ").append(url).append("\n");
            builder.append("----------------------------").append("\n");
            builder.append("Request ").append("params = ").append("\n").append(requestParmas).append("\n");
            builder.append("----------------------------").append("\n");
            builder.append("Throwable = ").append("\n").append(Log.getStackTraceString(e));
            AppLogger.error("car_api", builder.toString());
        }
    }

    private static void printHttpLog(String baseUrl, String url, String requestParmas, String json) {
        if (RenbetoConfig.isDebugMode()) {
            StringBuilder builder = new StringBuilder();
            builder.append("Request BaseUrl = ").append(baseUrl).append("\n");
            builder.append("----------------------------").append("\n");
            builder.append("Request Url = ").append(url).append("\n");
            builder.append("----------------------------").append("\n");
            builder.append("Request ").append("params = ").append("\n").append(requestParmas).append("\n");
            builder.append("----------------------------").append("\n");
            builder.append("Response = ").append("\n").append(json);
            AppLogger.debug("car_api", builder.toString());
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
        // Clearing first means the forced refresh cannot reuse the stale key; toggleKeyRefresh
        // below refreshes without clearing.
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
        // A new map per call, so callers may add to it without affecting other requests.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("keyType", "Android_600");
        return headerMap;
    }

    @Override
    public void logRequestSent() {
        HashMap<String, String> params = new HashMap<>(7);
        // url and origParam go in first and URL parameters after, so a parameter with either name
        // replaces those entries.
        params.put("url", getBaseURL() + getURLAction());
        params.put("origParam", getParamString());
        params.putAll(getURLParam());
        MonitorManager.getInstance().trackEvent(HostApplication.getInstance(), false, "Network.API.Request", params, null, null, null);
    }

    @Override
    public void logRequestError(Throwable e) {
        BaseByteArrayUploadRequest.printErorHttpLog(getBaseURL(), getURLAction(), getParamString(), e);
        // Errors carry the throwable and the request remark; logRequestFailed instead passes no
        // throwable and includes the response body.
        MonitorManager.getInstance().reportError(false, "Failure_Error_NetworkApi", e, getEventId(), getRequestRemark(), "");
    }

    @Override
    public void logRequestSuccess(String json) {
        BaseByteArrayUploadRequest.printHttpLog(getBaseURL(), getURLAction(), getParamString(), json);
        // The monitor event records the raw response JSON; the framed debug dump is written only
        // in debug mode.
        MonitorManager.getInstance().trackEvent(HostApplication.getInstance(), false, "Network.API.Response", json, null, null, null);
    }

    @Override
    public void logRequestFailed(String s) {
        MonitorManager.getInstance().reportError(false, "Failure_Error_NetworkApi", null, getEventId(), getResponseRemark(s), "");
    }
}
