/*
 * Static entry points that return the names or package ids of installed map apps by delegating to
 * the MapNavigator singleton, or null when context is null. Each call rescans and returns the
 * navigator's shared list, which the next call clears and refills.
 */
package app.map.navigation;

import android.content.Context;

import java.util.ArrayList;

/**
 * List map application names and package names.
 */
public class MapAppLookup {

    public static ArrayList getInstalledMapNames(Context context) {
        if (context != null) {
            return MapNavigator.getInstance(context).listMapNames(context);
        } else {
            return null;
        }
    }

    public static ArrayList getInstalledMapPackages(Context context) {
        if (context != null) {
            return MapNavigator.getInstance(context).listMapPackages(context);
        } else {
            return null;
        }
    }
}
