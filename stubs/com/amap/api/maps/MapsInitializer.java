// Stand-in for AMap's com.amap.api.maps.MapsInitializer (AMap maps SDK, not served by any registry): keeps
// the privacy answers the app gives before a map is made.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    /**
     * Only stored, never read, so maps are made without them, unlike AMap, which first needs both
     * answers.
     */
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
