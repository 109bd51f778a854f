/*
 * Runs the payment screen for one order, from reading the order and amount through to finishing
 * the page. initFromBundle stores the order id, amount and pay course and shows the formatted
 * price; loadPayList fills the pay-type list and starts the time-limit countdown. submitPay sends
 * a pre-order and hands the reply to handleToPayResponse, which opens the Alipay or WeChat
 * payment. Either payment callback leads to a server query, and the query repeats every interval
 * seconds until it reports a final result. Each model request is read through a listener that
 * removes itself after its first change, and finishPay or exitPage ends polling and leaves the
 * page.
 */
package com.ixratia.usedcar.createorder.viewmodels.paycenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.google.gson.Gson;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.createorder.bean.PayTypeBean;
import com.ixratia.usedcar.createorder.bean.WechatPayInfo;
import com.ixratia.usedcar.createorder.data.PayListInfo;
import com.ixratia.usedcar.createorder.data.PayResult;
import com.ixratia.usedcar.createorder.data.ToPayResponse;
import com.ixratia.usedcar.createorder.models.PayCenterModel;
import com.ixratia.usedcar.createorder.ui.PaySuccessActivity;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.mine.ui.order.OrderDetailActivity;
import com.ixratia.zpack.tips.TipsDialogs;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.pay.PayManager;

import observables.BindingCommand;

import util.NumberFormatUtil;
import util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import pay.viewmodel.PayTypeViewModel;

import callback2.PayCallback;

public class PayCenterViewModel extends BasePayCenterViewModel<PayCenterModel> {

    /**
     * 实际支付金额
     */
    public MutableLiveData rmbPriceText = new MutableLiveData();

    /**
     * 立即支付按钮文字
     */
    public MutableLiveData submitText = new MutableLiveData();

    /**
     * 是否已选择支付方式
     */
    public MutableLiveData payTypeSelected = new MutableLiveData(false);

    /**
     * 倒计时时间文本
     */
    public MutableLiveData countdownText = new MutableLiveData();

    /**
     * 支付方式
     */
    public ObservableList payTypes = new ObservableArrayList<>();
    /**
     * Binds each pay-type item view model to the item_pay_type layout through the
     * BindingIds.paxViewModel variable.
     */
    public ItemBinding payTypeItemBinding =
            ItemBinding.of(BindingIds.paxViewModel, R.layout.item_pay_type);

    /**
     * loading and submitting are set true while a payment result is awaited; stopPolling reads
     * loading as a Boolean, so it must never hold null.
     */
    public MutableLiveData loading = new MutableLiveData<>(false);
    public MutableLiveData submitting = new MutableLiveData<>();
    public MutableLiveData paying = new MutableLiveData<>();

    public BindingCommand submitCommand;
    public BindingCommand backCommand;

    private CountdownTimer countdownTimer;

    private String orderId;
    private String payAmount;
    private int payCourse;
    private String recordId; // 支付记录 id，查询支付结果时使用
    /**
     * Delay between payment-status checks, in seconds; the pre-order reply overwrites it, e.g. 3
     * gives a check every 3000 ms.
     */
    private int interval = 1;

    /**
     * Starts as an empty bean rather than null; addPayTypes or selectPayType replace it.
     */
    private PayTypeBean selectedPayType = new PayTypeBean();

    private boolean paySuccess;
    private boolean fromOrderDetail;
    /**
     * Set by the first final result so that later poll replies cannot finish the page a second
     * time.
     */
    private boolean payFinished;
    /**
     * Non-null only while a pre-order request is waiting for its reply; submitPay refuses to send
     * another while it is set.
     */
    private Observable.OnPropertyChangedCallback toPayCallback;

    /**
     * The no-argument Handler uses the looper of the thread that builds this view model; both
     * polling and its cancellation go through it.
     */
    private Handler timerHandler = new Handler();

