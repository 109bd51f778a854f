/*
 * A daemon-managed work service whose static calls toggle a running flag that tryHandleCommand
 * reports back. onFallbackCommand turns the settings saved by saveConfigAndStart into a PushConfig
 * and starts PushEngine. The settings share the "pushEngine" preferences file with PushEngine's
 * generated device id, under different keys. initDaemon registers this class with ServiceKeeper.
 */
package com.lorvalix.push;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;

import com.lorvalix.push.core.CoreEngine;
import com.lorvalix.push.daemon.AbsWorkService;
import com.lorvalix.push.daemon.ServiceKeeper;

import prefs.PreferenceStore;
import app.log.Logger;

public class PushService extends AbsWorkService {

    private static boolean running;

    public static void startService() {
        running = true;
        // Sets the flag and tears down any current connector; in this class the engine is started
        // again from onFallbackCommand.
        PushEngine.stopPushEngine();
        // When ServiceKeeper counts starts, the stored count returns to 0 on each such call.
        if (ServiceKeeper.isCountStarts()) {
            resetStartCount();
        }
    }

    public static void changeHeartLevel(CoreEngine.HEART_LEVEL level) {
        PushEngine.changeHeartLevel(level);
    }

    public static void stopService() {
        running = false;
        // The flag is cleared before keepAlive, so tryHandleCommand reports false for the commands
        // that follow.
        ServiceKeeper.keepAlive(PushService.class);
    }

    public static void initDaemon(Application application, boolean debug) {

        ServiceKeeper.init(application, PushService.class, debug);
    }

    public static void resetStartCount() {
        PreferenceStore.putInt("PUSH_SERVICE_START_COUNT", 0);
    }

    public static void saveConfigAndStart(final Context context, final String pushHost, final String appName, final String appVersion, final String deviceId, final boolean isDebug) {
        // All four values must be non-empty. Otherwise nothing is saved, the daemon is left alone
        // and only a warning is logged.
        if (!TextUtils.isEmpty(pushHost) && !TextUtils.isEmpty(appName) && !TextUtils.isEmpty(appVersion) && !TextUtils.isEmpty(deviceId)) {
            SharedPreferences sf = context.getSharedPreferences("pushEngine", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sf.edit();
            editor.putString("pushHost", pushHost);
            editor.putString("appName", appName);
            editor.putString("appVersion", appVersion);
            editor.putString("deviceId", deviceId);
            editor.putBoolean("isDebug", isDebug);
            // commit writes synchronously, so the values are stored before stopService hands over
            // to ServiceKeeper and a later onFallbackCommand reads them.
            editor.commit();
            stopService();
        } else {
            Logger.warn(" PushService.startService params is null");
        }
    }

    @Override
    public void onRestartIntent(Intent intent) {
        Logger.info("===========PushService.ServiceKilled===============");
    }

    @Override
    public void onFallbackCommand(Intent intent, int flags, int startId) {
        Logger.info("===========PushService.startWork===============");
        final SharedPreferences sf = getSharedPreferences("pushEngine", Context.MODE_PRIVATE);
        // The device id is not part of this check. When it is missing, the config returns null for
        // it and PushEngine falls back to its own stored id.
        if (sf.contains("pushHost") && sf.contains("appName") && sf.contains("appVersion")) {
            // The anonymous config reads the preferences on every getter call, so it reflects what
            // is stored when PushEngine.initConfig asks.
            PushEngine.setConfig(new PushConfig() {
                @Override
                public boolean isDebug() {
                    return sf.getBoolean("isDebug", false);
                }

                @Override
                public String getPushHost() {
                    return sf.getString("pushHost", null);
                }

                @Override
                public String getAppName() {
                    return sf.getString("appName", null);
                }

                @Override
                public String getAppVersion() {
                    return sf.getString("appVersion", null);
                }

                @Override
                public String getDeviceId() {
                    return sf.getString("deviceId", null);
                }
            });
        }

        // This starts even when nothing was saved; PushEngine then uses any config set earlier or
        // its config-file defaults.
        PushEngine.startPushEngine(this);
    }

    @Override
    public void onWork(Intent intent, int flags, int startId) {
        startService();
    }

    @Override
    public Boolean tryHandleCommand(Intent intent, int flags, int startId) {
        return running;
    }

    @Override
    public Boolean handleOther(Intent intent, int flags, int startId) {
        return PushEngine.isRunning();
    }

    @Override
    public IBinder createBinder(Intent intent, Void aVoid) {
        // Binding to this service yields no interface.
        return null;
    }

}
