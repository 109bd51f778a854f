// Stand-in for Umeng's com.umeng.analytics.MobclickAgent (Umeng analytics SDK, not served by any registry):
// keeps the page collection mode; nothing is sent anywhere.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
