/*
 * Forwards key-refresh events, uid reports and failures to MonitorManager, catching and logging
 * every exception so reporting cannot interrupt the refresh callbacks.
 */
package com.sz.ucar.commonsdk.http.key;

import com.sz.ucar.commonsdk.http.core.CommonApiHelper;
import com.sz.ucar.commonsdk.http.core.CommonHttpRequest;
import com.sz.ucar.commonsdk.http.core.HttpLogger;

import java.util.HashMap;

import monitor.MonitorManager;

/**
 * key监听
 */
class KeyMonitor {

    static void reportEvent(String event) {
        try {
            MonitorManager.getInstance().trackEvent(CommonApiHelper.getInstance().getContext(), event);
        } catch (Exception e) {
            HttpLogger.logError(e.toString());
        }
    }

    /**
     * Sends a one-entry map with the uid under uuid, using path as the event name given to
     * trackEventWithParams.
     */
    static void reportUuid(String uuid,String path) {
        HashMap<String, String> parms = new HashMap<String, String>(1);
        parms.put("uuid", uuid);
        try {
            MonitorManager.getInstance().trackEventWithParams(CommonApiHelper.getInstance().getContext(), path, parms);
        } catch (Exception e) {
            HttpLogger.logError(e.toString());
        }
    }


    static void reportFailure(Throwable t, CommonHttpRequest request) {
        try {
            MonitorManager.getInstance().trackFailure(false, "XQ_MY_RefreshKeyRequestFailure", t, request.getEventId(), buildRequestPath(request), "");
        } catch (Exception e) {
            HttpLogger.logError(e.toString());
        }
    }

    /**
     * A null base URL is treated as empty, so the path is then just the action, e.g.
     * resource/common/refreshKey.
     */
    private static String buildRequestPath(CommonHttpRequest request) {
        return  (request.getBaseURL() == null ? "" : request.getBaseURL()) + request.getUrlAction();
    }

    private KeyMonitor() {
    }

}
