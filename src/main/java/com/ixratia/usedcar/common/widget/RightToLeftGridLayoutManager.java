/*
 * A grid layout manager that always reports a right-to-left layout, so spans fill from right to
 * left whatever the locale.
 */
package com.ixratia.usedcar.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class RightToLeftGridLayoutManager extends GridLayoutManager {

    /**
     * Only the four-argument attribute constructor exists, so instances come from a layout's
     * layoutManager attribute or from code that passes these same arguments.
     */
    public RightToLeftGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected boolean isLayoutRTL() {
        return true; // 设置为从右到左布局
    }
}
