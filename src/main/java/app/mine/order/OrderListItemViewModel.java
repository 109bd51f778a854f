/*
 * Serves as the shared base for order-list rows. A subclass constructor calls bindCommonItem,
 * which posts the order and starts or stops the cancel countdown. It also shows the fee note,
 * builds the paid and waiting fee sub-lists with their section visibility, builds the bottom
 * buttons in reverse order, and finally calls the subclass's bindVehicleInfo. Each bottom button
 * gets this row as its ButtonTypeListener, so taps come back through onType and are routed by type
 * code to the list fragment view model. CancelLimitTimer renders the remaining cancel time as
 * hour, minute and second text and asks the list to refresh when it runs out.
 */
package app.mine.order;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.mine.data.ButtonEntry;
import com.ixratia.usedcar.mine.data.OrderListItem;
import com.ixratia.usedcar.mine.viewmodels.OrderListFragmentViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import bindingids.BindingIds;
import button.viewmodel.ButtonViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import utils.ListUtils;

/**
* 描述:订单列表条目ViewModel
 *
 */
public abstract class OrderListItemViewModel extends ItemViewModel implements ButtonViewModel.ButtonTypeListener {
    /**
     * Set through postValue, so it can still be null on the main thread until the post runs;
     * onType checks for that.
     */
    public MutableLiveData<OrderListItem> orderItem = new MutableLiveData<>();
    /**
     * Visible when either fee list has an entry, gone when both are null or empty.
     */
    public MutableLiveData<Integer> feeListVisibility = new MutableLiveData<>();
    //已支付费用列表
    public MutableLiveData<Integer> paidVisibility = new MutableLiveData<>();
    //待支付费用列表
    public MutableLiveData<Integer> waitVisibility = new MutableLiveData<>();
    //底部主要按钮
    public MutableLiveData<Integer> primaryButtonVisibility = new MutableLiveData<>();
    //底部次要按钮
    public MutableLiveData<Integer> secondaryButtonVisibility = new MutableLiveData<>();
    //底部第三按钮
    public MutableLiveData<Integer> tertiaryButtonVisibility = new MutableLiveData<>();
    //底部第四按钮
    public MutableLiveData<Integer> quaternaryButtonVisibility = new MutableLiveData<>();
    //费用备注
    public MutableLiveData<String> feeDesc = new MutableLiveData<>();
    /**
     * Starts gone, and bindCommonItem only ever switches it to visible, when the fee note is
     * non-empty.
     */
    public MutableLiveData<Integer> feeDescVisibility = new MutableLiveData<>();
    //底部按钮列表
    public MutableLiveData<Integer> buttonListVisibility = new MutableLiveData<>();

    /**
     * Button view models in display order, which is the reverse of the server's order.
     */
    public MutableLiveData<List<ButtonViewModel>> buttonItems = new MutableLiveData<>();
    public ItemBinding<ButtonViewModel> bottomButtonBinding =
            ItemBinding.of(BindingIds.viewModelId, R.layout.item_order_list_bottom_btn_layout);
    //已支付费用列表条目
    public MutableLiveData<List<OrderListTabViewModel>> paidFeeItems = new MutableLiveData<>();
    public ItemBinding<OrderListTabViewModel> paidFeeBinding =
            ItemBinding.of(BindingIds.viewModelId, R.layout.item_order_list_had_pay_layout);
    //待支付费用列表子条目
    public MutableLiveData<List<OrderListTabViewModel>> waitFeeItems = new MutableLiveData<>();
    public ItemBinding<OrderListTabViewModel> waitFeeBinding =
            ItemBinding.of(BindingIds.viewModelId, R.layout.item_order_list_wait_pay_layout);

    //取消时间
    public MutableLiveData<String> hourText = new MutableLiveData<>();
    public MutableLiveData<String> minuteText = new MutableLiveData<>();
    public MutableLiveData<String> secondText = new MutableLiveData<>();
    //取消倒计时的显示
    public MutableLiveData<Integer> cancelTimerVisibility = new MutableLiveData<>(View.GONE);
    //准备取消倒计时
    private CancelLimitTimer cancelTimer;

    /**
     * These defaults are posted first; posted values are applied in order on the main thread, so
     * the later posts from bindCommonItem replace them.
     */
    public OrderListItemViewModel(@NonNull OrderListFragmentViewModel viewModel) {
        super(viewModel);
        feeDescVisibility.postValue(View.GONE);
        paidVisibility.postValue(View.VISIBLE);
        waitVisibility.postValue(View.GONE);
        buttonListVisibility.postValue(View.GONE);
    }

    /**
     * 绑定底部按钮信息
     */
    private void bindButtons(OrderListItem orderItem) {
        // The four fixed button flags are always hidden here; visible buttons come only from the
        // buttonItems list.
        primaryButtonVisibility.postValue(View.GONE);
        secondaryButtonVisibility.postValue(View.GONE);
        tertiaryButtonVisibility.postValue(View.GONE);
        quaternaryButtonVisibility.postValue(View.GONE);
        List<ButtonEntry> buttonList = orderItem.getButtonList();
        if (ListUtils.isListEmpty(buttonList)) {
            buttonListVisibility.postValue(View.GONE);
        } else {
            buttonListVisibility.postValue(View.VISIBLE);
            List<ButtonViewModel> buttons = new ArrayList<>();
            //绑定数据从后往前
            for (int i = buttonList.size() - 1; i >= 0; i--) {
                ButtonEntry button = buttonList.get(i);
                // The cast requires the parent view model to be a BaseViewModel subclass.
                ButtonViewModel buttonViewModel = new ButtonViewModel((BaseViewModel) viewModel);
                // Passing this as the listener routes each button's tap to onType.
                buttonViewModel.bind(button, this);
                buttons.add(buttonViewModel);
            }
            buttonItems.postValue(buttons);
        }
    }

