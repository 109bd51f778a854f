/*
 * Caps a ScrollView's height at half the screen height, reading the screen from the Activity
 * behind its Context. scanForActivity unwraps ContextWrapper layers to find that Activity, and
 * onMeasure uses its display to build the height limit. If the lookup fails, the view is measured
 * with the parent's original spec.
 */
package com.ixratia.usedcar.base.widget.dialog.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.ScrollView;

public class SizeFixedScrollView extends ScrollView {

    private static final String TAG = "SizeFixedScrollView";
    private Context context;

    public SizeFixedScrollView(Context context) {
        this(context, null);
    }

    public SizeFixedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public SizeFixedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
    
    /**
     * Recurses through getBaseContext, so a theme wrapper around an Activity yields that Activity;
     * it returns null when the chain ends without one.
     */
    private static Activity scanForActivity(Context context) {
        if (context == null) return null;
        else if (context instanceof Activity) return (Activity) context;
        else if (context instanceof ContextWrapper) return scanForActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Limit the height to at most half of the screen height
        try {
            Activity activity = scanForActivity(context);
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displaymetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displaymetrics);
            // This replaces the parent's height spec instead of combining with it: on a display
            // 1920 pixels high, content may grow to 960 pixels whatever the parent offered.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(displaymetrics.heightPixels / 2, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            // When no Activity is found, the call above throws and ends up here, so
            // heightMeasureSpec keeps the parent's value.
            Log.e(TAG, Log.getStackTraceString(e));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
