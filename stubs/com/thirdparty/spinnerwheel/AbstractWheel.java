// Stand-in for the spinner-wheel library's com.thirdparty.spinnerwheel.AbstractWheel (not served by any
// registry): a wheel of items from an AbstractWheelTextAdapter. It shows `visibleItems` rows with the current
// item in the middle; dragging moves the current item one row per row height, and each change of the
// current item is told to the changing listeners.
package com.thirdparty.spinnerwheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractWheel extends LinearLayout {
    private AbstractWheelTextAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private float lastY;
    private float dragged;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            int count = adapter == null ? 0 : adapter.getItemsCount();
            if (currentItem >= count) {
                setCurrentItem(Math.max(0, count - 1));
            } else {
                rebuild();
            }
        }
    };

    public AbstractWheel(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        rebuild();
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = viewAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Out-of-range indexes are ignored; a change is told to the changing listeners. */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (index < 0 || index >= count) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuild();
        if (old != index) {
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /** Lays out the rows around the current item; the adapter is asked only for its own rows, the rest stay empty. */
    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int half = visibleItems / 2;
        int count = adapter.getItemsCount();
        for (int i = currentItem - half; i < currentItem - half + visibleItems; i++) {
            View row = i >= 0 && i < count ? adapter.getItem(i, null, this) : null;
            if (row == null) {
                row = new View(getContext());
                row.setMinimumHeight(rowHeight());
            }
            row.setSelected(i == currentItem);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private int rowHeight() {
        return getChildCount() > 0 && getChildAt(0).getHeight() > 0 ? getChildAt(0).getHeight()
                : Math.max(1, getHeight() / visibleItems);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += lastY - event.getY();
                lastY = event.getY();
                int step = rowHeight();
                while (Math.abs(dragged) >= step) {
                    int direction = dragged > 0 ? 1 : -1;
                    dragged -= direction * step;
                    setCurrentItem(currentItem + direction);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
