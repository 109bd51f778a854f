/*
 * Fragment that shows the packaged-resource list and keeps it current. Loading always goes through
 * PackageSourceViewModel.loadPackageList. It is triggered by pull-to-refresh, by onResume while
 * the fragment is user-visible, by outside callers of reloadPackageList, and by a RoleChangeEvent
 * from the EventBus. The view model answers through uiEvents: one event closes the refresh, and a
 * flag toggles load-more. The EventBus subscription is registered under the root activity in
 * initView and removed under the same key in onDestroy.
 */
package com.ixratia.usedcar.vehicleSource.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.common.widget.SmartRefreshFooter;
import com.ixratia.usedcar.databinding.FragmentVehichlePackageSourceListBinding;
import com.ixratia.usedcar.event.RoleChangeEvent;
import com.ixratia.usedcar.vehicleSource.viewmodels.PackageSourceViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import app.rxbus.EventBus;

/**
 * 打包资源
 */
public class PackageSourceFragment extends BaseFragment<FragmentVehichlePackageSourceListBinding, PackageSourceViewModel> {

    @Override
    public PackageSourceViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Using this fragment as the provider owner gives each fragment instance its own
        // PackageSourceViewModel.
        return new ViewModelProvider(this, factory).get(PackageSourceViewModel.class);
    }

    /**
     * 重新加载打包资源的列表
     */
    public void reloadPackageList() {
        // This lets outside callers invoke the method before the view model exists; in that case
        // the call does nothing.
        if (viewModel == null) return;
        viewModel.loadPackageList();
    }

    /**
     * Observers are bound to the view lifecycle owner, so they stop delivering once the view is
     * destroyed, even while the fragment itself lives on.
     */
    @Override
    public void initViewObservable() {
        // 刷新事件
        viewModel.uiEvents.refreshFinishedEvent.observe(getViewLifecycleOwner(),result -> onRefreshFinished(result));
        // 加载更多
        viewModel.uiEvents.loadMoreEnabledEvent.observe(getViewLifecycleOwner(),result -> setLoadMoreEnabled(result));
    }

    @Override
    public void initData() {
        // nothing...
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the RoleChangeEvent subscription made in initView, using the same root activity
        // as the key.
        EventBus.getDefault().unregister(getRootActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the user-visible hint is set, so a fragment that resumes while hidden
        // does not fetch.
        if (getUserVisibleHint()) {
            reloadPackageList();
        }
    }

    @Override
    protected void initView(@Nullable View rootView) {
        // 下拉更新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadPackageList();
            }
        });

        // 自定义刷新footer
        binding.refreshLayout.setRefreshFooter(new SmartRefreshFooter(getActivity()));

        // 切换角色重新加载数据
        EventBus.getDefault().subscribe(getRootActivity(), RoleChangeEvent.class, new Consumer<RoleChangeEvent>() {
            @Override
            public void accept(RoleChangeEvent event) {
                // Reloads only when the event reports a real role change. The subscription lasts
                // until onDestroy, so a detached fragment or a missing view model makes it return
                // early.
                if (event != null && event.isChange()) {
                    if (!isAdded()) return;
                    if (viewModel == null) return;
                    viewModel.loadPackageList();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vehichle_package_source_list;
    }

    @Override
    public int getVariableId() {
        return BindingIds.viewModelId;
    }

    // 下拉刷新完成/失败
    private void onRefreshFinished(Void result) {
        // Every refresh both ends the pull-down and marks no more data. This fragment sets no
        // load-more listener.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    // 加载更多
    private void setLoadMoreEnabled(Boolean result) {
        // Turns pull-up on or off according to the flag the view model publishes.
        binding.refreshLayout.setEnableLoadMore(result);
    }
}
