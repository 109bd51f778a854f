/*
 * A base class for a kept-alive service. Subclasses fill in the abstract hooks, and this class
 * drives them from onStartCommand, onBind, onDestroy and onTaskRemoved through DaemonHelper.
 */
package com.lorvalix.push.daemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 被保活的工作服务。每次启动先拉起看门狗 WatchDogService，再问 tryHandleCommand 是否应当停止：
 * 是则 onWork 停下工作并取消看门狗的定时拉活；否则工作未在运行（handleOther）时 onFallbackCommand 开始工作。
 * 服务被销毁或任务被清理时 onRestartIntent，然后拉起自己和看门狗。
 */
public abstract class AbsWorkService extends Service {

    /**
     * Boolean.TRUE means stop working; null counts as false.
     */
    public abstract Boolean tryHandleCommand(Intent intent, int flags, int startId);

    public abstract void onFallbackCommand(Intent intent, int flags, int startId);

    public abstract void onWork(Intent intent, int flags, int startId);

    /**
     * Reports whether work is already running. Null or false makes onFallbackCommand start it.
     */
    public abstract Boolean handleOther(Intent intent, int flags, int startId);

    public abstract IBinder createBinder(Intent intent, Void aVoid);

    public abstract void onRestartIntent(Intent intent);

    protected int onStart(Intent intent, int flags, int startId) {
        // The watchdog is started first, even when the subclass then stops. DaemonHelper ignores
        // the request until init has run.
        DaemonHelper.startDaemonService(WatchDogService.class);
        Boolean stop = tryHandleCommand(intent, flags, startId);
        if (stop != null && stop) {
            onWork(intent, flags, startId);
            if (DaemonHelper.enabled) {
                // setPackage limits delivery to this app. The enabled check also ensures
                // DaemonHelper.context has been set.
                DaemonHelper.context.sendBroadcast(new Intent("com.lorvalix.push.daemon.CANCEL_JOB_ALARM_SUB").setPackage(DaemonHelper.context.getPackageName()));
            }
        } else {
            Boolean running = handleOther(intent, flags, startId);
            if (running == null || !running) {
                onFallbackCommand(intent, flags, startId);
            }
        }
        // Always sticky, so the system recreates the service after it is killed, even after a
        // stop.
        return START_STICKY;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return onStart(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding also runs the start logic, with flags and startId of 0.
        onStart(intent, 0, 0);
        return createBinder(intent, null);
    }

    protected void onEnd(Intent rootIntent) {
        onRestartIntent(rootIntent);
        DaemonHelper.startDaemonService(DaemonHelper.daemonClass);
        DaemonHelper.startDaemonService(WatchDogService.class);
    }

    @Override
    public void onDestroy() {
        onEnd(null);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        onEnd(rootIntent);
    }
}
