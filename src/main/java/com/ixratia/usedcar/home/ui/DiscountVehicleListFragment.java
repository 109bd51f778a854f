/*
 * Home list of discounted vehicles with pull-to-refresh and load-more. Swipe gestures call
 * requestList(true) and requestNextPage on the view model. View-model events observed here stop
 * the refresh or load indicators, toggle load-more and switch MainActivity's tab. refreshList,
 * loadMoreList and isListEmpty let a host drive and query the list from outside.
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
import com.ixratia.usedcar.databinding.FragmentHomeDiscountVehicleListBinding;
import com.ixratia.usedcar.home.viewmodels.vehiclelist.DiscountVehicleListViewModel;
import com.ixratia.zpack.core.utils.ActivityManagerUtils;
import com.ixratia.zpack.mvvm.view.ZPackFragment;
import com.ixratia.zpack.mvvm.viewmodel.ListItemViewModel;

import java.util.List;

public class DiscountVehicleListFragment extends ZPackFragment<FragmentHomeDiscountVehicleListBinding, DiscountVehicleListViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_discount_vehicle_list;
    }

    @Override
    public int getViewModelVariableId() {
        return 3;
    }

    @Override
    public void initViewObservable() {
        // Both finish calls pass true, marking the refresh or load as successful.
        viewModel.loadFinishEvent.observe(this, aVoid -> binding.refreshLayout.finishLoadMore(true));
        viewModel.refreshFinishEvent.observe(this, aVoid -> binding.refreshLayout.finishRefresh(true));
        // A false value turns off load-more on the layout; true turns it back on.
        viewModel.loadMoreEnabledEvent.observe(this, aBoolean -> binding.refreshLayout.setEnableLoadMore(aBoolean));
        viewModel.switchTabEvent.observe(this, integer -> {
            // The tab switch goes to the MainActivity instance found through ActivityManagerUtils;
            // if none is tracked or it is finishing, the event is dropped.
            Activity activity = ActivityManagerUtils.getManager().findActivity(MainActivity.class);
            if (activity != null && !activity.isFinishing()) {
                ((MainActivity) activity).switchTab(integer);
            }
        });
    }

    /**
     * 列表是否为空
     */
    public boolean isListEmpty() {
        List<ListItemViewModel> itemViewModelList = viewModel.items.getValue();
        // A list that has not been set yet (null) counts as empty, as does size 0.
        return itemViewModelList == null || itemViewModelList.size() <= 0;
    }

    /**
     * 刷新页面数据
     */
    public void refreshList() {
        // Calls viewModel.refresh(), not the requestList(true) used by the swipe handler.
        viewModel.refresh();
    }

    public void loadMoreList() {
        viewModel.loadMore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forwards the result unchanged to the view model.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initView(View view) {
        // One listener covers both gestures: onRefresh calls requestList(true) and onLoadMore asks
        // for the next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout jVar) {
                // 刷新事件
                viewModel.requestList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout jVar) {
                // 加载更多触发
                viewModel.requestNextPage();
            }
        });
    }

    @Override
    public DiscountVehicleListViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(DiscountVehicleListViewModel.class);
    }
}
