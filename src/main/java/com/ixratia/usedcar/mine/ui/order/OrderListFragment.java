/*
 * Shows the orders for a single list index in a pull-to-refresh list with load-more paging.
 * initData reads the index from the arguments set by newInstance and starts the first load. A pull
 * calls refreshOrders and load-more calls loadOrders. The view model's events then drive the
 * refresh layout's spinner, its load-more switch and its no-more-data state. The hosting activity
 * can also call refreshOrders, or change the index through setListIndex.
 */
package com.ixratia.usedcar.mine.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.databinding.FragmentOrderListBinding;
import com.ixratia.usedcar.mine.viewmodels.OrderListFragmentViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ItemDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class OrderListFragment extends BaseFragment<FragmentOrderListBinding, OrderListFragmentViewModel> {

    /**
     * Stops initData from loading again when it runs a second time on the same instance.
     */
    private boolean firstLoad = true;

    /**
     * List index passed to every load. It is -1 when the argument is missing; setListIndex can
     * replace it, and initData resets it from the arguments.
     */
    private int listIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public int getVariableId() {
        return BindingIds.viewModelId;
    }

    @Override
    public OrderListFragmentViewModel createViewModel() {
        final AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(OrderListFragmentViewModel.class);
    }

    public synchronized void refreshOrders() {
        // Does nothing before the view model exists, so the activity can call it early.
        if (null != viewModel) {
            viewModel.refreshOrders(listIndex);
        }
    }

    @Override
    public void initData() {
        // Without arguments, no adapter is set and no load starts.
        if (getArguments() == null) {
            return;
        }
        listIndex = getArguments().getInt("ORDER_LIST_INDEX", -1);
        binding.recyclerView.setAdapter(new BindingRecyclerViewAdapter<>());
        if (firstLoad) {
            firstLoad = false;
            refreshOrders();
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.events.refreshed.observe(this, this::updateRefreshing);
        viewModel.events.loadingShown.observe(this, this::updateLoadingMore);
        viewModel.events.refreshFinished.observe(this, this::finishRefresh);
        viewModel.events.loadMoreFinished.observe(this, this::finishLoadMore);
        viewModel.events.emptyShown.observe(this, this::updateEmptyState);
    }

    @Override
    protected void initViews(View inflated) {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new ItemDecoration(
                1,
                (int)getResources().getDimension(R.dimen.dd_dimen_20px),
                ContextCompat.getColor(getActivity(), R.color.color_00000000), 0, 0));
    }

    private void onRefresh(RefreshLayout layout) {
        viewModel.refreshOrders(listIndex);
    }

    private void onLoadMore(RefreshLayout layout) {
        viewModel.loadOrders(listIndex);
    }

    private void updateRefreshing(Boolean isRefreshing) {
        // true starts the layout's refresh animation; false ends it.
        if (isRefreshing) {
            binding.refreshLayout.autoRefresh();
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }

    private void updateLoadingMore(Boolean isLoadingMore) {
        // The view model's value decides whether pulling up can load more.
        binding.refreshLayout.setEnableLoadMore(isLoadingMore);
    }

    private void finishRefresh(Void v) {
        binding.refreshLayout.finishRefresh();
    }

    private void finishLoadMore(Void v) {
        binding.refreshLayout.finishLoadMore();
    }

    private void updateEmptyState(Boolean isEmpty) {
        // Marks the list as having no more data when the view model reports it empty.
        binding.refreshLayout.setNoMoreData(isEmpty);
    }

    /**
     * Builds a fragment whose arguments carry the list index that initData reads.
     */
    public static OrderListFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("ORDER_LIST_INDEX", index);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListIndex(int index) {
        this.listIndex = index;
    }

}
