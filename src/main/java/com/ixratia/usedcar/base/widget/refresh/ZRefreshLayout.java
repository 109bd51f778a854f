package com.ixratia.usedcar.base.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Refresh layout that by default lets the footer follow the content once no more data is set.
 */
public class ZRefreshLayout extends SmartRefreshLayout {
    public ZRefreshLayout(Context context) {
        super(context);
        // Both constructors set this so it applies from code and from XML.
        setEnableFooterFollowWhenNoMoreData(true);
    }

    public ZRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableFooterFollowWhenNoMoreData(true);
    }
}
