/*
 * Tracks live activities under a class-name-plus-hash key and exposes the window manager of the
 * one last created, started or resumed. It also hides and re-shows a WindowToast across page
 * switches. On pause the toast is hidden and whether it was showing is remembered; a start of a
 * different activity class within 1.5 seconds shows it again. Destroy removes the entry and clears
 * the current key if it pointed there.
 */
package app.notify;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.collection.ArrayMap;

import toastwindow.WindowToast;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Maps each key to its Activity; an entry stays until its activity is destroyed.
     */
    private ArrayMap activities = new ArrayMap();
    private String currentKey;
    private WindowToast callback;

    public ActivityTracker(Activity activity, WindowToast callback) {
        this.callback = callback;
        // currentKey is still null while the constructor runs, so the given activity is always
        // registered as current.
        if (currentKey == null) {
            currentKey = keyOf(activity);
            activities.put(currentKey, activity);
        }
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    private static String keyOf(Object o) {
        return o.getClass().getName() + Integer.toHexString(o.hashCode());
    }

    private static WindowManager getWindowManager(Activity activity) {
        return (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    }

    public WindowManager getCurrentWindowManager() {
        if (currentKey != null) {
            Activity activity = (Activity) activities.get(currentKey);
            if (activity != null) {
                return getWindowManager(activity);
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentKey = keyOf(activity);
        activities.put(currentKey, activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentKey = keyOf(activity);

        if (!activities.containsKey(currentKey)) {
            activities.put(currentKey, activity);
        }

        if (toastHiddenOnPause) {
            toastHiddenOnPause = false;
            // More than 1500 ms since the pause keeps the toast hidden. For example, a pause at t
            // followed by a start at t+2000 skips the re-show.
            if (System.currentTimeMillis() - lastPauseTime > 1500) {
                return;
            }
            // 切换到了另一个页面，重新显示
            if (!TextUtils.equals(lastActivityName, activity.getClass().getName())) {
                callback.show();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentKey = keyOf(activity);
    }

    private boolean toastHiddenOnPause;
    private long lastPauseTime;
    private String lastActivityName;

    @Override
    public void onActivityPaused(Activity activity) {
        // This is an assignment, not a comparison: the flag records whether the toast was showing
        // when the pause happened.
        if (toastHiddenOnPause = callback.isShowing()) {
            long curTime = System.currentTimeMillis();
            // Two pauses within 1500 ms clear the flag, so a rapid second switch does not bring
            // the toast back. lastPauseTime still moves to the newer pause.
            if (curTime - lastPauseTime < 1500) {
                toastHiddenOnPause = false;
            } else {
                lastActivityName = activity.getClass().getName();
            }
            lastPauseTime = curTime;
        }
        callback.hide();
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(keyOf(activity));
        if (keyOf(activity).equals(currentKey)) {
            currentKey = null;
        }
    }
}
