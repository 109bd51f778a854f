/*
 * Turns a FrameLayout into a swipe row: the first child is a menu pinned to the right edge, and
 * the last child is the front that ViewDragHelper drags left to reveal it. Touches go through
 * onInterceptTouchEvent and onTouchEvent into the helper. DragCallback limits the drag and decides
 * on release between openMenu and closeMenu. computeScroll then drives the slide animation frame
 * by frame. The open flag and SwipeManager registration change as soon as a slide starts, not when
 * it ends.
 */
package com.ixratia.usedcar.base.widget.leftdelete;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.swipe.SwipeManager;

/**
 * 左滑删除：第一个子View是底部的菜单（删除按钮），最后一个子View是前景内容；
 * 前景向左拖动露出菜单，同一时间只有一行是打开的（SwipeManager）。
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Created in the constructor with this layout as parent, so every drag and settle acts on this
     * layout's children.
     */
    private final ViewDragHelper dragHelper;
    private View menuView;
    private View frontView;
    /**
     * True from the start of an open slide until closeMenu runs; onLayout and FrontLayout both
     * read it.
     */
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindChildren();
    }

    private void bindChildren() {
        // With fewer than two children both views stay null, and every touch method falls back to
        // plain FrameLayout behaviour.
        if (getChildCount() >= 2) {
            menuView = getChildAt(0);
            frontView = getChildAt(getChildCount() - 1);
        } else {
            menuView = null;
            frontView = null;
        }
    }

    private int menuWidth() {
        // Returns 0 when there is no menu, which limits the drag range and the clamp to exactly 0.
        return menuView == null ? 0 : menuView.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Children are re-read on each layout, so views added after inflation are picked up.
        bindChildren();
        if (menuView != null) {
            // 菜单靠右
            int w = menuView.getMeasuredWidth();
            // FrameLayout has just placed the menu by gravity; this moves it flush to the right
            // edge and keeps its top and bottom.
            menuView.layout(getWidth() - w, menuView.getTop(), getWidth(), menuView.getBottom());
        }
        if (frontView != null && open) {
            // Layout resets the front to left 0, so an open row would snap shut on relayout
            // without this. The offset is the target minus the current left; with a 200 px menu
            // and left 0 it shifts by -200.
            frontView.offsetLeftAndRight(-menuWidth() - frontView.getLeft());
        }
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * 打开菜单
     */
    public void openMenu() {
        // When SwipeManager does not allow this row, nothing changes and the menu stays as it is.
        if (frontView == null || !SwipeManager.getInstance().isAllowed(this)) {
            return;
        }
        open = true;
        // The flag and the registration are set before the slide, so isOpen is already true while
        // the animation runs.
        SwipeManager.getInstance().setOpenLayout(this);
        // smoothSlideViewTo returns true when movement is still needed; the posted frame then
        // reaches computeScroll to keep settling.
        if (dragHelper.smoothSlideViewTo(frontView, -menuWidth(), frontView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * 关闭菜单
     *
     * @param smooth true 滑动关闭，false 立即关闭
     */
    public void closeMenu(boolean smooth) {
        // Cleared first, so a relayout during the closing slide no longer forces the front back
        // open.
        open = false;
        if (frontView != null) {
            if (smooth) {
                if (dragHelper.smoothSlideViewTo(frontView, 0, frontView.getTop())) {
                    ViewCompat.postInvalidateOnAnimation(this);
                }
            } else {
                // Stops any slide in progress so it cannot move the front again after the snap.
                dragHelper.abort();
                // Shifts by minus the current left; from -200 that is +200, which puts the front
                // back at 0.
                frontView.offsetLeftAndRight(-frontView.getLeft());
            }
        }
        // Runs even when there is no front, so the manager always loses this row as its open one.
        SwipeManager.getInstance().clearOpenLayout();
    }

    public void close() {
        closeMenu(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (frontView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !SwipeManager.getInstance().isAllowed(this)) {
            // 别的行是打开的：先关掉它，本次按下不处理
            SwipeManager.getInstance().resetOpenLayout();
            // Returning true takes the whole gesture from the children, so this press cannot
            // trigger a click inside the row.
            return true;
        }
        // Otherwise intercepts only once ViewDragHelper sees a drag it can capture past the touch
        // slop.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frontView == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Always true while a front exists, so this layout keeps receiving the gesture that the
        // helper is tracking.
        return true;
    }

    @Override
    public void computeScroll() {
        // Moves the front one step per frame and asks for another frame until the slide ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the front can be captured, and only while SwipeManager allows this row.
            return child == frontView && SwipeManager.getInstance().isAllowed(SwipeLayout.this);
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A range of 0, when there is no menu, keeps ViewDragHelper from treating the gesture
            // as a horizontal drag.
            return menuWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the front's left in [-menuWidth, 0]. With a 200 px menu, -250 becomes -200 and
            // 30 becomes 0, so the front never moves right.
            return Math.max(-menuWidth(), Math.min(0, left));
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // 拖过菜单一半或向左快速滑动则打开，否则关闭
            if (xvel < 0 || releasedChild.getLeft() < -menuWidth() / 2) {
                openMenu();
            } else {
                closeMenu(true);
            }
        }
    }
}
