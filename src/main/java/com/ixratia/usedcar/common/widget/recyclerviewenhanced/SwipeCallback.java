/*
 * Handle given to the host page so it can forward touches from outside the list to
 * RecyclerTouchListener.onOutsideTouch.
 */
package com.ixratia.usedcar.common.widget.recyclerviewenhanced;

import android.view.MotionEvent;

/**
 * RecyclerTouchListener 交给宿主（实现 SwipeCallbackReceiver 的页面）的回调：宿主把列表以外的触摸转过来，
 * 点在已展开的行外面时收起该行。
 */
public class SwipeCallback {
    private final RecyclerTouchListener touchListener;

    /**
     * Package-private, so only code in this package, such as RecyclerTouchListener, can create
     * one.
     */
    SwipeCallback(RecyclerTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void onOutsideTouch(MotionEvent event) {
        touchListener.onOutsideTouch(event);
    }
}
