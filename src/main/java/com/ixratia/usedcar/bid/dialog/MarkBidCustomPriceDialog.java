/*
 * Runs the custom price-increase dialog. The view model restores its state from the arguments and
 * publishes bid results. Code 0 reports success and closes, and code 5 closes silently. Any other
 * code with a message shows it and keeps the dialog open for another try.
 */
package com.ixratia.usedcar.bid.dialog;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import binding.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.bid.viewmodels.MarkBidCustomPriceViewModel;
import com.ixratia.usedcar.databinding.DialogAuctionMarkPriceBidInputBinding;

import listener.OnBidSuccessListener;

/**
 * 自定义加价弹窗：参数 BID_VALIDATE_DATA、BID_COUNTDOWN_TIME、FROM_BID_TYPE；
 * 出价成功回调后关闭，倒计时结束（结果码 5）直接关闭
 */
public class MarkBidCustomPriceDialog extends UsedCarBaseMVVMDialogFragment<DialogAuctionMarkPriceBidInputBinding, MarkBidCustomPriceViewModel> {

    private OnBidSuccessListener bidSuccessListener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_auction_mark_price_bid_input;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        viewModel.restoreArguments(getArguments());
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    protected void initViewObservable() {
        // Null results are skipped.
        viewModel.resultHolder.resultEvent.observe(this, result -> {
            if (result == null) return;
            // The listener runs before dismiss, so the caller gets the callback while the dialog
            // is still attached.
            if (result.getResultCode() == 0) {
                if (bidSuccessListener != null) {
                    bidSuccessListener.onBidSuccess();
                }
                dismiss();
            } else if (result.getResultCode() == 5) {
                dismiss();
            } else if (!TextUtils.isEmpty(result.getResultMsg())) {
                showMessageText(result.getResultMsg());
            }
        });
    }

    @Override
    protected MarkBidCustomPriceViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MarkBidCustomPriceViewModel.class);
    }

    /**
     * Optional; without it a successful bid only closes the dialog.
     */
    public void setBidSuccessListener(OnBidSuccessListener listener) {
        this.bidSuccessListener = listener;
    }
}
