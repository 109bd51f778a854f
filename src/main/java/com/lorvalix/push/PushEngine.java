/*
 * Static entry point that owns one PushConnector, resolves the host, app name, app version and
 * device id before each start, and forwards heart-level changes. Settings come from an optional
 * PushConfig given to setConfig, then from PushUtils config values, then from the built-in
 * defaults. Received transports are republished as local broadcasts. Connector errors restart the
 * connector while a reference to it is held. stopPushEngine drops that reference, so the next
 * start attaches a new listener.
 */
package com.lorvalix.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvalix.push.core.CoreEngine;
import com.lorvalix.push.core.PushConnector;
import com.lorvalix.push.vo.TransportVO;

import app.log.Logger;
import pushutil.PushUtils;
import app.push2.TransportCallback;

public class PushEngine {
    private static PushConfig config;
    private static String pushHost = "netmanagertest.acme.example/acmenetmanager";
    private static String appName = "ucs";
    private static String appVersion = "800211";
    private static String deviceId;
    private static PushConnector engine;

    public static void setConfig(PushConfig pushConfig) {
        config = pushConfig;
    }

    public static void changeHeartLevel(CoreEngine.HEART_LEVEL heart_level) {
        if (engine != null) {
            engine.changeHeartLevel(heart_level);
        } else {
            Logger.info("==== PushEngine.isClose ====");
        }
    }


    /**
     * The id is generated once per app package and stored in the "pushEngine" preferences under
     * the package name plus ".deviceId". Later calls return the stored value. Being synchronized
     * stops two first calls from generating and storing different ids, and commit writes the value
     * before it is returned.
     */
    public static synchronized String getDeviceId(Context context) {
        final String UCAR_DEVICEID = context.getPackageName() + ".deviceId";
        SharedPreferences sp = context.getSharedPreferences("pushEngine", Context.MODE_PRIVATE);
        String sharedDeviceId = sp.getString(UCAR_DEVICEID, null);
        Logger.info("====PushEngine.getSharedDeviceId= " + sharedDeviceId);
        if (TextUtils.isEmpty(sharedDeviceId)) {
            sharedDeviceId = PushUtils.generateDeviceId(context);
            Logger.info("====PushEngine.getDeviceId= " + sharedDeviceId);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(UCAR_DEVICEID, sharedDeviceId);
            editor.commit();
        }
        return sharedDeviceId;
    }

    /**
     * Each value takes the PushConfig entry when it is non-empty, otherwise the config value with
     * the current field as default. This means a value resolved by an earlier start becomes the
     * next default.
     */
    private static void initConfig(Context context) {
        if (config == null) {
            pushHost = PushUtils.getConfigValue(context, "pushHost", pushHost);
            appName = PushUtils.getConfigValue(context, "appName", appName);
            appVersion = PushUtils.getConfigValue(context, "appVersion", appVersion);
            Logger.setDebug(PushUtils.getConfigValue(context, "debug", "false").equals("true"));
            deviceId = getDeviceId(context);
        } else {
            pushHost = TextUtils.isEmpty(config.getPushHost()) ? PushUtils.getConfigValue(context, "pushHost", pushHost) : config.getPushHost();
            appName = TextUtils.isEmpty(config.getAppName()) ? PushUtils.getConfigValue(context, "appName", appName) : config.getAppName();
            appVersion = TextUtils.isEmpty(config.getAppVersion()) ? PushUtils.getConfigValue(context, "appVersion", appVersion) : config.getAppVersion();
            deviceId = TextUtils.isEmpty(config.getDeviceId()) ? getDeviceId(context) : config.getDeviceId();
            // The debug flag follows the push host check: with a non-empty host it comes from the
            // config's isDebug, otherwise from the "debug" config value compared against "true".
            Logger.setDebug(TextUtils.isEmpty(config.getPushHost()) ? PushUtils.getConfigValue(context, "debug", "false").equals("true") : config.isDebug());
        }
    }

    public static boolean isRunning() {
        return engine != null ? engine.isRunning() : false;
    }


    public static synchronized void startPushEngine(final Context context) {
        initConfig(context);

        if (engine == null) {
            // PushConnector.getInstance keeps one shared object, so the resolved settings reach it
            // only when it is first created, and later starts reuse the earlier values.
            engine = PushConnector.getInstance(context, pushHost, deviceId, appName, appVersion);
            engine.setListener(new TransportCallback() {
                @Override
                public void onTransport(TransportVO transportVO) {
                    Intent intent = new Intent();
                    intent.setAction("new_push_receive_message");
                    intent.putExtra("msg", transportVO.getContent());
                    intent.putExtra("busType", transportVO.getBusType());
                    // This is a local broadcast only: receivers must register with
                    // LocalBroadcastManager for "new_push_receive_message" and read the "msg" and
                    // "busType" extras.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    Logger.info("Broadcast for push message has been sent");
                }

                @Override
                public void onError(Throwable exception) {
                    // The null check ends reconnection once stopPushEngine has cleared the field.
                    // Otherwise each error re-enters the connector's start, which ignores the call
                    // while a start is pending or a connection is up.
                    if (engine != null) {
                        Logger.info("==========startPushEngine.onNetException=");
                        engine.startPushEngine();
                    }
                }
            });
        }

        // This runs on every call, not only when the connector is first created, so calling again
        // retries the node fetch.
        engine.startPushEngine();
    }

    public static synchronized void stopPushEngine() {

        if (engine != null) {
            engine.stopPushEngine();
            engine = null;
        }
    }
}
