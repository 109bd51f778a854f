/*
 * Keeps the process-wide key used to sign HTTP requests and refreshes it from the server.
 * refreshKey checks the network, builds a RefreshKeyRequest and executes it. Each failure bumps a
 * shared counter and reposts refreshKey 500 ms later through a lazily created Handler; a response
 * with the wrong code or no content counts as a failure. Once three attempts in a row have failed,
 * the next request asks for the static key instead. On success the counter resets, the stored key
 * becomes either the request's generated key or the user id, the returned uid is encrypted into
 * preferences, and one queued Runnable is run.
 */
package com.sz.ucar.commonsdk.http.key;

import android.os.Handler;
import android.text.TextUtils;

import com.sz.ucar.commonsdk.http.core.CommonApiHelper;
import com.sz.ucar.commonsdk.http.core.CommonHttpCallback;
import com.sz.ucar.commonsdk.http.core.HttpLogger;

import prefs.PreferenceStore;
import app.codec2.DigestUtil;
import network.NetworkUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 动态密钥帮助
 */
public class DynamicKeyHelper {
    /**
     * Read, and seeded when empty, by RefreshKeyRequest.getRefreshDynamicKey; replaced on each
     * successful refresh.
     */
    private static String dynamicKey;

    /**
     * Raw queue of Runnables; a successful refresh removes and runs only the head, leaving any
     * others queued.
     */
    private static ConcurrentLinkedQueue pendingCallbacks;
    private static boolean refreshing;
    /**
     * Consecutive failed attempts; reset to zero on success.
     */
    private static int failureCount;
    private static final Object lock;
    private static Handler handler;

    static {
        lock = new Object();
        pendingCallbacks = new ConcurrentLinkedQueue();
        refreshing = false;
        failureCount = 0;
    }

    private static void refreshKey() {
        if (!NetworkUtils.isNetworkAvailable(CommonApiHelper.getInstance().getContext())) {
            HttpLogger.logError("");
            refreshing = false;
            return;
        }
        HttpLogger.logDebug("开始刷新密钥");
        final RefreshKeyRequest request = new RefreshKeyRequest(CommonApiHelper.getInstance().getContext(), CommonApiHelper.getInstance().isEnabled());
        // Example: after failures one, two and three the counter is 3, so the fourth attempt sends
        // flag 0 for the static key.
        if (failureCount >= 3) {
            request.useStaticKey();
            HttpLogger.logDebug("申请使用静态密钥");
        }
        CommonApiHelper.executeRequest(request, new CommonHttpCallback<DynamicKeyHttpResponse<Boolean>>() {
            @Override
            public void onStart() {
                KeyMonitor.reportEvent("XQ_MY_RefreshKeyRequestStart");
            }

            @Override
            public void onFailure(Throwable throwable) {
                ++failureCount;
                HttpLogger.logError(failureCount + "");
                KeyMonitor.reportFailure(throwable, request);
                scheduleRefresh();
            }

            @Override
            public void onSuccess(DynamicKeyHttpResponse<Boolean> response) {
                if (response.getCode() == request.getSuccessCode() && response.getContent() != null) {
                    refreshing = false;
                    failureCount = 0;
                    boolean useDynamic = response.getContent();
                    HttpLogger.logWarning("刷新密钥成功, use dynamic = " + useDynamic);
                    if (useDynamic) {
                        setDynamicKey(request.getRefreshDynamicKey());
                        KeyMonitor.reportUuid(response.getUid(), "");
                    } else {
                        setDynamicKey(CommonApiHelper.getInstance().getUserId());
                        KeyMonitor.reportUuid(response.getUid(), "");
                    }
                    if (!TextUtils.isEmpty(response.getUid())) {
                        String uuid = DigestUtil.encrypt(response.getUid(), "");
                        PreferenceStore.putString("key_uuid", uuid);
                    }
                    if (!pendingCallbacks.isEmpty()) {
                        ((Runnable) pendingCallbacks.poll()).run();
                    }
                } else {
                    // A wrong code or null content is handled as a failure, so it also reschedules
                    // and counts toward the static-key switch.
                    this.onFailure(null);
                }

            }
        });
    }

    private static void scheduleRefresh() {
        if (null == handler) {
            handler = new Handler();
        }
        handler.postDelayed(() -> refreshKey(), 500);
    }

    private DynamicKeyHelper() {
    }


    public static String getDynamicKey() {
        return dynamicKey;
    }

    public static void setDynamicKey(String dynamicKey) {
        DynamicKeyHelper.dynamicKey = dynamicKey;
    }

}
