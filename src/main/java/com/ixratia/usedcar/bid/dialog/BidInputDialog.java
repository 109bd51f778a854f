/*
 * Runs the bid entry dialog. The view model restores the pre-bid check from the arguments and
 * recomputes the bid button on every price change. The dialog turns each bid result into a
 * message, an authentication prompt, or a callback followed by closing. The listener is optional
 * and is read only when a result arrives.
 */
package com.ixratia.usedcar.bid.dialog;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import binding.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.bid.data.BidResponseEntity;
import com.ixratia.usedcar.bid.viewmodels.BidInputViewModel;
import com.ixratia.usedcar.databinding.DialogAuctionBidInputBinding;

/**
 * 出价输入弹窗：参数 BID_VALIDATE_DATA 为出价前校验结果，出价有结果后回调并关闭
 */
public class BidInputDialog extends UsedCarBaseMVVMDialogFragment<DialogAuctionBidInputBinding, BidInputViewModel> {

    private BidResultListener resultListener;

    public interface BidResultListener {
        void onResult();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_auction_bid_input;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        viewModel.restoreFromBundle(getArguments());
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    protected void initViewObservable() {
        // 输入的出价变了，重算出价按钮是否可点
        viewModel.bidPrice.observe(this, price -> viewModel.onPriceChanged());
        // 出价结果：0 成功、5 倒计时结束，回调刷新后关闭；2 未认证，同加价弹窗问是否去认证；其余只提示服务端信息
        viewModel.bidSuccessEvents.bidResponseEvent.observe(this, value -> {
            // Events that are not BidResponseEntity, null included, are ignored.
            if (!(value instanceof BidResponseEntity)) return;
            BidResponseEntity result = (BidResponseEntity) value;
            // Code 2 shows the authentication prompt with the server message instead of the plain
            // message.
            if (result.getResultCode() == 2) {
                MarkBidPriceDialog.showAuthDialog(getActivity(), result.getResultMsg());
            } else if (!TextUtils.isEmpty(result.getResultMsg())) {
                showMessageText(result.getResultMsg());
            }
            // Runs after any message is shown. For code 5, the message appears, the listener
            // refreshes, and the dialog closes; other codes, 3 included, leave it open.
            if (result.getResultCode() == 0 || result.getResultCode() == 5) {
                if (resultListener != null) {
                    resultListener.onResult();
                }
                dismiss();
            }
        });
    }

    @Override
    protected BidInputViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(BidInputViewModel.class);
    }

    /**
     * Can be set any time before a result arrives; null turns the callback off.
     */
    public void setResultListener(BidResultListener listener) {
        this.resultListener = listener;
    }
}
