/*
 * Static facade over PushService and CoreEngine for the push lifecycle. Callers start the service
 * once with the app identity, may change the heartbeat level afterwards with an int code, and stop
 * it. The class holds no state, so every call goes straight to PushService.
 */
package app.push3;

import android.app.Application;

import com.lorvalix.push.PushService;
import com.lorvalix.push.core.CoreEngine;

import logging.AppLogger;

/**
 * 推送服务的启动、心跳级别设置与停止
 */
public class PushSdk {
    /**
     * The private constructor leaves only the static methods.
     */
    private PushSdk() {
    }
    /**
     * Maps 1 to HIGHT, 2 to NORMAL and 3 to LOW; any other value falls back to NORMAL.
     */
    public static void setHeartLevel(int level){
        CoreEngine.HEART_LEVEL heartLevel;
        switch (level){
            case 1:
                heartLevel = CoreEngine.HEART_LEVEL.HIGHT;
                break;
            case 2:
                heartLevel = CoreEngine.HEART_LEVEL.NORMAL;
                break;
            case 3:
                heartLevel = CoreEngine.HEART_LEVEL.LOW;
                break;
            default:
                heartLevel = CoreEngine.HEART_LEVEL.NORMAL;
                break;
        }
        // The level is passed on every call, even when it equals the current one. For example, 0
        // or 7 both end here as NORMAL, the same as 2.
        PushService.changeHeartLevel(heartLevel);
    }
    /**
     * 初始化
     *
     * @param context {@link Application}
     * @param url     推送地址
     * @param appName 应用名称
     * @param appVersion 应用版本
     * @param deviceId   设备ID
     */
    public static void start(final Application context, String url, final String appName, final String appVersion, final String deviceId,boolean isDebug, boolean cleanProcess) {
        // The URL, app identity and device id are logged as plain text.
        AppLogger.log("start new Push url:"+url+" appName:"+appName + "appVersion:"+appVersion+" deviceId: "+deviceId+" isDebug:"+isDebug);
        // The daemon is set up before the config is saved and the service started.
        PushService.initDaemon(context,cleanProcess);
        // isDebug is passed only to the saved configuration, and cleanProcess is used only by
        // initDaemon above.
        PushService.saveConfigAndStart(context,url,appName,appVersion,deviceId,isDebug);
        // Every start ends on the NORMAL level, so a level set before start is overwritten.
        setHeartLevel(2);

    }



    /**
     * 停止推送
     */
    public static void stop() {
        // Stopping only resets the start count kept by PushService.
        PushService.resetStartCount();
    }

}
