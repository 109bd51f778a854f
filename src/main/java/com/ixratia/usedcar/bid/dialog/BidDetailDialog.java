/*
 * Shows bid records in a dialog fragment. initData gives the fragment arguments to the view model
 * to load, and the layout binds that view model through BindingIds.viewModel. Nothing is observed
 * here.
 */
package com.ixratia.usedcar.bid.dialog;

import androidx.lifecycle.ViewModelProvider;

import binding.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.bid.viewmodels.BidDetailViewModel;
import com.ixratia.usedcar.databinding.DialogAuctionBidDetailBinding;

/**
 * 出价记录弹窗：参数 BID_DETAIL_DATA 为 BidDetailEntity
 */
public class BidDetailDialog extends UsedCarBaseMVVMDialogFragment<DialogAuctionBidDetailBinding, BidDetailViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_auction_bid_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Runs once the base class has created the view model, and passes the arguments as they
        // are, null included.
        viewModel.loadFromArguments(getArguments());
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    protected void initViewObservable() {
    }

    @Override
    protected BidDetailViewModel createViewModel() {
        // Needs the dialog attached to an activity, because the factory is looked up from its
        // application.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so each dialog instance has its own view model.
        return new ViewModelProvider(this, factory).get(BidDetailViewModel.class);
    }
}
