/*
 * Shows a paged vehicle list whose data, paging and cart state live in a VehicleListViewModel. The
 * first lazy load and reload both request the first page through loadInitialData. The refresh
 * layout's pull and load-more gestures go to refreshData(true) and loadMoreData. View model events
 * close those gestures, turn load-more on or off and pass a count to MainActivity. Results of
 * screens opened from the list, and cart refreshes asked for from outside, are forwarded to the
 * view model.
 */
package com.ixratia.usedcar.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.databinding.FragmentHomeVehicleListBinding;
import com.ixratia.usedcar.home.viewmodels.vehiclelist.VehicleListViewModel;
import com.ixratia.zpack.core.utils.ActivityManagerUtils;
import com.ixratia.zpack.mvvm.view.ZPackFragment;

/**
 * 车辆列表页面
 *
 */

public class VehicleListFragment extends ZPackFragment<FragmentHomeVehicleListBinding, VehicleListViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_vehicle_list;
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    @Override
    public void lazyLoadData() {
        //执行数据请求操作
        this.viewModel.loadInitialData();
    }

    @Override
    public void initViewObservable() {
        //订阅加载完成事件
        viewModel.loadFinishEvent.observe(this, aVoid -> binding.smartRefresh.finishLoadMore(true));
        //订阅刷新完成事件
        viewModel.refreshFinishEvent.observe(this, aVoid -> binding.smartRefresh.finishRefresh(true));
        //订阅刷新状态改变事件
        viewModel.loadMoreEnabledEvent.observe(this, enabled -> binding.smartRefresh.setEnableLoadMore(enabled));
        //订阅切换tab事件
        viewModel.switchTabEvent.observe(this, count -> {
            // The count goes through updateCount to the MainActivity instance tracked by
            // ActivityManagerUtils. If that activity is absent or finishing, the event is dropped.
            Activity mainActivity = ActivityManagerUtils.getManager().getActivity(MainActivity.class);
            if (mainActivity != null && !mainActivity.isFinishing()) {
                ((MainActivity) mainActivity).updateCount(count);
            }
        });
    }

    /**
     * 刷新数据
     */
    public void reload() {
        // Takes the same path as the first lazy load, ending in refreshData(false) on the view
        // model.
        this.viewModel.loadInitialData();
    }

    /**
     * 刷新购物车
     */
    public void refreshCartState() {
        // Does nothing unless the user is logged in and the cart manager reports changes; after
        // that, only rows with a changed VIN are updated.
        this.viewModel.updateCartState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The view model acts only on request code 1001 with non-null data and ignores every other
        // result.
        this.viewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initView(View view) {
        // onRefresh reloads with refreshData(true), and onLoadMore requests the next page.
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refreshData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadMoreData();
            }
        });
    }

    @Override
    public VehicleListViewModel createViewModel() {
        // getActivity() must be non-null here, so this needs the fragment to be attached.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(VehicleListViewModel.class);
    }

}
