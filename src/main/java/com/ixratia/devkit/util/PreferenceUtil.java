/*
 * Reads and writes typed values in one private preferences file that every method shares. Writes
 * use apply, so the in-memory value changes at once and the disk write happens in the background.
 */
package com.ixratia.devkit.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class PreferenceUtil {

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("shared_prefs_dev_kit", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // A null context returns false rather than defValue; only this method and putBoolean guard
        // against a null context.
        if (context == null)
            return false;
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        // Throws ClassCastException if the key holds a value of another type.
        return getPrefs(context).getInt(key, defValue);
    }

    public static Set<String> getStringSet(Context context, String key, Set<String> defValue) {
        return getPrefs(context).getStringSet(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (context == null)
            return;
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

}
