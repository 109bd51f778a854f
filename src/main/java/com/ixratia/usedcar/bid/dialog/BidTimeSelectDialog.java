/*
 * Runs the bid-time filter dialog. The view model loads the option list from the arguments.
 * Whenever its selected time changes to a non-null item, the listener gets that item. Closing the
 * dialog is not handled here.
 */
package com.ixratia.usedcar.bid.dialog;

import androidx.lifecycle.ViewModelProvider;

import binding.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.bid.data.BidTimeItemEntity;
import com.ixratia.usedcar.bid.viewmodels.BidTimeSelectViewModel;
import com.ixratia.usedcar.databinding.FragmentBidTimeSelectBinding;

/**
 * 出价时间筛选弹窗：参数 BID_SELECT_TIME 为 BidTimeItemEntity 列表，确认后回调选中项
 */
public class BidTimeSelectDialog extends UsedCarBaseMVVMDialogFragment<FragmentBidTimeSelectBinding, BidTimeSelectViewModel> {

    private TimeSelectListener selectListener;

    public interface TimeSelectListener {
        void onTimeSelected(BidTimeItemEntity selectItem);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bid_time_select;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        viewModel.loadFromBundle(getArguments());
    }

    @Override
    protected int getVariableId() {
        // Unlike the other bid dialogs this returns viewModelId, so the layout must declare its
        // variable under that id.
        return BindingIds.viewModelId;
    }

    @Override
    protected void initViewObservable() {
        viewModel.selectedHolder.selectedTime.observe(this, item -> {
            // Null selections are ignored, and a missing listener drops the selection.
            if (item != null && selectListener != null) {
                selectListener.onTimeSelected(item);
            }
        });
    }

    @Override
    protected BidTimeSelectViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(BidTimeSelectViewModel.class);
    }

    public void setSelectListener(TimeSelectListener listener) {
        this.selectListener = listener;
    }
}
