/*
 * Lazily built singleton holding one mutable map. getCommonInfo returns that live map, so callers
 * read and add entries on it directly.
 */
package app.flutter.callback;

import java.util.HashMap;

/**
 * 埋点的公共参数：曝光埋点（app.tracker.ViewUtils）把它们加到每个被追踪的 View 上
 */
public class AnalyticsManager {
    private static volatile AnalyticsManager instance;

    private final HashMap<String, Object> commonInfo = new HashMap<>();

    /**
     * Double-checked locking on the volatile field gives one instance even when the first calls
     * race.
     */
    public static AnalyticsManager getInstance() {
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager();
                }
            }
        }
        return instance;
    }

    private AnalyticsManager() {
    }

    public HashMap<String, Object> getCommonInfo() {
        return commonInfo;
    }
}
