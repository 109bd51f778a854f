/*
 * Together-bids list page backed by BidTogetherViewModel. It uses the same refresh-layout wiring
 * as the all-bids page, but it reloads through loadData on every resume, including the first. When
 * the view model posts a MarkBidRefreshResponse, the page opens a bid input dialog, and when that
 * dialog reports a result the list is loaded again.
 */
package com.ixratia.usedcar.bid.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.bid.data.BidDetailEntity;
import com.ixratia.usedcar.bid.data.MarkBidRefreshResponse;
import com.ixratia.usedcar.bid.dialog.BidDetailDialog;
import com.ixratia.usedcar.bid.dialog.BidInputDialog;
import com.ixratia.usedcar.bid.viewmodels.BidTogetherViewModel;
import com.ixratia.usedcar.common.widget.SmartRefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixratia.usedcar.databinding.FragmentBidTogetherListBinding;

import java.util.Map;

import app.tracking2.PageConstants;

public class BidTogetherFragment extends BaseFragment<FragmentBidTogetherListBinding, BidTogetherViewModel> {

    private void showBidDetail(BidDetailEntity entity) {
        if (entity == null) {
            return;
        }
        BidDetailDialog detailDialog = new BidDetailDialog();
        Bundle data = new Bundle();
        data.putSerializable("BID_DETAIL_DATA", entity);
        detailDialog.setArguments(data);
        detailDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    /**
     * A null response is ignored; otherwise the response goes to BidInputDialog under
     * BID_VALIDATE_DATA.
     */
    private void showBidInputDialog(MarkBidRefreshResponse response) {
        if (response == null) {
            return;
        }
        BidInputDialog detailDialog = new BidInputDialog();
        Bundle data = new Bundle();
        data.putSerializable("BID_VALIDATE_DATA", response);
        detailDialog.setArguments(data);
        // The listener is set before showDialog, and its onResult triggers another loadData.
        detailDialog.setResultListener(new BidInputDialog.BidResultListener() {
            @Override
            public void onResult() {
                viewModel.loadData();
            }
        });
        detailDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    @Override
    public void initData() {

    }

    @Override
    public BidTogetherViewModel createViewModel() {
        AppViewModelFactory appViewModelFactory = AppViewModelFactory
                .getInstance(BidTogetherFragment.this.getActivity().getApplication());
        return new ViewModelProvider(this, appViewModelFactory).get(BidTogetherViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bid_together_list;
    }

    @Override
    public int initVariableId() {
        return BindingIds.viewModelId;
    }

    @Override
    public void initViewObservable() {
        // This only closes the pull-to-refresh header as successful.
        viewModel.loadingEvent.observe(getViewLifecycleOwner(), this::startRefreshing);
        viewModel.showContentEvent.observe(getViewLifecycleOwner(), this::finishLoadMore);
        viewModel.bidDetailEvent.observe(getViewLifecycleOwner(), new Observer<BidDetailEntity>() {
            @Override
            public void onChanged(BidDetailEntity entity) {
                showBidDetail(entity);
            }
        });
        // markBidResultEvent is the only path that opens the bid input dialog on this page.
        viewModel.markBidResultEvent.observe(getViewLifecycleOwner(), new Observer<MarkBidRefreshResponse>() {
            @Override
            public void onChanged(MarkBidRefreshResponse response) {
                showBidInputDialog(response);
            }
        });
        // hasDataEvent switches load-more on or off in the refresh layout.
        viewModel.hasDataEvent.observe(getViewLifecycleOwner(), this::setLoadMoreEnabled);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, each time this fragment is destroyed.
        viewModel.refreshCarCards();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload is unconditional, so the first resume also loads, unlike BidAllFragment,
        // which skips its first resume.
        viewModel.loadData();
    }

    @Override
    protected void initRefresh(View content) {
        // The refresh layout's binding id here is smartRefresh, which differs from
        // smartRefreshLayout on the all-bids page.
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh uses loadList(true), while resume and dialog results use
                // loadData.
                viewModel.loadList(true);
            }
        });
        binding.smartRefresh.setRefreshFooter(new SmartRefreshFooter(getActivity()));
    }

    private void startRefreshing(Void unused) {
        binding.smartRefresh.finishRefresh(true);
    }

    private void finishLoadMore(Boolean success) {
        binding.smartRefresh.finishLoadMore(success);
    }

    private void setLoadMoreEnabled(Boolean enabled) {
        binding.smartRefresh.setEnableLoadMore(enabled);
    }

    @Override
    public String getMonitorPage() {
        return PageConstants.BID_TOGETHER_PAGE;
    }

    @Override
    public Map getMonitorExtras() {
        // The monitoring extras are whatever getOnPauseMonitorData returns at the time of the
        // call.
        return viewModel.getOnPauseMonitorData();
    }

}
