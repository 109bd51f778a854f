/*
 * Routed screen that lists the user's won bids, with pull-to-refresh and load-more. It gets
 * MyBidViewModel from the app factory and starts the first load in initData. Pulling down calls
 * loadList(true). Three view-model events drive the refresh layout: loadingEvent ends the refresh
 * animation, showContentEvent ends a load-more and sets whether more data remains, and
 * hasDataEvent turns load-more on or off. The pause monitoring data comes from the view model, and
 * the page code comes from PageConstants.
 */
package com.ixratia.usedcar.bidmine.ui;

import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.bidmine.viewmodels.MyBidViewModel;
import com.ixratia.usedcar.common.widget.SmartRefreshFooter;
import com.ixratia.usedcar.databinding.ActivityMyBidListBinding;

import app.tracking2.PageConstants;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Map;

@Route(path = "/usedcar/my/bidder")
public class MyWinBidActivity extends BaseActivity<ActivityMyBidListBinding, MyBidViewModel> {

    @Override
    protected MyBidViewModel createViewModel() {
        AppViewModelFactory factory =
                AppViewModelFactory.getInstance(getApplication());
        // Because the provider is scoped to this activity, it hands back the same view model
        // instance after a configuration change.
        return new ViewModelProvider(this, factory).get(MyBidViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        // The activity is the lifecycle owner here, so these observers stop receiving events once
        // it is destroyed.
        viewModel.loadingEvent.observe(this, v -> onRefreshDone(v));
        viewModel.showContentEvent.observe(this, v -> setLoadMoreEnabled(v));
        viewModel.hasDataEvent.observe(this, v -> setRefreshEnabled(v));
    }

    @Override
    protected void initHeader() {
        headerView.setTitle(getString(R.string.auction_my_bidder));
        headerView.setHeaderBackground(getResources().getColor(R.color.color_f7f8fa));
        headerView.setVisibleLine(false);
        setStatusBarColor(R.color.color_f7f8fa, true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadList(true);
            }
        });
        binding.refreshLayout.setRefreshFooter(new SmartRefreshFooter(this));
    }

    private void onRefreshDone(Void unused) {
        // Passing true ends the pull-down animation as a successful refresh.
        binding.refreshLayout.finishRefresh(true);
    }

    private void setLoadMoreEnabled(Boolean loadMoreEnabled) {
        binding.refreshLayout.finishLoadMore();
        // The pending load-more is finished first. No-more-data is then set to the inverse of the
        // flag, so false shows the list as ended.
        binding.refreshLayout.setNoMoreData(!loadMoreEnabled);
    }

    private void setRefreshEnabled(Boolean refreshEnabled) {
        // Despite the method name, this switches load-more, not pull-to-refresh. The refresh
        // listener set in initHeader stays active.
        binding.refreshLayout.setEnableLoadMore(refreshEnabled);
    }

    @Override
    public Map getPauseMonitorData() {
        return viewModel.getOnPauseMonitorData();
    }

    @Override
    public String getPageCode() {
        return PageConstants.MY_WIN_BID;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_my_bid_list;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModelId;
    }
}
