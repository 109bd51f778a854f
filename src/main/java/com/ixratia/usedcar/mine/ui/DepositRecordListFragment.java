/*
 * Shows one page of deposit records for one record type and one wallet id. Both values arrive only
 * through the arguments that newInstance sets. initParam copies the arguments into fields.
 * initData then hands both values to DepositRecordListViewModel.loadRecords.
 */
package com.ixratia.usedcar.mine.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.databinding.FragmentAuctionDepositRecordListLayoutBinding;
import com.ixratia.usedcar.mine.viewmodels.DepositRecordListViewModel;

/**
 * 保证金收支记录的一页：按记录类型加载保证金账户的记录
 */
public class DepositRecordListFragment extends BaseFragment<FragmentAuctionDepositRecordListLayoutBinding, DepositRecordListViewModel> {

    private static final String RECORD_TYPE = "RECORD_TYPE";
    private static final String WALLET_ID = "WALLET_ID";

    private int recordType;
    private long walletId;

    /**
     * Pages should come from this factory rather than the constructor, because fragment arguments
     * are restored when the fragment is recreated and plain fields are not.
     */
    public static DepositRecordListFragment newInstance(int recordType, long walletId) {
        DepositRecordListFragment fragment = new DepositRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(RECORD_TYPE, recordType);
        bundle.putLong(WALLET_ID, walletId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initParam(Bundle bundle) {
        // With no bundle both fields stay 0, so loadRecords receives type 0 and wallet id 0.
        if (bundle != null) {
            recordType = bundle.getInt(RECORD_TYPE);
            walletId = bundle.getLong(WALLET_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction_deposit_record_list_layout;
    }

    @Override
    protected int getViewModelId() {
        return BindingIds.viewModelId;
    }

    @Override
    protected DepositRecordListViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(DepositRecordListViewModel.class);
    }

    @Override
    protected void initData() {
        viewModel.loadRecords(recordType, walletId);
    }
}
