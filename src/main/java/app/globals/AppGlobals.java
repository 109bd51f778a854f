/*
 * Static holder that exposes the application context and an initialized flag to the rest of the
 * app.
 */
package app.globals;

import android.content.Context;

/**
 * 全局模块中提供 application 和 log 的方法
 */
public class AppGlobals {

    private static boolean initialized = false;

    private static android.content.Context appContext;

    /**
     * application
     */
    public static android.content.Context getAppContext() {
        // Returns whatever context is stored in appContext, which may be null.
        return appContext;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * log
     */
    public static void log(String str) {}
}
