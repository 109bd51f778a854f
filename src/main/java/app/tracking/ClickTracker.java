/*
 * On every touch it records the click time. If tracking is enabled and this process was sampled,
 * an ACTION_DOWN is hit-tested against the window's decor view, and the shared TrackingDelegate,
 * loaded with the given params, becomes the accessibility delegate of the view found. Sampling is
 * decided once, on the first enabled touch with an activity, and reused for the life of the
 * instance. The hit test visits children topmost first and prefers the deepest clickable view
 * under the touch.
 */
package app.tracking;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import accessibility.TrackingDelegate;
import config.NetworkConfig;
import app.log.Logger;
import viewutils.ViewUtils;

public class ClickTracker {

    private static ClickTracker instance;
    /**
     * Boxed so null means not yet sampled; once set it is never reset.
     */
    private Boolean sampleHit;
    private TrackingDelegate delegate = new TrackingDelegate();

    private ClickTracker() {

    }

    public static ClickTracker getInstance() {
        if (instance == null) {
            instance = new ClickTracker();
        }

        return instance;
    }

    public void onTouch(Activity activity, MotionEvent ev, HashMap<String, Object> params) {
        /*
         * The last click time is recorded even when tracking is disabled.
         */
        NetworkConfig.lastClickTime = System.currentTimeMillis();

        if (!NetworkConfig.enabled) {
            return;
        }

        if (activity == null) {
            return;
        }

        if (sampleHit == null) {
            sampleHit = ViewUtils.isSampleHit(NetworkConfig.sampleConfig);
        }

        if (!sampleHit) {
            Logger.debug("click isSampleHit is false");
            return;
        }

        // Errors from the hit test or delegate setup are logged rather than thrown into the
        // caller's touch handling.
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                trackClick(activity, ev, params);
            }
        } catch (Throwable e) {
            Logger.error(e.getMessage());
        }
    }

    private void trackClick(Activity activity, MotionEvent ev, HashMap<String, Object> params) {
        View rootView = activity.getWindow().getDecorView();
        View clickView = findClickTarget(rootView, ev, null);
        if (clickView != null) {
            TrackingDelegate accessibilityDelegate = delegate;
            if (accessibilityDelegate != null) {
                accessibilityDelegate.setParams(params);
            }

            // The same delegate instance goes on every clicked view, so the latest touch's params
            // replace earlier ones for all of them.
            clickView.setAccessibilityDelegate(accessibilityDelegate);
        }
    }

    /**
     * Returns null when the touch is outside view or view is not VISIBLE. A non-clickable child
     * under the touch returns the clickable ancestor passed down, which ends the search: tapping a
     * plain label inside a clickable row returns the row.
     */
    private View findClickTarget(View view, MotionEvent ev, View lastClickableView) {
        if (!isTouchInside(view, ev) || view.getVisibility() != View.VISIBLE) {
            return null;
        }

        View resultView = null;
        View currentClickableView = lastClickableView;
        boolean isClickable = ViewUtils.isClickable(view);
        if (isClickable) {
            currentClickableView = view;
        }

        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();

            // Children are visited last to first, so views drawn on top are tested before those
            // beneath.
            for (int i = childCount - 1; i >= 0; --i) {
                resultView = findClickTarget(parent.getChildAt(i), ev, currentClickableView);
                if (resultView != null) {
                    if (ViewUtils.isClickable(resultView)) {
                        return resultView;
                    }
                }
            }
        }

        // When no child matches, this view is returned if it is clickable, otherwise the nearest
        // clickable ancestor, or null.
        if (currentClickableView != null) {
            resultView = currentClickableView;
        }

        return resultView;
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds, counting edges as inside:
     * a view 100 pixels wide at x 50 accepts x from 50 to 150.
     */
    private boolean isTouchInside(View view, MotionEvent ev) {
        float x = ev.getRawX();
        float y = ev.getRawY();

        // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];

        int width = view.getWidth();
        int height = view.getHeight();

        // 获得了控件的大小，判断点击的点是否落在控件内
        if (x < left || x > (left + width) || y < top || y > (top + height)) {
            return false;
        }

        return true;
    }
}
