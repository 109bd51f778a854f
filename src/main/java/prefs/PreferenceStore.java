/*
 * Static facade over one private SharedPreferences file. init opens the file once from the
 * application context. After that, the typed put and get methods read and write keys directly.
 * Writes use apply, which updates memory at once, writes to disk in the background and reports no
 * result.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 全局键值存储（SharedPreferences）。BaseApplication.onCreate 中先调用 init，之后各处直接用静态方法读写。
 */
public class PreferenceStore {

    private static final String FILE_NAME = "app_preference_store";

    /**
     * Null until init runs; every other method dereferences it, so calling any of them first
     * throws NullPointerException.
     */
    private static SharedPreferences preferences;

    private PreferenceStore() {
    }

    public static void init(Context context) {
        // The application context is used, so an Activity passed in is not held by the static
        // field.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * 同 putString。
     */
    public static void put(String key, String value) {
        putString(key, value);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
