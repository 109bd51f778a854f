/*
 * Contract for a load-more footer. Implementations switch the footer between loading, complete,
 * error and no-more states; setLoadMoreEnabled marks whether more data exists, and getFootView
 * returns the view to attach.
 */
package app.refresh;

import android.view.View;

/**
 * Description:加载更多
 */

public interface LoadMoreView {
    /**
     * 加载结束
     */

    void onComplete();

    /**
     * 加载更多：显示正常加载更多的FootView“正在加载”
     */
    void startLoading();


    /**
     * 加载更多：显示加载错误的提醒View"点击加载"
     */
    void showError();

    /**
     * 设置LoadMoreEnable，如果设为true，表示还有更多，可以加载
     *
     * @param enable 是否能加载更多  标记是否有更多
     */

    void setLoadMoreEnabled(boolean enable);

    /**
     * 加载更多：显示没有更多的提醒View（"没有更多"）
     */
    void showNoMore();

    View getFootView();

}
