/*
 * View-tracking helpers: fill a TrackerFrameLayout's e from AnalyticsManager and the Activity root
 * view's tag, sample calls by percentage, and check a view for a tracking tag.
 */
package app.tracker;

import android.app.Activity;
import android.view.View;

import app.flutter.callback.AnalyticsManager;
import com.tmall.wireless.viewtracker.internal.ui.TrackerFrameLayout;
import app.log.Logger;

import java.util.HashMap;
import java.util.Random;

public class ViewUtils {
    public static void addCommonArgsInfo(TrackerFrameLayout trackerFrameLayout) {
        // Nothing happens unless the context is an Activity, because the root view comes from its
        // window.
        if (trackerFrameLayout.getContext() != null && trackerFrameLayout.getContext() instanceof Activity) {
            Activity activity = (Activity) trackerFrameLayout.getContext();
            View rootView = activity.getWindow().getDecorView();
            trackerFrameLayout.e.clear();
            HashMap globalInfo = AnalyticsManager.getInstance().getCommonInfo();
            if (globalInfo != null) {
                trackerFrameLayout.e.putAll(globalInfo);
            }

            // The tag under -9003 must be a HashMap or this cast throws; null or empty maps are
            // skipped.
            HashMap<String, String> commonInfo = (HashMap<String, String>) rootView.getTag(-9003);
            if (commonInfo != null && !commonInfo.isEmpty()) {
                trackerFrameLayout.e.putAll(commonInfo);
                Logger.log("addCommonArgsInfo commonInfo " + commonInfo);
            }
            Logger.log("addCommonArgsInfo all commonInfo " +  trackerFrameLayout.e);
        }
    }

    /**
     * True for about sampleRatio percent of calls: rand is 0..99, so 30 passes on 0..29; 0 or less
     * never passes, 100 or more always does.
     */
    public static boolean isSampled(int sampleRatio) {
        Random random = new Random();
        int rand = random.nextInt(100);
        return rand < sampleRatio;
    }
    public static boolean hasTrackTag(View view) {
        Object tag = view.getTag(-9002);
        return tag != null;
    }
}
