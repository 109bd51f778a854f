/*
 * Fragment for the single-resource vehicle list, with pull-to-refresh, paging and sorting.
 * SingleSourceViewModel does all loading: initData hands it the fragment arguments, pull-down and
 * role changes call loadData(true), and pull-up calls loadMoreData. Outside callers drive it
 * through refreshList, scrollToTopAndRefresh, search and onFilterReset. The view model steers the
 * refresh layout back through five LiveData events, one of which asks for a tab switch that goes
 * either to the parent VehicleSourceFragment or to MainActivity. Collection state is re-synced on
 * every resume and whenever the UPDATE_COLLECT_STATUS channel fires.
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
import com.ixratia.usedcar.databinding.FragmentVehicleSingleSourceListBinding;
import com.ixratia.usedcar.event.RoleChangeEvent;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.vehicleSource.viewmodels.SingleSourceViewModel;
import com.ixratia.zpack.core.BR;
import com.ixratia.zpack.core.utils.ActivityManagerUtils;

import app.tracking2.PageConstants;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import app.rxbus.EventBus;

/**
 * 单体资源
 */
public class SingleSourceFragment extends BaseFragment<FragmentVehicleSingleSourceListBinding, SingleSourceViewModel> {

	@Override
	public SingleSourceViewModel createViewModel() {
		AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
		return new ViewModelProvider(this, factory).get(SingleSourceViewModel.class);
	}


	public CityBean getCity() {
		// Returns null until the view model has been created.
		return viewModel == null ? null : viewModel.getSelectedCity();
	}

	// 滑动到顶部并刷新数据
	public void scrollToTopAndRefresh() {
		// Loading is requested before scrolling. Each step is skipped on its own when its target
		// is missing, so a call made before the view is bound still requests data.
		if (viewModel != null) {
			viewModel.loadData();
		}
		if (binding != null && binding.secondaryList != null) {
			binding.secondaryList.scrollToPosition(0);
		}
	}

	public void refreshList() {
		if (viewModel != null) {
			viewModel.loadData();
		}
	}

	public void search(String type) {
		if (viewModel == null) return;
		// Sorting is applied inside the view model; without a view model the call does nothing.
		viewModel.changeSortType(type);
	}

	public void onFilterReset() {
		if (viewModel != null) {
			// A filter reset only bumps the view model's search counter and does not call loadData
			// from here.
			viewModel.increaseSearchCount();
		}
	}

	@Override
	public void initData() {
		if (viewModel == null) return;
		// getArguments() may be null for a fragment created without arguments, and it is passed on
		// unchanged.
		viewModel.loadArguments(getArguments());
	}

	/**
	 * Each event maps to one refresh-layout call: loadingEvent ends the refresh, loadCompleteEvent
	 * ends load-more, hasMoreEvent sets no-more-data, shoppingCartEvent toggles load-more, and
	 * itemEvent switches the tab.
	 */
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
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results and results without an intent are dropped before the request code is
		// checked.
		if (resultCode != Activity.RESULT_OK || data == null) return;
		// Request code 1000 carries a CityBean under "cityInfo". It is stored as the selected city
		// before onCityResult receives the whole intent.
		if (requestCode == 1000) {
			viewModel.setSelectedCity((CityBean)data.getSerializableExtra("cityInfo"));
			viewModel.onCityResult(data);
		}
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
		// Every resume re-syncs shopping-cart state only; the list itself is not reloaded here.
		refreshCollectStatus();
	}

	public void refreshCollectStatus() {
		if (viewModel == null) return;
		viewModel.refreshShopCartState();
	}

	@Override
	protected void initView(@Nullable View rootView) {
		// 下拉更新
		binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// Pull-down passes true to loadData, as the role-change handler does, whereas
				// refreshList and scrollToTopAndRefresh use the no-argument overload.
				viewModel.loadData(true);
			}
		});

		// 加载更多
		binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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
				if (viewModel == null) return;
				viewModel.refreshCollectState();
			}
		});
	}

	@Override
	public int getVariableId() {
		return BR.viewModel;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_vehicle_single_source_list;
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

	/**
	 * 来自搜索时，按车源类型返回对应的页面名，否则返回空串
	 */
	@Override
	public String getMonitorPage() {
		// Needs the view model to exist. From search, sourceType 3 gives the package search page
		// and any other type gives the single search page.
		if (viewModel.isFromSearch) {
			if(viewModel.model.sourceType == 3){
				return PageConstants.PAGE_SEARCH_PACKAGE;
			}
			return PageConstants.PAGE_SEARCH_SINGLE;
		}
		return "";
	}
}
