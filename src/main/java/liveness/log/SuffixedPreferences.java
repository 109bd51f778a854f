/*
 * Stores strings in the private SharedPreferences file "MegviiSDKPreference" and appends a suffix
 * to every key. The public constructor sets an empty suffix, so keys are stored as given. All
 * accessors are synchronized on the instance.
 */
package liveness.log;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.InvalidParameterException;

public final class SuffixedPreferences {
    private        SharedPreferences preferences;
    private        String            keySuffix = "";

    public SuffixedPreferences(Context context) {
        this(context, "MegviiSDKPreference", "");
    }

    private SuffixedPreferences(Context context, String name, String suffix) {
        // A null context throws InvalidParameterException before any file is opened; the
        // preferences come from the application context.
        if (context == null) {
            throw new InvalidParameterException();
        }
        this.keySuffix = suffix;
        this.preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public final synchronized String getString(String key) {
        // Returns null when the key is absent.
        return this.preferences.getString(key + this.keySuffix, null);
    }

    public final synchronized void putString(String key, String value) {
        this.preferences.edit().putString(key + this.keySuffix, value).apply();
    }

    /**
     * Reads first, then removes the key. apply updates the in-memory values at once and writes to
     * disk in the background, so a second call returns null.
     */
    public final synchronized String getAndRemove(String key) {
        String value = this.preferences.getString(key + this.keySuffix, null);
        this.preferences.edit().remove(key + this.keySuffix).apply();
        return value;
    }
}
