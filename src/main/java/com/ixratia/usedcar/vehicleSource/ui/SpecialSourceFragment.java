/*
 * Fragment for the special-price resource list, driven by SpecialSourceViewModel. Both initData
 * and every onResume call loadSpecialList with the fragment arguments, so the list is requested
 * again each time the fragment resumes. Pull-down and role changes call loadData(true), pull-up
 * calls loadMoreData, and outside callers use refreshData. Five LiveData events steer the refresh
 * layout and tab switching, an UPDATE_COLLECT_STATUS channel refreshes collection state, and the
 * EventBus subscription made in initView is removed in onDestroy.
 */
package com.ixratia.usedcar.vehicleSource.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import bus.EventChannels;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.common.widget.SmartRefreshFooter;
import com.ixratia.usedcar.databinding.FragmentVehicleSpecialSourceListBinding;
import com.ixratia.usedcar.event.RoleChangeEvent;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.vehicleSource.viewmodels.SpecialSourceViewModel;
import com.ixratia.zpack.core.BR;
import com.ixratia.zpack.core.utils.ActivityManagerUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import app.rxbus.EventBus;

/**
 * 特价资源
 */
public class SpecialSourceFragment extends BaseFragment<FragmentVehicleSpecialSourceListBinding, SpecialSourceViewModel> {

	@Override
	public SpecialSourceViewModel createViewModel() {
		AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
		return new ViewModelProvider(this, factory).get(SpecialSourceViewModel.class);
	}

	public void refreshData() {
		// Uses the no-argument loadData, unlike pull-down, and does nothing before the view model
		// exists.
		if (viewModel != null) {
			viewModel.loadData();
		}
	}

	@Override
	public void initData() {
		if (viewModel == null) return;
		// getArguments() may be null for a fragment created without arguments, and it is passed on
		// unchanged.
		viewModel.loadSpecialList(getArguments());
	}

	@Override
	public void initViewObservable() {
		// 刷新事件
		viewModel.loadingEvent.observe(getViewLifecycleOwner(), result -> onRefreshFinished(result));
		// 加载更多
		viewModel.loadCompleteEvent.observe(getViewLifecycleOwner(), result -> onLoadMoreFinished(result));
		// 刷新：是否还有最新数据
		viewModel.hasMoreEvent.observe(getViewLifecycleOwner(), result -> setRefreshEnabled(result));
		// 加载更多：是否还有更多数据
		viewModel.shoppingCartEvent.observe(getViewLifecycleOwner(), result -> setLoadMoreEnabled(result));
		// 切换菜单
		viewModel.itemEvent.observe(getViewLifecycleOwner(), result -> dispatchTabChange(result));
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
		if (viewModel == null) return;
		// Repeats the initData load on each resume, so returning to the page fetches the list
		// again with the same arguments.
		viewModel.loadSpecialList(getArguments());
	}

	@Override
	protected void initView(@Nullable View rootView) {
		// 下拉更新
		binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// Pull-down passes true to loadData, as the role-change handler does.
				viewModel.loadData(true);
			}
		});

		// 加载更多
		binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Pull-up fetches the next page through the view model.
				viewModel.loadMoreData();
			}
		});

		// 自定义刷新footer
		binding.refreshLayout.setRefreshFooter(new SmartRefreshFooter(getActivity()));
		// The footer height is read in pixels from a dimension resource.
		binding.refreshLayout.setFooterHeight(getResources().getDimension(R.dimen.dd_dimen_100px));

		// 切换角色重新加载数据
		EventBus.getDefault().subscribe(getRootActivity(), RoleChangeEvent.class, new Consumer<RoleChangeEvent>() {
			@Override
			public void accept(RoleChangeEvent event) {
				// Reloads only when the role actually changed. The subscription lasts until
				// onDestroy, so a detached fragment or a missing view model makes it return early.
				if (event != null && event.isChange()) {
					if (!isAdded()) return;
					if (viewModel == null) return;
					viewModel.loadData(true);
				}
			}
		});

		// 更新看车清单的状态
		EventChannels.getInstance().channel("UPDATE_COLLECT_STATUS").observe(this, new Observer<Object>() {
			@Override
			public void onChanged(@Nullable Object o) {
				// The observer follows this fragment's lifecycle, and the posted payload is
				// ignored.
				if (viewModel == null) return;
				viewModel.refreshCollectState();
			}
		});
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only delegates to the superclass; this fragment handles no results itself.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public int getVariableId() {
		return BR.viewModel;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_vehicle_special_source_list;
	}

	// 下拉刷新完成/失败
	private void onRefreshFinished(Void result) {
		// Marks the refresh as successful whatever the load outcome was, since the event carries
		// no result.
		binding.refreshLayout.finishRefresh(true);
	}

	// 加载更多
	private void onLoadMoreFinished(Void result) {
		binding.refreshLayout.finishLoadMore(true);
	}

	// 刷新：是否还有最新数据
	private void setRefreshEnabled(Boolean result) {
		// Despite the method name, this sets the no-more-data state; it does not turn refresh on
		// or off.
		binding.refreshLayout.setNoMoreData(result);
	}

	// 加载更多：是否还有更多数据
	private void setLoadMoreEnabled(Boolean result) {
		// Turns pull-up on or off according to the flag the view model publishes.
		binding.refreshLayout.setEnableLoadMore(result);
	}

	// 切换菜单
	private void dispatchTabChange(Integer result) {
		// Inside a VehicleSourceFragment the switch goes to that parent. Otherwise the running
		// MainActivity is looked up, and nothing happens if it is absent or finishing.
		if (getParentFragment() instanceof VehicleSourceFragment) {
			VehicleSourceFragment mainFragment = (VehicleSourceFragment) getParentFragment();
			if (mainFragment == null || !mainFragment.isAdded()) return;
			mainFragment.switchTab(result);
		}
		else {
			Activity homeActivity = ActivityManagerUtils.getManager().findActivity(MainActivity.class);
			if (homeActivity == null || homeActivity.isFinishing()) return;
			((MainActivity)homeActivity).switchTab(result);
		}
	}
}
