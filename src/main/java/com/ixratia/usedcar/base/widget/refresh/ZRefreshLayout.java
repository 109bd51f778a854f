package com.ixratia.usedcar.base.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Refresh layout that by default lets the footer follow the content once no more data is set, with ZRefreshHeader
 * and ZRefreshFooter as its default header and footer.
 */
public class ZRefreshLayout extends SmartRefreshLayout {
    static {
        // 没有在布局或代码里给出刷新头/加载尾时用 ZRefreshHeader/ZRefreshFooter，否则下拉、autoRefresh() 和上拉加载都不会回调
        setDefaultRefreshHeaderCreator((context, layout) -> new ZRefreshHeader(context));
        setDefaultRefreshFooterCreator((context, layout) -> new ZRefreshFooter(context));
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
