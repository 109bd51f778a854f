/*
 * Contract for a pull-to-refresh header that reports its view, visible height, readiness, pull
 * progress and a type code.
 */
package app.refresh;

import android.view.View;

/**
 * Description:
 * 自定义的HeaderView需要实现此接口
 */
public interface RefreshHeader {
    View getHeaderView();

    int getVisibleHeight();

    boolean isReadyToRefresh();

    void onMove(float scaleOfLayout, float offset);

    int getType();
}
