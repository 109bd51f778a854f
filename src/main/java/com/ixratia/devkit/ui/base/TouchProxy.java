/*
 * Feeds a view's touches to a listener as down, move and up, in raw screen coordinates. It
 * consumes every event.
 */
package com.ixratia.devkit.ui.base;

import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a floating page's touches into down, move (with the offset since the last event) and up.
 */
public class TouchProxy {

    public interface OnTouchEventListener {
        void onMove(int x, int y, int offsetX, int offsetY);

        void onUp(int x, int y);

        void onDown(int x, int y);
    }

    private final OnTouchEventListener listener;
    private int lastX;
    private int lastY;

    public TouchProxy(OnTouchEventListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                listener.onDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured against the previous event of any kind. For example, a
                // down at (100, 200) followed by a move to (110, 195) gives (10, −5).
                listener.onMove(x, y, x - lastX, y - lastY);
                break;
            case MotionEvent.ACTION_UP:
                listener.onUp(x, y);
                break;
            default:
                break;
        }
        // Updated after every action, including down, so the first move is measured from the down
        // point.
        lastX = x;
        lastY = y;
        return true;
    }
}
