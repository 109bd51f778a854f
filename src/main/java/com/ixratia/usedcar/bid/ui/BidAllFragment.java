/*
 * All-bids list page backed by BidAllViewModel. It ties the refresh layout's header, load-more
 * footer and load-more switch to view-model events, and it opens a bid-detail dialog or a bid-time
 * filter dialog when the view model posts for them. The host activity drives the first load
 * through applyBidInit or refreshList, and every resume after the first reloads the list.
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
import com.ixratia.usedcar.bid.data.BidTimeItemEntity;
import com.ixratia.usedcar.bid.data.MyBidBeforeInitEntity;
import com.ixratia.usedcar.bid.dialog.BidDetailDialog;
import com.ixratia.usedcar.bid.dialog.BidTimeSelectDialog;
import com.ixratia.usedcar.bid.viewmodels.BidAllViewModel;
import com.ixratia.usedcar.common.widget.SmartRefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixratia.usedcar.databinding.FragmentBidAllListBinding;

import java.io.Serializable;
import java.util.Map;

import app.tracking2.PageConstants;

import utils.ListUtils;

public class BidAllFragment extends BaseFragment<FragmentBidAllListBinding, BidAllViewModel> {

    /**
     * This skips the reload on the first onResume, because the host starts the first load; every
     * later resume calls refreshList.
     */
    private boolean isFirstResume = true;

    private void showBidDetail(BidDetailEntity entity) {
        if (entity == null) {
            return;
        }
        BidDetailDialog detailDialog = new BidDetailDialog();
        Bundle data = new Bundle();
        data.putSerializable("BID_DETAIL_DATA", entity);
        detailDialog.setArguments(data);
        // The dialog is shown with the activity's fragment manager, not the fragment's child
        // manager.
        detailDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    private void showTimeSelectDialog() {
        // No dialog opens when ListUtils reports that the view model has no time options.
        if (ListUtils.isListEmpty(viewModel.getBidTimeList())) {
            return;
        }
        BidTimeSelectDialog detailDialog = new BidTimeSelectDialog();
        Bundle data = new Bundle();
        // The cast fails at runtime if the list returned by getBidTimeList is not Serializable.
        data.putSerializable("BID_SELECT_TIME", (Serializable) viewModel.getBidTimeList());
        detailDialog.setArguments(data);
        detailDialog.setSelectListener(new BidTimeSelectDialog.TimeSelectListener() {
            @Override
            public void onTimeSelected(BidTimeItemEntity selectItem) {
                // This only forwards the chosen item; what changes as a result is decided in
                // selectBidTime.
                viewModel.selectBidTime(selectItem);
            }
        });
        detailDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    /**
     * This is left empty on purpose: loading starts from the host activity or from a later
     * onResume.
     */
    @Override
    public void initData() {
    }

    @Override
    public BidAllViewModel createViewModel() {
        AppViewModelFactory appViewModelFactory = AppViewModelFactory
                .getInstance(BidAllFragment.this.getActivity().getApplication());
        return new ViewModelProvider(this, appViewModelFactory).get(BidAllViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bid_all_list;
    }

    @Override
    public int initVariableId() {
        return BindingIds.viewModelId;
    }

    /**
     * This call is dropped, not queued, when the host calls it before createViewModel has run.
     */
    public void refreshList() {
        if (viewModel == null) {
            return;
        }
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        // loadingEvent only closes the pull-to-refresh header as successful.
        viewModel.loadingEvent.observe(getViewLifecycleOwner(), this::startRefreshing);
        // The Boolean from showContentEvent becomes the success flag for finishLoadMore.
        viewModel.showContentEvent.observe(getViewLifecycleOwner(), this::finishLoadMore);
        // In this page refreshEvent opens the time filter dialog; it does not reload the list.
        viewModel.refreshEvents.refreshEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                showTimeSelectDialog();
            }
        });
        viewModel.bidDetailEvent.observe(getViewLifecycleOwner(), new Observer<BidDetailEntity>() {
            @Override
            public void onChanged(BidDetailEntity entity) {
                showBidDetail(entity);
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
        if (isFirstResume) {
            isFirstResume = false;
        } else {
            refreshList();
        }
    }

    @Override
    protected void initRefresh(View content) {
        // Pull-to-refresh goes through loadList(true), while refreshList and onResume go through
        // loadData.
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadList(true);
            }
        });
        // This sets the footer shown during load-more, which hasDataEvent turns on or off.
        binding.smartRefreshLayout.setRefreshFooter(new SmartRefreshFooter(getActivity()));
    }

    private void startRefreshing(Void unused) {
        binding.smartRefreshLayout.finishRefresh(true);
    }

    private void finishLoadMore(Boolean success) {
        binding.smartRefreshLayout.finishLoadMore(success);
    }

    private void setLoadMoreEnabled(Boolean enabled) {
        binding.smartRefreshLayout.setEnableLoadMore(enabled);
    }

    @Override
    public String getMonitorPage() {
        return PageConstants.BID_ALL_PAGE;
    }

    @Override
    public Map getMonitorExtras() {
        // The monitoring extras are whatever getOnPauseMonitorData returns at the time of the
        // call.
        return viewModel.getOnPauseMonitorData();
    }

    /**
     * This hands the before-init result to the view model; like refreshList, it does nothing if
     * the view model does not exist yet.
     */
    public void applyBidInit(MyBidBeforeInitEntity entity) {
        if (viewModel == null) {
            return;
        }
        viewModel.onBidInitLoaded(entity);
    }

}
