/*
 * Receives push broadcasts and turns them into notifications. onReceive maps the byte busType
 * extra to a PushReceiverType. If the app process is running, it passes the JSON msg on; otherwise
 * it only starts SplashActivity and drops the message. The message is parsed into a PushInfoModel
 * and packed with the type into an intent for NotificationClickReceiver. That intent is sent at
 * once when isFromFirmPush is set, or attached to a shown notification. When notifications are
 * disabled, the app's notification settings open instead.
 */
package com.ixratia.usedcar.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.fastjson.JSON;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.utils.AppUtils;
import com.ixratia.usedcar.start.SplashActivity;

import logging.AppLogger;

import app.notification.NotificationHelper;

import util.StringUtils;

public class PushBroadcastReceiver extends BroadcastReceiver {

    /**
     * Used both as the PendingIntent request code and as the notification id, and raised after
     * each notification. Successive notifications from the same receiver instance therefore
     * neither replace each other nor overwrite each other's extras under FLAG_UPDATE_CURRENT.
     */
    public int notificationId = 1;
    /**
     * Set by onReceive and read later by showNotification, so it has to be assigned before
     * dispatchMessage runs.
     */
    private boolean fromFirmPush;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        // A missing extra yields -1, which mapByteToValue turns into INVALID_PUSH.
        int typeByte = -1;
        try {
            typeByte = intent.getByteExtra("busType", (byte) -1);
            String message = intent.getStringExtra("msg");
            fromFirmPush = intent.getBooleanExtra("isFromFirmPush", false);
            PushReceiverType busType = PushReceiverType.mapByteToValue((byte) typeByte);
            AppLogger.d("PushBroadcastReceiver", "busType: " + busType + " isFromFirmPush:" + fromFirmPush);
            AppLogger.d("PushBroadcastReceiver", "msg: " + message);
            if (AppUtils.isAppRunning(UsedCarApplication.getInstance())) {
                dispatchMessage(busType, message, context);
            } else {
                openSplash(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 推送消息分发
     */
    private void dispatchMessage(PushReceiverType busType, String message, Context context) {
        // An empty or missing message ends handling without showing anything.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        PushInfoModel pushInfo = parsePushInfo(message);
        showNotification(context, busType, pushInfo);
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

    private void showNotification(Context context, PushReceiverType busType, PushInfoModel pushInfo) {
        Intent actionIntent = new Intent(context, NotificationClickReceiver.class);
        actionIntent.putExtra("push_info", pushInfo);
        actionIntent.putExtra("busType", busType);
        // No notification is shown here: the click receiver gets the broadcast at once, so its
        // handling runs as if the user had tapped.
        if (fromFirmPush) {
            context.sendBroadcast(actionIntent);
        } else {
            // With notifications disabled, this message is never shown; the user is taken to the
            // app's notification settings instead.
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                // On Android 12 (S) and later a PendingIntent must declare its mutability, so
                // FLAG_IMMUTABLE is added there.
                int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flags |= PendingIntent.FLAG_IMMUTABLE;
                }
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, actionIntent, flags);

                NotificationHelper notificationHelper = new NotificationHelper(context);
                // The title falls back to the app name when the payload title is empty.
                Notification notification = notificationHelper.createSimpleNotification(StringUtils.isEmpty(pushInfo.getTitle()) ? UsedCarApplication.getInstance().getString(R.string.app_name) : pushInfo.getTitle(), pushInfo.getMessage(), pendingIntent, 0, R.mipmap.ic_launcher);
                notificationHelper.showNotification(notificationId++, notification);
            }
        }
    }

    private PushInfoModel parsePushInfo(String message) {
        return JSON.parseObject(message, PushInfoModel.class);
    }
}
