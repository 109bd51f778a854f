/*
 * Runs the mark-up bid dialog. The bound view model reads the fragment arguments, and this
 * fragment reacts to the view model's result and scroll events. Each bid result is routed by its
 * result code to one of five paths: notify the caller and refresh, prompt for identity auth,
 * prompt for a deposit recharge, notify and close, or just show the message. The listener set
 * through setResultCallback is the only link back to the caller and may be left unset, so every
 * use checks it for null.
 */
package com.ixratia.usedcar.bid.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.CommonDialog;

import binding.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.bid.data.BidResponseEntity;
import com.ixratia.usedcar.bid.viewmodels.MarkBidPriceViewModel;
import com.ixratia.usedcar.databinding.DialogAuctionMarkPriceBid2Binding;
import com.ixratia.usedcar.mine.ui.AuctionDepositActivity;
import com.ixratia.usedcar.mine.ui.identity.AuthManager;

import listener.OnBidSuccessListener;

public class MarkBidPriceDialog extends UsedCarBaseMVVMDialogFragment<DialogAuctionMarkPriceBid2Binding, MarkBidPriceViewModel> {

    /**
     * Caller-supplied listener that stays null until setResultCallback is called; both notify
     * paths skip it while it is null.
     */
    private OnBidSuccessListener resultCallback;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_auction_mark_price_bid2;
    }

    @Override
    protected void initView() {
        // 禁止加价内部点击穿透
        binding.submitButton.setOnClickListener(null);
    }

    @Override
    protected void initData() {
        // The view model takes its state from the fragment arguments before its own scroll
        // listener is attached to the list.
        viewModel.restoreFromBundle(getArguments());
        // 给 RecyclerView 添加滑动监听
        binding.recyclerView.addOnScrollListener(viewModel.scrollListener);
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    protected void initViewObservable() {
        // 监听出价结果
        viewModel.events.resultEvent.observe(this, result -> {
            // A null event value is ignored before the result code is read.
            if (result == null) return;

            int resultCode = result.getResultCode();
            // Code 0 notifies, shows any message and reloads while the dialog stays open. Codes 2
            // and 3 open a non-cancelable follow-up dialog. Code 5 notifies and closes without a
            // message. Any other code only shows the message, and only if it is non-empty.
            switch (resultCode) {
                case 0: // 成功
                    if (resultCallback != null) {
                        resultCallback.onBidSuccess();
                    }
                    if (!TextUtils.isEmpty(result.getResultMsg())) {
                        showMessageText(result.getResultMsg());
                    }
                    // 刷新数据
                    viewModel.refreshDetail();
                    break;
                case 2: // 未认证
                    showAuthDialog(getActivity(), result.getResultMsg());
                    break;
                case 3: // 保证金不足
                    showRechargeDialog(result);
                    break;
                case 5:
                    if (resultCallback != null) {
                        resultCallback.onBidSuccess();
                    }
                    dismiss();
                    break;
                default:
                    if (!TextUtils.isEmpty(result.getResultMsg())) {
                        showMessageText(result.getResultMsg());
                    }
                    break;
            }
        });

        // 滚动到当前出价者位置
        viewModel.events.scrollEvent.observe(this, v -> {
            // The scroll is posted to run 500 ms later rather than at once, so the list has a
            // chance to lay out first.
            binding.recyclerView.postDelayed(() -> {
                // 滚动到当前出价者上一位
                if (viewModel.currentBidIndex > 0) {
                    binding.recyclerView.smoothScrollToPosition(viewModel.currentBidIndex - 1);
                }
            }, 500);
        });
    }

    @Override
    protected MarkBidPriceViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment, so it lives as long as the dialog rather than
        // the host activity.
        return new ViewModelProvider(this, factory).get(MarkBidPriceViewModel.class);
    }

    /**
     * 出价成功回调
     */
    public void setResultCallback(OnBidSuccessListener callback) {
        this.resultCallback = callback;
    }

    /**
     * 未认证弹窗
     */
    static void showAuthDialog(Activity activity, String message) {
        // This is static and package-visible, so it needs no dialog instance. A live activity is
        // required for both the builder and the resources.
        CommonDialog.Builder builder = new CommonDialog.Builder(activity);
        Resources resources = activity.getResources();
        builder.setMessage2(message)
                .setNegativeButton(resources.getString(R.string.order_detail_dialog_cancel_text),
                        MarkBidPriceDialog::onCancelClick)
                .setPositiveButton(resources.getString(R.string.settings_identity_auth_go),
                        (dialog, which) -> onAuthClick(activity, dialog))
                .setPositiveTextColor(resources.getColor(R.color.color_f7a700));
        CommonDialog dialog = builder.create();
        // The dialog is not cancelable, so a back press or an outside touch cannot close it; only
        // the cancel and auth buttons dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 去认证/取消认证对话框参照
     */
    private static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 去认证/取消认证对话框参照
     */
    private static void onAuthClick(Activity activity, DialogInterface dialog) {
        // The certification check starts before this prompt closes; AuthManager decides what
        // follows.
        AuthManager.getInstance().checkCertificationStatus(activity);
        dialog.dismiss();
    }

    /**
     * 去充值/取消对话框参照
     */
    private static void onRechargeCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 保证金不足弹窗
     */
    private void showRechargeDialog(BidResponseEntity result) {
        CommonDialog.Builder builder = new CommonDialog.Builder(getActivity());
        Resources resources = getActivity().getResources();
        builder.setMessage2(result.getResultMsg())
                .setNegativeButton(resources.getString(R.string.order_detail_dialog_cancel_text),
                        MarkBidPriceDialog::onRechargeCancelClick)
                .setPositiveButton(resources.getString(R.string.auction_bid_to_recharge_btn_text),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(
                                        getActivity(), AuctionDepositActivity.class);
                                // Passes PAY_COURSE with the value 1 to the deposit screen and
                                // then closes only this prompt; the bid dialog itself stays open.
                                intent.putExtra("PAY_COURSE", 1);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                .setPositiveTextColor(resources.getColor(R.color.color_f7a700));
        CommonDialog dialog = builder.create();
        // Follows the same non-cancelable rule as the auth prompt: only cancel or recharge closes
        // it.
        dialog.setCancelable(false);
        dialog.show();
    }
}
