/*
 * Reads and writes the crash switch in preferences under "crash_open"; it counts as on until
 * something stores false.
 */
package app.debug.settings;

import android.content.Context;

import com.ixratia.devkit.util.PreferenceUtil;

public class FeatureGate {

    public static boolean isCrashOpen(Context context) {
        return PreferenceUtil.getBoolean(context, "crash_open", true);
    }

    public static void setCrashOpen(Context context, boolean open) {
        PreferenceUtil.putBoolean(context, "crash_open", open);
    }
}
