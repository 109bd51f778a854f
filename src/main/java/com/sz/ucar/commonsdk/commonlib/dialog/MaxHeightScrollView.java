package com.sz.ucar.commonsdk.commonlib.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ScrollView;

/**
 * ScrollView whose height is capped at half the screen height of the hosting activity, recomputed
 * on every measure pass.
 */
public class MaxHeightScrollView extends ScrollView {

    private Context context;

    public MaxHeightScrollView(Context context) {
        super(context);
        setContext(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // The context must be an Activity; otherwise the cast throws, the exception is
            // printed, and the parent's height spec is kept unchanged.
            Activity activity = (Activity) context;
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            //获取手机屏幕高度的一半
            int screenHeight = displayMetrics.heightPixels / 2;
            // AT_MOST lets shorter content stay short, and the parent's own height constraint is
            // replaced rather than combined; for example, a display 1920 pixels tall caps the view
            // at 960.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    screenHeight, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }
}
