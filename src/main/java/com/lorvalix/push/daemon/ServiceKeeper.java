/*
 * The static entry point for keep-alive. init records the worked service in DaemonHelper and
 * stores a start-count flag, and keepAlive starts a service.
 */
package com.lorvalix.push.daemon;

import android.app.Application;

/**
 * 保活的入口：登记被保活的工作服务并启动它
 */
public class ServiceKeeper {
    private static boolean countStarts;

    private ServiceKeeper() {
    }

    /**
     * countStarts：工作服务启动时是否清零它的启动计数
     */
    public static void init(Application application, Class<? extends AbsWorkService> serviceClass, boolean countStarts) {
        DaemonHelper.init(application, serviceClass);
        ServiceKeeper.countStarts = countStarts;
    }

    public static boolean isCountStarts() {
        return countStarts;
    }

    public static void keepAlive(Class<? extends AbsWorkService> serviceClass) {
        // Does nothing until init has run, because DaemonHelper drops start requests while
        // disabled.
        DaemonHelper.startDaemonService(serviceClass);
    }
}
