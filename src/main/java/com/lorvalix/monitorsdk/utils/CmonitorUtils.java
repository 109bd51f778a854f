package com.lorvalix.monitorsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class CmonitorUtils {
    private CmonitorUtils() {

    }

    /**
     * 获取当前网络名称 default，EDGE，GPRS，3G，4G，wifi
     */
    public static String getCurrentNetType(Context context) {
        String type = "default";
        if (context == null) {
            CmonitorLog.d("网络类型：context is null");
            return type;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return type;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            type = "wifi";
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            type = getMobileType(info);
        }
        CmonitorLog.d("网络类型：" + type);
        return type;
    }

    private static String getMobileType(NetworkInfo networkInfo) {
        String defaultNetWorkType = "3G";

        switch (networkInfo.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
                defaultNetWorkType = "GPRS";
                break;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                defaultNetWorkType = "EDGE";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE: {
                defaultNetWorkType = "4G";
                break;
            }
            default:
                defaultNetWorkType = "3G";
                break;
        }
        return defaultNetWorkType;

    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            CmonitorLog.d("isNetworkAvailable：context is null");
            return false;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            CmonitorLog.e("isNetworkAvailable exception ", e);
            return true;
        }
        return false;
    }
}
