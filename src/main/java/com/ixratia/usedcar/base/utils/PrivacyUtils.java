/*
 * Stores the privacy-agreement flag in PreferenceStore under "privacy_agree" and decides whether
 * the privacy prompt must be shown.
 */
package com.ixratia.usedcar.base.utils;

import prefs.PreferenceStore;
import session.SessionManager;

public class PrivacyUtils {
    public static boolean isPrivacyAgreed(){
        return PreferenceStore.getBoolean("privacy_agree", false);
    }

    /**
     * 是否需要显示隐私协议
     */
    public static boolean shouldShowPrivacy(){
        boolean sessionHasExpired = SessionManager.getInstance().hasExpired();
        boolean isPrivacyAgreed = isPrivacyAgreed();
        // The prompt is due when the session has expired, even if the user agreed earlier, or when
        // no agreement is stored, since the flag defaults to false.
        return sessionHasExpired || !isPrivacyAgreed;
    }

    public static void setPrivacyAgreed(boolean isAgreed) {
        PreferenceStore.putBoolean("privacy_agree", isAgreed);
    }
}
