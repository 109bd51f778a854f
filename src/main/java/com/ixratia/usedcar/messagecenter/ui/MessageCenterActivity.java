/*
 * Message center screen that ties a paged list in a SmartRefresh layout to MessageCenterViewModel.
 * Pull-to-refresh and load-more gestures call the view model, which answers through LiveData
 * events that stop the spinners or mark the end of the data. The header's right action starts grey
 * with no listener. After the view model reports a finished refresh, read-all is enabled and the
 * text turns dark, and clicks then run the read-all command through MarkAllReadClickListener.
 */
package com.ixratia.usedcar.messagecenter.ui;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivityMessageCenterBinding;
import com.ixratia.usedcar.messagecenter.viewmodels.MessageCenterViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/usedcar/message/center")
public class MessageCenterActivity extends BaseActivity<ActivityMessageCenterBinding, MessageCenterViewModel> {

    @Override
    protected MessageCenterViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(MessageCenterViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The first load passes true, while a pull-to-refresh passes false; the flag is the only
        // difference between the two entry points.
        viewModel.refresh(true);
    }

    @Override
    public void initViewObservable() {
        // Each refreshDone emission reruns setupMarkAllRead, so the action is restyled and gets a
        // new listener after every refresh; the other three events only drive the refresh layout's
        // state.
        super.initViewObservable();
        //启用“全部已读”（列表刷新后）
        viewModel.refreshDone.observe(this, done -> setupMarkAllRead(null));
        //完成刷新
        viewModel.uiEvents.refreshFinishEvent.observe(this, (Observer<Void>) this::finishRefresh);
        //完成加载更多
        viewModel.uiEvents.loadMoreFinishEvent.observe(this, (Observer<Void>) this::finishLoadMore);
        //是否没有更多数据
        viewModel.uiEvents.noMoreDataEvent.observe(this, (Observer<Boolean>) this::setNoMoreData);
    }

    @Override
    protected void initView() {
        super.initView();
        headerView.setTitle("消息中心");
        // The text is grey and no listener is attached yet, so the action does nothing until
        // setupMarkAllRead runs after a refresh.
        headerView.setRightActionText("全部已读", getResources().getColor(R.color.base_999999));
        //设置下拉刷新事件
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
        //设置上拉加载事件
        binding.smartRefresh.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh(false);
    }

    /**
     * 上拉加载
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadData();
    }

    /**
     * 完成刷新
     */
    private void finishRefresh(Void avoid) {
        binding.smartRefresh.finishRefresh();
    }

    /**
     * 完成加载更多
     */
    private void finishLoadMore(Void avoid) {
        binding.smartRefresh.finishLoadMore();
    }

    /**
     * 是否没有更多数据
     * @param noMoreData true：没有更多数据
     */
    private void setNoMoreData(Boolean noMoreData) {
        binding.smartRefresh.setNoMoreData(noMoreData);
    }

    /**
     * The argument is ignored, and the refreshDone observer passes null; enabling the flag,
     * darkening the text and attaching the listener together make the action usable.
     */
    private void setupMarkAllRead(Void unused) {
        viewModel.setReadAllEnabled(true);
        headerView.setRightActionText("全部已读", getResources().getColor(R.color.color_333333));
        headerView.setActionListener(new MarkAllReadClickListener(this));
    }

    /**
     * Package-private so that MarkAllReadClickListener, in the same package, can reach the view
     * model.
     */
    MessageCenterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_message_center;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModel;
    }
}
