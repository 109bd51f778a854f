/*
 * Activity for the auction package list. The view model does the loading. `initData` starts the
 * first load, and pull-to-refresh calls `loadList(false)`. Two events from the view model end the
 * refresh animation and switch load-more on or off. When the activity is destroyed, it asks the
 * view model to refresh car cards.
 */
package com.ixratia.usedcar.auction.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.viewmodels.PackageListViewModel;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.FragmentAuctionPackageListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import bindingids.BindingIds;

/**
 * 拍卖套餐列表，拍卖首页标语区“page/package”打开：按拍卖类型和套餐体量筛选，下拉刷新
 */
public class AuctionPackageListActivity extends BaseActivity<FragmentAuctionPackageListBinding, PackageListViewModel> {

    @Override
    public int contentLayout() {
        return R.layout.fragment_auction_package_list;
    }

    @Override
    protected int getViewModelId() {
        return BindingIds.viewModel;
    }

    @Override
    protected PackageListViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The view model is tied to this activity, so it survives configuration changes but not
        // the end of the activity.
        return new ViewModelProvider(this, factory).get(PackageListViewModel.class);
    }

    @Override
    public void initView() {
        headerView.setTitle("拍卖套餐");
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // This passes false, while the vehicle list fragment passes true to the same kind
                // of call.
                viewModel.loadList(false);
            }
        });
    }

    @Override
    public void initData() {
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        viewModel.dismissRefreshEvent.observe(this, v -> binding.refreshLayout.finishRefresh(true));
        // The event value is cast to `Boolean`, so a non-Boolean value would throw
        // `ClassCastException` here.
        viewModel.hasDataEvent2.observe(this, v -> binding.refreshLayout.setEnableLoadMore((Boolean) v));
    }

    /**
     * 离开页面时刷新卡片状态，别的页面回来能看到最新的出价
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after `super.onDestroy()`, so the view model call happens while the view model
        // still exists.
        viewModel.refreshCarCards();
    }
}
