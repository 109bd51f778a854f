// Stand-in for com.uyumao.sdk.UYMManager (the device-info module bundled with Umeng, not served by any
// registry): keeps which collections the app switched off.
package com.uyumao.sdk;

import android.content.Context;

public class UYMManager {
    private static boolean ym3 = true;
    private static boolean ym4 = true;

    public static void enableYm3(Context context, boolean enable) {
        ym3 = enable;
    }

    public static void enableYm4(Context context, boolean enable) {
        ym4 = enable;
    }
}
