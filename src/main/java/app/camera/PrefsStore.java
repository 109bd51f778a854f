/*
 * Reads and writes string values in one named private SharedPreferences file, looking the file up
 * again from the stored Context on each call.
 */
package app.camera;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 从SharedPreferences中获取字符串
 */
public class PrefsStore {
    private Context context;
    private String prefsName = "YueSuoPing";

    public PrefsStore(Context context) {
        this.context = context;
    }

    public String getString(String key) {
        // A missing key yields null.
        SharedPreferences prefs = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE).edit();
        prefs.putString(key, value);
        // commit writes synchronously, blocking until the value is saved.
        prefs.commit();
    }
}
