/*
 * Full-screen variant of AbstractSzDialog that sets the window height to the visible display
 * height, adding the navigation bar height when that bar is hidden. It applies the height in
 * onStart, then re-applies it whenever a layout pass of the content view yields a different
 * computed height.
 */
package com.sz.ucar.commonsdk.commonlib.dialog;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.Window;

import utils.NavigationBarUtils;
import com.sz.ucar.commonsdk.commonlib.statusbar.StatusBarHelper;

/**
 * 全屏Dialog
 */

public abstract class FullScreenDialog extends AbstractSzDialog {

    /**
     * Static, so the last applied height is shared by all full-screen dialogs in the process.
     */
    private static int lastHeight = 0;

    /**
     * 计算对话框窗口的高度
     */
    private int calculateWindowHeight(Window window) {
        int windowHeight = 0;
        Rect r = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        // Example: a real screen of 2340 minus a status bar of 80 gives 2260, and a visible frame
        // of 2150 plus a navigation bar of 130 gives 2280. Since 2260 is smaller, 2260 is used;
        // otherwise the frame-plus-bar sum is used.
        if (NavigationBarUtils.isNavigationBarHidden(getContext())) {
            //获取真实的屏幕高度
            int screenHeight = NavigationBarUtils.getRealScreenHeight(getContext())
                    - StatusBarHelper.getStatusBarHeight(getContext());
            //屏幕高度大于0，并且小于Rect的高度加虚拟键高度之和
            if (screenHeight > 0 && screenHeight < r.height() + NavigationBarUtils.getNavigationBarHeight(getContext())) {
                windowHeight = screenHeight;
            } else {
                windowHeight = r.height() + NavigationBarUtils.getNavigationBarHeight(getContext());
            }
        } else {
            windowHeight = r.height();
        }
        return windowHeight;
    }

    /**
     * 计算窗口高度，及高度变化时动态适配
     */
    private void updateWindowHeight() {
        int windowHeight = calculateWindowHeight(getDialog().getWindow());
        // The first measurement only records the height; setLayout runs later, when a layout
        // produces a different value.
        if (lastHeight == 0) {
            lastHeight = windowHeight;
        }
        if (lastHeight != windowHeight) {
            // A computed height of 0 falls back to MATCH_PARENT.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (windowHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : windowHeight));
            lastHeight = windowHeight;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        int windowHeight = calculateWindowHeight(getDialog().getWindow());
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (windowHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : windowHeight));
        // Added on each onStart and fires after every layout pass of the content view, so height
        // changes such as the navigation bar appearing are followed.
        getDialog().getWindow().findViewById(android.R.id.content)
                .getViewTreeObserver().addOnGlobalLayoutListener(() ->
                updateWindowHeight()
        );
    }
}