    public PayCenterViewModel(Application context, PayCenterModel payCenterModel) {
        super(context, payCenterModel);
        submitCommand = new BindingCommand(this::submitPay);
        backCommand = new BindingCommand(this::handleBack);
        // 初始状态均为 false
        loading.setValue(false);
        submitting.setValue(false);
        payTypeSelected.setValue(false);
        // A pre-order that ends in an error or a failure brings no result, so the pay button
        // works again.
        Observable.OnPropertyChangedCallback toPayEnded = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This listener is never removed and fires on every change of either model field,
                // whichever request caused it; with no pre-order pending it does nothing.
                if (toPayCallback != null) {
                    payCenterModel.toPayResult.removeOnPropertyChangedCallback(toPayCallback);
                    toPayCallback = null;
                }
            }
        };
        payCenterModel.errorThrowable.addOnPropertyChangedCallback(toPayEnded);
        payCenterModel.failureResponse.addOnPropertyChangedCallback(toPayEnded);
    }

    /**
     * 启动倒计时
     *
     * @param limitTime 倒计时长(秒)
     */
    private void startCountdown(int limitTime) {
        // Seconds become milliseconds with one tick per second, e.g. 900 gives 900000 ms and 900
        // ticks.
        countdownTimer = new CountdownTimer(limitTime * 1000, 1000);
        countdownTimer.start();
    }

    /**
     * 添加支付方式
     *
     * @param list 支付方式
     */
    private void addPayTypes(List<PayTypeBean> list) {
        // The last item hides its divider, so three types show dividers under the first two only;
        // if several are flagged selected, the last one wins, and an empty list leaves
        // payTypeSelected false.
        for (int i = 0; i < list.size(); i++) {
            PayTypeBean payTypeBean = list.get(i);
            if (i == list.size() - 1) {
                payTypeBean.setDividerVisible(false);
            } else {
                payTypeBean.setDividerVisible(true);
            }
            if (payTypeBean.getSelect()) {
                selectedPayType = payTypeBean;
                payTypeSelected.setValue(true);
            }
            PayTypeViewModel payTypeViewModel = new PayTypeViewModel(this, payTypeBean);
            payTypes.add(payTypeViewModel);
        }
    }

    /**
     * 查询支付结果
     */
    private void queryPayStatus() {
        // One-shot check run after the payment SDK returns; the listener removes itself after the
        // first change even if the value is null, and handlePayResult decides whether polling must
        // start.
        loading.setValue(true);
        model.checkPayResult(orderId, recordId);
        model.payResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.payResult != null && model.payResult.get() != null) {
                    PayResult payResult = model.payResult.get();
                    handlePayResult(payResult);
                }
                model.payResult.removeOnPropertyChangedCallback(this);
            }
        });
    }

    /**
     * 定时轮询查询支付结果
     */
    private void pollPayStatus() {
        // Unlike queryPayStatus, a result of 0 is ignored here because pollRunnable has already
        // scheduled the next check; each poll adds its own one-shot listener.
        model.checkPayResult(orderId, recordId);
        model.payResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.payResult != null && model.payResult.get() != null) {
                    PayResult payResult = model.payResult.get();
                    if (payResult != null) {
                        if (payResult.getResult() != 0) {
                            paySuccess = payResult.getResult() == 1;
                            finishPay(payResult);
                        }
                    }
                }
                model.payResult.removeOnPropertyChangedCallback(this);
            }
        });
    }

    /**
     * 支付结果处理
     */
    private void handlePayResult(PayResult payResult) {
        // 0 means the payment is still pending, 1 means success and any other value is a failure;
        // for example 2 sets paySuccess false and finishPay shows the message and exits.
        int resultCode = payResult.getResult();
        // 等待支付结果
        if (resultCode == 0) {
            loading.setValue(true);
            submitting.setValue(true);
            // 定时轮询查询支付结果
            timerHandler.postDelayed(pollRunnable, interval * 1000);
            paying.setValue(true);
        } else { // 已有支付结果
            paySuccess = resultCode == 1;
            finishPay(payResult);
        }
    }

    /**
     * 轮询任务
     */
    private Runnable pollRunnable = new Runnable() {
        // Reschedules itself before querying, so checks keep coming every interval seconds until
        // stopPolling removes it from the handler.
        public void run() {
            timerHandler.postDelayed(this, interval * 1000);
            pollPayStatus();
        }
    };

    /**
     * 支付结果接口返回，支付成功或失败
     */
    private void finishPay(PayResult payResult) {
        // Several queued poll replies can carry a final result; only the first one acts.
        if (payFinished) {
            return;
        }
        payFinished = true;
        loading.setValue(false);
        submitting.setValue(false);
        if (paySuccess) {
            // 这里是支付成功的处理
            PaySuccessActivity.start(getActivity(), orderId, payCourse, payResult.getUnpaidAmount(),
                    fromOrderDetail);
            stopPolling();
            Intent intent = new Intent();
            intent.putExtra("PAY_IS_SUCCESS", paySuccess);
            finishWithIntent(intent);
        } else {
            // 这里是支付失败的处理
            toast(payResult.getResultMsg());
            exitPage();
        }
    }

    /**
     * 停止轮询
     */
    private void stopPolling() {
        if (timerHandler != null) {
            // removeCallbacksAndMessages(null) clears everything posted to this handler, not only
            // pollRunnable.
            timerHandler.removeCallbacks(pollRunnable);
            timerHandler.removeCallbacksAndMessages(null);
        }
        if (countdownTimer != null) {
            // Cancelling the countdown keeps its onFinish from calling exitPage again after the
            // page has already been left.
            countdownTimer.cancel();
        }
        LiveData loadingData = this.loading;
        // Only submitting is reset here; loading keeps its value.
        if (loadingData != null && (Boolean) loadingData.getValue()) {
            submitting.setValue(false);
        }
    }

    /**
     * 支付预下单结果信息
     */
    private void handleToPayResponse(ToPayResponse toPayResponse) {
        // The payment SDK calls need an activity, so nothing happens once it is gone.
        if (getActivity() == null) {
            return;
        }
        // These three values drive every later status query and the polling delay.
        orderId = toPayResponse.getOrderId();
        recordId = toPayResponse.getRecordId();
        interval = toPayResponse.getInterval();
        // Status 1 starts the payment for mode 3 or 4; with status 1 and any other mode nothing
        // happens and the button stays usable. Any other status shows its text and leaves the
        // page.
        if (toPayResponse.getStatus() == 1) {
            if (selectedPayType.getOnlinePayMode() == 3) {
                PayManager.getInstance().payAlipay(getActivity(),
                        toPayResponse.getPayInfo(), new PayCallback() {
                            // Whether the SDK reports success or failure, the outcome is read from
                            // the server.
                            @Override
                            public void onFailure() {
                                queryPayStatus();
                            }

                            @Override
                            public void onSuccess() {
                                queryPayStatus();
                            }
                        });
            } else if (selectedPayType.getOnlinePayMode() == 4) {
                // For WeChat the pay info is a JSON string whose fields are copied one by one into
                // the SDK's PayReq.
                WechatPayInfo wechatPayInfo = new Gson().fromJson(toPayResponse.getPayInfo(),
                        WechatPayInfo.class);
                PayReq payReq = new PayReq();
                payReq.appId = wechatPayInfo.appid;
                payReq.partnerId = wechatPayInfo.partnerid;
                payReq.prepayId = wechatPayInfo.prepayid;
                payReq.nonceStr = wechatPayInfo.noncestr;
                payReq.timeStamp = wechatPayInfo.timestamp;
                payReq.packageValue = wechatPayInfo.packageX;
                payReq.sign = wechatPayInfo.sign;

                PayManager.getInstance().payWeChat(getActivity(), wechatPayInfo.appid, payReq, new PayCallback() {
                    @Override
                    public void onFailure() {
                        queryPayStatus();
                    }

                    @Override
                    public void onSuccess() {
                        queryPayStatus();
                    }
                });
            }
        } else {
            TipsDialogs.showToast(getActivity(), toPayResponse.getStatusStr());
            exitPage();
        }
    }

    /**
     * 获取支付方式
     */
    public void loadPayList() {
        // The countdown starts only once the list arrives; the listener removes itself after the
        // first change.
        model.loadPayList();
        model.payList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.payList != null && model.payList.get() != null) {
                    PayListInfo payListInfo = model.payList.get();
                    addPayTypes(payListInfo.getPayTypeList());
                    int limitTime = payListInfo.getLimitTime(); // 倒计时
                    // 支付剩余倒计时
                    startCountdown(limitTime);
                }
                model.payList.removeOnPropertyChangedCallback(this);
            }
        });
    }

    /**
     * 发起支付
     */
    public void submitPay() {
        // orderId and payAmount come from initFromBundle, so nothing is sent before it runs; a
        // pending toPayCallback turns repeated taps into a single pre-order.
        if (selectedPayType == null || StringUtils.isEmpty(orderId)
                || StringUtils.isEmpty(payAmount) || toPayCallback != null) {
            return;
        }
        model.toPay(orderId, payCourse, selectedPayType.getOnlinePayMode(), payAmount);
        model.toPayResult.addOnPropertyChangedCallback(toPayCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Cleared before the reply is handled so that a later tap can start another
                // pre-order.
                toPayCallback = null;
                if (model.toPayResult != null && model.toPayResult.get() != null) {
                    ToPayResponse toPayResponse = model.toPayResult.get();
                    handleToPayResponse(toPayResponse);
                }
                model.toPayResult.removeOnPropertyChangedCallback(this);
            }
        });
    }

    @Override
    public void selectPayType(PayTypeBean select) {
        // Items are matched by online pay mode rather than by object, e.g. selecting mode 4 marks
        // every item with mode 4 selected and all others unselected.
        selectedPayType = select;
        for (Object vm : payTypes) {
            PayTypeViewModel payTypeViewModel = (PayTypeViewModel) vm;
            PayTypeBean payTypeBean = payTypeViewModel.getSelectedPayType();
            if (payTypeBean != null) { // 只更新状态
                if (payTypeBean.getOnlinePayMode() != select.getOnlinePayMode()) {
                    payTypeBean.setSelect(false);
                } else {
                    payTypeBean.setSelect(true);
                }
                payTypeViewModel.setSelectedPayType(payTypeBean);
            }
        }
        payTypeSelected.setValue(true);
    }

    @Override
    public Map getOnPauseMonitorData() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        if (selectedPayType != null && selectedPayType.getOnlinePayMode() != 0) {
            map.put("pay_mode", selectedPayType.getOnlinePayMode());
        } else {
            map.put("pay_mode", 5);
        }
        map.put("page_source", fromOrderDetail ? 1 : 2);
        return map;
    }

    /**
     * payCourse defaults to 1 and fromOrderDetail to true; an amount of "12.5" is shown as the RMB
     * string followed by "12.50".
     */
    public void initFromBundle(Bundle bundle) {
        if (bundle != null) {
            orderId = bundle.getString("ORDER_ID");
            payCourse = bundle.getInt("PAY_COURSE", 1);
            payAmount = bundle.getString("PAY_AMOUNT");
            fromOrderDetail = bundle.getBoolean("FROM_CONFIRM_ORDER_DETAIL", true);
            if (!StringUtils.isEmpty(payAmount)) {
                double amount = NumberFormatUtil.parseDouble(payAmount);
                String amountStr = String.format("%.2f", amount);
                rmbPriceText.postValue(getString(R.string.RMB) + amountStr);
                submitText.postValue(getString(R.string.pay_submit) + amountStr);
            }
        }
    }

    private void handleBack() {
        exitPage();
    }

    /**
     * From order detail it returns by starting MainActivity with the OrderDetailActivity class
     * name and the order id; otherwise it finishes and returns the success flag.
     */
    public void exitPage() {
        stopPolling();
        if (fromOrderDetail) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("START_PAGE_CLASS_NAME", OrderDetailActivity.class.getName());
            bundle.putString("ORDER_ID", orderId);
            startActivity(MainActivity.class, bundle);
        } else {
            Intent intent = new Intent();
            intent.putExtra("PAY_IS_SUCCESS", paySuccess);
            finishWithIntent(intent);
        }
    }

    /**
     * Drives countdownText and leaves the page when the payment time limit runs out.
     */
    public class CountdownTimer extends CountDownTimer {

        private CountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Formats the time as m:ss, e.g. 125000 ms gives 125 s, which shows as "2:05".
            long totalSeconds = millisUntilFinished / 1000;
            long minutes = totalSeconds / 60;
            long seconds = totalSeconds % 60;
            String timeStr = String.format("%s:%s", minutes,
                    (seconds < 10 ? "0" + seconds : seconds));
            if (!StringUtils.isEmpty(timeStr)) {
                // The time is inserted into the pay_countdown_tip string, which is then converted
                // from HTML into styled text.
                String countdownTip = String.format(getString(R.string.pay_countdown_tip), timeStr);
                countdownText.postValue(TextFormatUtils.toHtmlSpanned(countdownTip));
            }
        }

        @Override
        public void onFinish() {
            exitPage();
        }
    }
}
