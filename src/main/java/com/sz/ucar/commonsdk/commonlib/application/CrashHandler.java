package com.sz.ucar.commonsdk.commonlib.application;

import android.content.Context;

import utils.CrashLogHelper;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;

    /**
     * 代码分支名，埋点机器人的消息带上它；为空时不带
     */
    public static String branchName;

    /**
     * 崩溃日志目录，dev kit 设置（其 Crash/ 目录）；没设置时由 CrashLogHelper 决定
     */
    private static String logDir;

    private Thread.UncaughtExceptionHandler defaultHandler;

    public synchronized static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    private CrashHandler() {

    }

    /**
     * Keeps the previous default handler so it still runs after the crash log is saved; a second
     * call leaves it as it is, so this handler is never chained to itself.
     */
    public void register() {
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            return;
        }
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static void setLogDir(String dir) {
        logDir = dir;
    }

    public static String getLogDir() {
        return logDir;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The context is null if the application instance has not been set yet.
        Context context = BaseApplication.getInstance();
        CrashLogHelper.saveCrashLog(context, e);

        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

}
