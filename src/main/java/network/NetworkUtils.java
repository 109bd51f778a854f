/*
 * Answers connectivity questions from ConnectivityManager's active network: a yes/no check and a
 * short text label. Both treat a missing ConnectivityManager or a missing active network as
 * disconnected.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态查询。
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // An active network can exist without being connected, so both conditions are required.
        return info != null && info.isConnected();
    }

    /**
     * 同 isConnected。
     */
    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    /**
     * 当前网络的描述，如 "WIFI"、"MOBILE(LTE)"；无网络时为 "NONE"。
     */
    public static String getNetworkInfo(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        String subtype = info.getSubtypeName();
        // A null or empty subtype gives just the type name, without parentheses.
        if (subtype == null || subtype.length() == 0) {
            return info.getTypeName();
        }
        return info.getTypeName() + "(" + subtype + ")";
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null; that case is reported as no network instead of
        // throwing.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
