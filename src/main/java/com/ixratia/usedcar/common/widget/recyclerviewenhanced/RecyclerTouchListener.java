/*
 * OnItemTouchListener that lets a list row be dragged left to reveal buttons behind it.
 * onInterceptTouchEvent records which row was pressed and claims the gesture once it turns
 * horizontal; onTouchEvent then moves that row's foreground and, on release, settles it open or
 * closed. openedFg is shared state naming the one open row, and closeOpenedItem, the scroll
 * listener and outside touches forwarded through SwipeCallback all clear it. Call setSwipeable
 * before use, because the foreground and background ids are 0 until then and findViewById would
 * find nothing.
 */
package com.ixratia.usedcar.common.widget.recyclerviewenhanced;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * 列表行左滑露出背后的按钮：行内 id 为 fgId 的前景跟手左移，松手时移过背景宽度一半就停在展开处，否则收回。
 * 同一时刻只展开一行；列表滚动或在别处开始左滑时收起已展开的行。setIgnoredViewTypes 给出的条目类型不能滑动。
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Length in milliseconds of both the open and the close animation.
     */
    private static final long ANIMATION_DURATION = 200L;

    /**
     * 宿主页面实现它，得到 SwipeCallback 以转发列表外的触摸
     */
    public interface SwipeCallbackReceiver {
        void setSwipeCallback(SwipeCallback callBack);
    }

    /**
     * 点击展开后露出的背景里的某个按钮
     */
    public interface OnSwipeOptionsClickListener {
        void onSwipeOptionClicked(int viewId, int position);
    }

    private final RecyclerView recyclerView;
    private final int touchSlop;
    /**
     * View types whose rows never start a swipe; filled by setIgnoredViewTypes.
     */
    private final Set<Integer> ignoredViewTypes = new HashSet<>();
    private int fgId;
    private int bgId;
    private OnSwipeOptionsClickListener optionsClickListener;

    // 当前展开的行
    private View openedFg;

    // 本次触摸
    private float downX;
    private float downY;
    /**
     * Foreground and background of the row pressed by the current gesture; either is null when the
     * press missed a swipeable row.
     */
    private View touchedFg;
    private View touchedBg;
    /**
     * Adapter position recorded at ACTION_DOWN and reported to the option click listener.
     */
    private int touchedPosition = RecyclerView.NO_POSITION;
    /**
     * Foreground offset when the drag began, so dragging an already open row continues from its
     * open position instead of jumping back.
     */
    private float startTranslation;
    /**
     * True from the moment a horizontal drag is claimed until it is settled on ACTION_UP or
     * ACTION_CANCEL.
     */
    private boolean swiping;

    public RecyclerTouchListener(Activity activity, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Minimum travel before a move counts as a drag, scaled to the device.
        this.touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        // Only a host that implements the receiver interface gets a callback for forwarding
        // outside touches; for other hosts outside taps never close a row.
        if (activity instanceof SwipeCallbackReceiver) {
            ((SwipeCallbackReceiver) activity).setSwipeCallback(new SwipeCallback(this));
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Starting to drag the list closes any open row, so an open row never scrolls away
                // while open.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeOpenedItem();
                }
            }
        });
    }

    public RecyclerTouchListener setIgnoredViewTypes(Integer... viewTypes) {
        // Replaces the previous set rather than adding to it; calling with no arguments allows
        // every view type.
        ignoredViewTypes.clear();
        for (Integer viewType : viewTypes) {
            ignoredViewTypes.add(viewType);
        }
        return this;
    }

    public RecyclerTouchListener setSwipeable(int fgId, int bgId, OnSwipeOptionsClickListener listener) {
        this.fgId = fgId;
        this.bgId = bgId;
        this.optionsClickListener = listener;
        return this;
    }

    public boolean isItemOpened() {
        return openedFg != null;
    }

    public void closeOpenedItem() {
        if (openedFg != null) {
            // Animates the row back to 0 and clears openedFg at once, so isItemOpened reports
            // false before the animation ends.
            openedFg.animate().translationX(0).setDuration(ANIMATION_DURATION).start();
            openedFg = null;
        }
    }

    void onOutsideTouch(MotionEvent event) {
        // Only ACTION_DOWN is used, and nothing happens when no row is open.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN || openedFg == null) {
            return;
        }
        Rect rect = new Rect();
        // The open foreground's parent is taken as the whole row, so a press anywhere on that row,
        // revealed buttons included, leaves it open.
        View row = (View) openedFg.getParent();
        // The row closes when it is detached, no longer visible, or the press falls outside its
        // on-screen area.
        if (row == null || !row.getGlobalVisibleRect(rect) || !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            closeOpenedItem();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            // Every new press resets the gesture state, so nothing carries over from the last
            // touch.
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                swiping = false;
                touchedFg = null;
                touchedBg = null;
                touchedPosition = RecyclerView.NO_POSITION;
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                // A press on empty list space closes the open row.
                if (child == null) {
                    closeOpenedItem();
                    return false;
                }
                int position = rv.getChildAdapterPosition(child);
                // Rows with no adapter position, or whose view type is ignored, are left alone and
                // this gesture never swipes.
                if (position == RecyclerView.NO_POSITION || rv.getAdapter() == null
                        || ignoredViewTypes.contains(rv.getAdapter().getItemViewType(position))) {
                    return false;
                }
                // Either lookup may return null when the row lacks that id; the move branch then
                // never claims the gesture.
                touchedFg = child.findViewById(fgId);
                touchedBg = child.findViewById(bgId);
                touchedPosition = position;
                // ACTION_DOWN is never intercepted, so a plain tap still reaches the row's own
                // click handling.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Once claimed, the gesture keeps returning true; without a swipeable row it stays
                // false.
                if (touchedFg == null || touchedBg == null || swiping) {
                    return swiping;
                }
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                // Claims the gesture only for clearly horizontal travel: with a slop of 8, dx =
                // -20 and dy = 5 is claimed, while dx = -20 and dy = 30 is left for scrolling.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    swiping = true;
                    // A drag on a different row closes the open one first, keeping at most one row
                    // open.
                    if (openedFg != null && openedFg != touchedFg) {
                        closeOpenedItem();
                    }
                    startTranslation = touchedFg.getTranslationX();
                    // Stops the list's parent from taking the gesture for its own scrolling.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // 点在展开行露出的按钮上
                if (optionsClickListener != null && touchedFg != null && touchedFg == openedFg
                        && touchedBg instanceof ViewGroup) {
                    View option = findOptionUnder((ViewGroup) touchedBg, e);
                    if (option != null) {
                        optionsClickListener.onSwipeOptionClicked(option.getId(), touchedPosition);
                    }
                }
                // Returns false, so the tap still reaches the row's own views.
                return false;
            default:
                return false;
        }
    }

    /**
     * Returns the background child under the event point, or null. The point is turned into screen
     * terms by adding the list's on-screen position, then tested against each child's global
     * visible rect, first match winning.
     */
    private View findOptionUnder(ViewGroup bg, MotionEvent e) {
        int[] rvLocation = new int[2];
        recyclerView.getLocationOnScreen(rvLocation);
        int x = (int) e.getX() + rvLocation[0];
        int y = (int) e.getY() + rvLocation[1];
        Rect rect = new Rect();
        for (int i = 0; i < bg.getChildCount(); i++) {
            View option = bg.getChildAt(i);
            if (option.getGlobalVisibleRect(rect) && rect.contains(x, y)) {
                return option;
            }
        }
        return null;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Events arrive here only after onInterceptTouchEvent returned true, which happens just
        // when swiping was set.
        if (!swiping || touchedFg == null) {
            return;
        }
        // The background's width is how far the foreground can move left.
        int revealWidth = touchedBg.getWidth();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The offset is the starting offset plus the horizontal travel, clamped to
                // [-revealWidth, 0]. Example: start 0, press at x 500, finger at 380 gives -120,
                // which lies inside [-200, 0] for a 200 px background.
                float translation = startTranslation + e.getX() - downX;
                translation = Math.max(-revealWidth, Math.min(0, translation));
                touchedFg.setTranslationX(translation);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Opens fully when dragged past half the background: 120 > 200 / 2 = 100 animates
                // to -200 and records the row as open, otherwise it slides back to 0.
                if (-touchedFg.getTranslationX() > revealWidth / 2f) {
                    touchedFg.animate().translationX(-revealWidth).setDuration(ANIMATION_DURATION).start();
                    openedFg = touchedFg;
                } else {
                    touchedFg.animate().translationX(0).setDuration(ANIMATION_DURATION).start();
                    // Clears openedFg only if this row was the open one, so closing it by drag
                    // also updates isItemOpened.
                    if (openedFg == touchedFg) {
                        openedFg = null;
                    }
                }
                swiping = false;
                break;
            default:
                break;
        }
    }

    /**
     * Left empty because nothing here needs to react when a child blocks interception.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
