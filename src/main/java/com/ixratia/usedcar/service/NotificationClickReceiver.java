/*
 * Handles a tap on a push notification: it reads the push_info payload and the busType value from
 * the intent, flushes AnalyticsTracker, reports the tap with the payload's batch number, and then
 * navigates. A COMMON_WEB push opens CommonWebActivity on the URL from the payload params. Every
 * other type, INVALID_PUSH included, starts the app through SplashActivity.
 */
package com.ixratia.usedcar.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.analytics.AnalyticsTracker;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.start.SplashActivity;

import monitor.MonitorManager;

/**
 * 通知点击广播类
 */

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        onPushClicked(context, intent);
    }

    private void onPushClicked(Context context, Intent intent) {
        PushInfoModel pushInfo = (PushInfoModel) intent.getSerializableExtra("push_info");
        PushReceiverType pushReceiverType =
                (PushReceiverType) intent.getSerializableExtra("busType");
        AnalyticsTracker.getInstance().flush();
        reportPushTap(context, pushInfo.getBatchNo());

        if (pushReceiverType == PushReceiverType.COMMON_WEB) {
            // A COMMON_WEB push without params is still reported but opens nothing.
            if (pushInfo.getParams() != null) {
                openWebPage(context, pushInfo.getParams().getUrl());
            }
        } else {
            openSplash(context);
        }
    }

    private void openWebPage(Context context, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("webview_title", "");
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_is_show_title", true);
        intent.putExtra("webview_pagename", "");
        // NEW_TASK is needed because the activity is started from a receiver context, not from an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void reportPushTap(Context context, String batchNo) {
        // Any failure while building or sending the tracking event is caught and printed, so
        // navigation still goes ahead.
        try {
            JSONObject params = new JSONObject();
            params.put("batchNo", batchNo);
            MonitorManager.getInstance().trackEvent(context, "XQ_APP_PUSH_Tap", params.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开应用主页
     */
    private void openSplash(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
