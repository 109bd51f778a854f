/*
 * RecyclerView that shows rows but lets none of them react to touch, so taps fall through to the
 * enclosing view.
 */
package com.ixratia.usedcar.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 只展示、不响应触摸的 RecyclerView：触摸不交给条目，也不自己消费，由外层（卡片）处理点击
 */
public class NoTouchRecyclerView extends RecyclerView {

    public NoTouchRecyclerView(Context context) {
        super(context);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning true intercepts every event, so no row ever receives the touch.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false declines the stream; after a declined ACTION_DOWN no further events
        // arrive here and the parent handles the touch.
        return false;
    }
}
