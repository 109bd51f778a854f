/*
 * Makes the front content of a swipe-to-delete row stop its own children from getting touches
 * while the parent SwipeLayout reports its menu open. Interception sends every event of such a
 * gesture to onTouchEvent here. That method swallows the events and closes the menu on finger-up,
 * so tapping an opened row only closes it.
 */
package com.ixratia.usedcar.base.widget.leftdelete;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.RelativeLayout;

/**
 * 左滑删除行的前景内容：所在的 SwipeLayout 菜单打开时，点前景只关闭菜单，不交给内容处理
 */
public class FrontLayout extends RelativeLayout {

    public FrontLayout(Context context) {
        this(context, null);
    }

    public FrontLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrontLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        // The parent's open flag is read on every event, so once the row is closed, touches reach
        // the children again.
        if (parent instanceof SwipeLayout && ((SwipeLayout) parent).isOpen()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (parent instanceof SwipeLayout && ((SwipeLayout) parent).isOpen()) {
            // Closing waits for ACTION_UP, so the whole press finishes before the front slides
            // back.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                ((SwipeLayout) parent).close();
            }
            // Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture
            // coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
