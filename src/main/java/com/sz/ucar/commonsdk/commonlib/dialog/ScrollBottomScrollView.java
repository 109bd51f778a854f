package com.sz.ucar.commonsdk.commonlib.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.sz.ucar.commonsdk.commonlib.R;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

/**
 * ScrollView capped at the dd_dimen_450px dimension height that counts how many scroll events in a
 * row have reached the bottom of its content.
 */
public class ScrollBottomScrollView extends ScrollView {
    public ScrollBottomScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Replaces the parent's height spec with an AT_MOST cap read from the application
            // resources; if that lookup throws, the parent spec is used.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_450px), MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int bottomHitCount;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        View contentView = getChildAt(0);
        // The bottom counts as reached within 5 pixels. For example, a height of 400 at scrollY
        // 596 plus 5 gives 1001, which is not below a 1000-pixel child, so it counts.
        if (this.getHeight() + this.getScrollY() + 5 < contentView.getMeasuredHeight()) {
            //未滚动到底部，重置计数
            bottomHitCount = 0;
            return;
        }
        //只有第一次到达底部时继续处理
        if (++bottomHitCount != 1) {
            return;
        }
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
