package com.ixratia.usedcar.base.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Refresh layout that by default lets the footer follow the content once no more data is set, with ZRefreshHeader
 * as its default header.
 */
public class ZRefreshLayout extends SmartRefreshLayout {
    static {
        // 没有在布局或代码里给出刷新头时用 ZRefreshHeader，否则下拉和 autoRefresh() 都不会回调刷新
        setDefaultRefreshHeaderCreator((context, layout) -> new ZRefreshHeader(context));
    }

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
