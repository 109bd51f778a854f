/*
 * Base for multipart file uploads that fills the network layer's hooks from app state: base URL,
 * client id and version from RenbetoConfig, uid from the host application, event ids from
 * MonitorManager, key validation and refresh from DynamicKeyHelper, plus one constant keyType
 * header. Its lifecycle hooks send request, response and error events to MonitorManager, and in
 * debug mode also log a framed dump of URL, parameters and response or stack trace.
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

public abstract class BaseFileUploadRequest extends MultiRequest {
    public BaseFileUploadRequest() {
        super();
    }

    private HashMap<String, String> getRequestRemark() {
        HashMap<String, String> map = new HashMap<>(6);
        // The "request" URL is put first and URL parameters after, so a parameter of that name
        // overwrites it in the remark.
        map.put("request", getBaseURL() + getURLAction());
        map.putAll(getURLParam());
        return map;
    }

    private HashMap<String, String> getResponseRemark(final String json) {
        HashMap<String, String> map = new HashMap<>(7);
        map.put("request", getBaseURL() + getURLAction());
        map.putAll(getURLParam());
        // Adds the raw response last so it beats a same-named URL parameter; only logRequestFailed
        // uses this remark.
        map.put("response", json);
        return map;
    }

    private static void printErorHttpLog(String original, String url, String string, Throwable th) {
        // Nothing is built or logged outside debug mode.
        if (RenbetoConfig.isDebugMode()) {
            StringBuilder sb = new StringBuilder();
            sb.append("Request BaseUrl = ").append(original).append("\n");
            sb.append("----------------------------").append("\n");
            sb.append("Request Url = ").append(url).append("\n");
            sb.append("----------------------------").append("\n");
            sb.append("Request ").append("params = ").append("\n").append(string).append("\n");
            sb.append("----------------------------").append("\n");
            sb.append("Throwable = ").append("\n").append(Log.getStackTraceString(th));
            AppLogger.error("car_api", sb.toString());
        }
    }

    private static void printHttpLog(String original, String url, String string, String json) {
        if (RenbetoConfig.isDebugMode()) {
            StringBuilder sb = new StringBuilder();
            sb.append("Request BaseUrl = ").append(original).append("\n");
            sb.append("----------------------------").append("\n");
            sb.append("Request Url = ").append(url).append("\n");
            sb.append("----------------------------").append("\n");
            sb.append("Request ").append("params = ").append("\n").append(string).append("\n");
            sb.append("----------------------------").append("\n");
            sb.append("Response = ").append("\n").append(json);
            AppLogger.debug("car_api", sb.toString());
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
    public void saveUid(String str) {
        HostApplication.getInstance().safeStore("APP_KEY_UID", str);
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
        // The key is cleared before a forced refresh so the old one cannot be reused;
        // toggleKeyRefresh only asks for a normal refresh.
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
        // Built fresh per call; keyType is the only header this class adds.
        Map<String, String> map = new HashMap<>();
        map.put("keyType", "Android_600");
        return map;
    }

    @Override
    public void logRequestSent() {
        HashMap<String, String> map = new HashMap<>(7);
        map.put("url", getBaseURL() + getURLAction());
        map.put("origParam", getParamString());
        // URL parameters are added after url and origParam and replace them on a key clash.
        map.putAll(getURLParam());
        MonitorManager.getInstance().trackEvent(HostApplication.getInstance(), false, "Network.API.Request", map, null, null, null);
    }

    @Override
    public void logRequestError(Throwable th) {
        BaseFileUploadRequest.printErorHttpLog(getBaseURL(), getURLAction(), getParamString(), th);
        // Errors pair the throwable with the request remark; logRequestFailed sends a null
        // throwable with the response remark.
        MonitorManager.getInstance().reportError(false, "Failure_Error_NetworkApi", th, getEventId(), getRequestRemark(), "");
    }

    @Override
    public void logRequestSuccess(String json) {
        BaseFileUploadRequest.printHttpLog(getBaseURL(), getURLAction(), getParamString(), json);
        // The monitor event gets the raw JSON; only the debug log frames it with the request
        // details.
        MonitorManager.getInstance().trackEvent(HostApplication.getInstance(), false, "Network.API.Response", json, null, null, null);
    }

    @Override
    public void logRequestFailed(String str) {
        MonitorManager.getInstance().reportError(false, "Failure_Error_NetworkApi", null, getEventId(), getResponseRemark(str), "");
    }
}
