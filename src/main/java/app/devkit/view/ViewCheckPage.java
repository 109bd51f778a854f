/*
 * Touches on the crosshair image go through TouchProxy, which calls onMove while the crosshair is
 * dragged and onUp when it is released. onMove shifts the floating window by the drag offset. onUp
 * hit-tests the current activity's decor view at the release point and hands the innermost
 * matching view, or null, to every registered listener.
 */
package app.devkit.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ixratia.devkit.DevKitUtils;
import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.BaseFloatPage;
import com.ixratia.devkit.ui.base.TouchProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 控件检查的准星：拖到哪里，就选中当前页面在那一点最里层的可见控件，告诉各个监听者
 */
public class ViewCheckPage extends BaseFloatPage implements TouchProxy.OnTouchEventListener {

    public interface OnViewSelectListener {
        void onViewSelected(View view);
    }

    /**
     * Listeners are notified in the order they were added; a listener added twice is called twice.
     */
    private final List<OnViewSelectListener> listeners = new ArrayList<>();
    private final TouchProxy touchProxy = new TouchProxy(this);
    /**
     * Set in onCreate and used by onMove, so onCreate must run before any drag.
     */
    private WindowManager windowManager;

    public void addViewSelectListener(OnViewSelectListener listener) {
        listeners.add(listener);
    }

    public void removeViewSelectListener(OnViewSelectListener listener) {
        listeners.remove(listener);
    }

    @Override
    protected void onCreate(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    protected View onCreateView(Context context, ViewGroup parent) {
        ImageView sight = new ImageView(context);
        sight.setImageResource(R.drawable.sz_ui_check);
        return sight;
    }

    @Override
    protected void onViewCreated(View view) {
        // The lambda returns TouchProxy's result, which tells the system whether the touch was
        // consumed.
        view.setOnTouchListener((v, event) -> touchProxy.onTouchEvent(v, event));
    }

    @Override
    public void onMove(int x, int y, int offsetX, int offsetY) {
        // Offsets add to the current window position: for example x=100 with offsetX=-12 becomes
        // 88. updateViewLayout then applies the changed params.
        getLayoutParams().x += offsetX;
        getLayoutParams().y += offsetY;
        windowManager.updateViewLayout(getRootView(), getLayoutParams());
    }

    @Override
    public void onUp(int x, int y) {
        Activity activity = DevKitUtils.getCurrentActivity();
        // With no current activity, every listener receives null.
        View selected = activity == null ? null : findViewAt(activity.getWindow().getDecorView(), x, y);
        // The loop runs over a copy, so a listener can remove itself in its callback without a
        // ConcurrentModificationException.
        for (OnViewSelectListener listener : new ArrayList<>(listeners)) {
            listener.onViewSelected(selected);
        }
    }

    @Override
    public void onDown(int x, int y) {
    }

    /**
     * Depth-first hit test. It gives null for a view that is not VISIBLE or whose on-screen
     * rectangle misses the point.
     */
    private static View findViewAt(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            boolean empty = true;
            // Children are scanned from last to first because later children draw on top, so the
            // topmost hit wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findViewAt(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
                // empty stays true only while every child checked so far is not VISIBLE; a visible
                // child that missed the point makes the group count as non-empty.
                empty &= group.getChildAt(i).getVisibility() != View.VISIBLE;
            }
            // An empty group with no background (a container with nothing in it) shows nothing:
            // the view under it is the one seen.
            if (empty && group.getBackground() == null) {
                return null;
            }
        }
        // A group is returned itself when no child took the point but the group has a visible
        // child or a background.
        return view;
    }
}
