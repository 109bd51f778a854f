/*
 * Static state shared by the keep-alive classes. init must run first, because every start call
 * returns early until enabled is set.
 */
package com.lorvalix.push.daemon;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * 保活的公共状态：是否已初始化、被保活的工作服务、应用 Context、拉活间隔，以及启动服务的方法
 */
public class DaemonHelper {
    /**
     * 6 * 60 * 1000 = 360000 ms, returned by getIntervalMillis.
     */
    private static final long INTERVAL_MILLIS = 6 * 60 * 1000;

    static boolean enabled;
    static Context context;
    static Class<? extends AbsWorkService> daemonClass;

    private DaemonHelper() {
    }

    static void init(Application app, Class<? extends AbsWorkService> serviceClass) {
        // Holds the Application, so the stored context outlives any activity.
        context = app;
        daemonClass = serviceClass;
        enabled = true;
    }

    static long getIntervalMillis() {
        return INTERVAL_MILLIS;
    }

    static void startDaemonService(Class<? extends android.app.Service> serviceClass) {
        if (!enabled) return;
        startService(new Intent(context, serviceClass));
    }

    /**
     * 后台不允许启动服务等情况下的异常不外抛，等下一次拉活
     */
    static void startService(Intent intent) {
        if (!enabled) return;
        try {
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