    /**
     * 绑定已支付费用
     */
    private void bindPaidFees(OrderListItem orderItem) {
        List<String> paidFees = orderItem.getPaidFee();
        if (paidFees == null || paidFees.size() == 0) {
            paidVisibility.postValue(View.GONE);
        } else {
            paidVisibility.postValue(View.VISIBLE);
            List<OrderListTabViewModel> items = new ArrayList<>();
            for (String paidFee : paidFees) {
                items.add(new OrderListTabViewModel((OrderListFragmentViewModel) viewModel, paidFee));
                // setValue runs at once and needs the main thread; it is called on every pass with
                // the same growing list, so the final value holds every fee.
                paidFeeItems.setValue(items);
            }
        }
    }

    /**
     * 待支付费用状态
     */
    private void bindWaitFees(OrderListItem orderItem) {
        List<String> waitFees = orderItem.getWaitFee();
        if (waitFees == null || waitFees.size() == 0) {
            waitVisibility.postValue(View.GONE);
        } else {
            waitVisibility.postValue(View.VISIBLE);
            List<OrderListTabViewModel> items = new ArrayList<>();
            for (String waitFee : waitFees) {
                items.add(new OrderListTabViewModel((OrderListFragmentViewModel) viewModel, waitFee));
                waitFeeItems.setValue(items);
            }
        }
    }

    /**
     * 开始计时器
     */
    private void startCancelTimer(long cancelLimitTime) {
        // The duration is seconds times 1000 plus 300 ms, ticking each second; for 90 seconds the
        // first tick sees about 90300 ms, whose whole seconds still show 00:01:30.
        cancelTimer = new CancelLimitTimer(cancelLimitTime * 1000 + 300, 1000);
        cancelTimer.start();
    }

    @Override
    public void onType(int type) {
        // Skips the tap when the order has not reached the LiveData yet.
        if (orderItem == null || orderItem.getValue() == null) {
            return;
        }
        switch (type) {
            // Codes 101 to 103 all open the order detail; codes not listed are ignored.
            case 101:
            case 102:
            case 103:
                //打开订单详情
                ((OrderListFragmentViewModel) viewModel).openOrderDetail(orderItem.getValue().getOrderId(),
                        orderItem.getValue().getOrderStatus());
                break;
            case 104:
                ((OrderListFragmentViewModel) viewModel).openContract(orderItem.getValue().getOrderId());
                break;
            case 105:
                ((OrderListFragmentViewModel) viewModel).openGroupOrder(orderItem.getValue().getGroupOrderId(),
                        orderItem.getValue().getOrderId());
                break;
            default:
                break;
        }
    }

    /**
     * 绑定公共条目信息
     */
    protected void bindCommonItem(OrderListItem orderItem) {
        if (orderItem == null) return;
        this.orderItem.postValue(orderItem);
        // The limit is taken as seconds and, when positive, drives a countdown; zero or a negative
        // value stops any running timer.
        if (orderItem.getCancelLimitTime() > 0) {
            //开始倒计时
            startCancelTimer(orderItem.getCancelLimitTime());
            cancelTimerVisibility.postValue(View.VISIBLE);
        } else {
            //取消倒计时
            cancelCountDown();
            cancelTimerVisibility.postValue(View.GONE);
        }
        if (!TextUtils.isEmpty(orderItem.getFeeDesc())) {
            feeDesc.postValue(orderItem.getFeeDesc());
            feeDescVisibility.postValue(View.VISIBLE);
        }
        bindPaidFees(orderItem);
        bindWaitFees(orderItem);
        List<String> paidFees = orderItem.getPaidFee();
        List<String> waitFees = orderItem.getWaitFee();
        if ((paidFees == null || paidFees.size() == 0) && (waitFees == null || waitFees.size() == 0)) {
            feeListVisibility.postValue(View.GONE);
        } else {
            feeListVisibility.postValue(View.VISIBLE);
        }
        bindButtons(orderItem);
        // Called last, after the shared parts are posted, so any subclass fields it reads must
        // already be set before bindCommonItem runs.
        bindVehicleInfo(orderItem);
    }

    /**
     * 显示待取消倒计时
     */
    public class CancelLimitTimer extends CountDownTimer {
        /**
         * Private, so only code inside OrderListItemViewModel, here startCancelTimer, creates one.
         */
        private CancelLimitTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Stops the timer, then asks the list view model to refresh unless no parent view
            // model is set.
            cancel();
            if (viewModel == null) return;
            ((OrderListFragmentViewModel) viewModel).refresh();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // The remaining milliseconds are formatted as a clock time in GMT so no local
                // offset shifts the hours.
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                String time = formatter.format(new Date(millisUntilFinished));
                String[] times = time.split(":");
                //整天数换算成小时后加上当天的小时数
                int hours = (int) (millisUntilFinished / 86400000L * 24L + Integer.parseInt(times[0]));
                hourText.setValue(TextFormatUtils.padLeft(String.valueOf(hours), 2, '0'));
                minuteText.setValue(times[1]);
                secondText.setValue(times[2]);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 取消倒计时
     */
    public void cancelCountDown() {
        // Clearing the field makes repeat calls do nothing.
        if (cancelTimer != null) {
            cancelTimer.cancel();
            cancelTimer = null;
        }
    }

    /**
     * 绑定车辆信息
     */
    public abstract void bindVehicleInfo(OrderListItem orderItem);
}
