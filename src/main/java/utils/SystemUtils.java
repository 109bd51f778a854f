/*
 * Holds the application Context passed to init and reads integers from the "monitor_system"
 * preferences, returning the default until init has run.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 监控 SDK 的应用 Context 与本地保存的整数配置（如云端配置版本号）
 */
public class SystemUtils {

    private static final String PREFS_NAME = "monitor_system";

    private static Context appContext;

    private SystemUtils() {
    }

    public static void init(Context context) {
        // Keeps the application context where there is one, so a passed Activity is not held past
        // its life.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static int getInt(String key, int defValue) {
        if (appContext == null) {
            // Before init, every key reads as defValue.
            return defValue;
        }
        SharedPreferences sp = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }
}
