/*
 * Thin checks for runtime and overlay permissions, plus a jump to the overlay settings page.
 */
package com.ixratia.devkit.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * Permission checks of the dev kit: granted runtime permissions, and drawing over other apps.
 */
public class PermissionUtils {

    /**
     * All permissions must be granted. The first denied one returns false, and an empty list
     * returns true.
     */
    public static boolean checkPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Opens the system page where the user lets this app draw over other apps.
     */
    public static void requestOverlayPermission(Context context) {
        // The package URI opens this app's own entry rather than the list of all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK lets a non-activity context, such as the application, start the settings page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
