/*
 * Item view model for one package auction card. It publishes the package bean, top margin, auction
 * status, a countdown in milliseconds and a refresh response as LiveData, and keeps them current
 * with Android CountDownTimers. For auction types 1 and 2, the status changes on the device: a
 * start timer sets status 1 and hands over to a status timer, which moves status 1 to 2 or 3 to 4.
 * For other types, a refresh timer asks the server for the status each time its countdown ends,
 * and schedules itself again from the reply. Clicks are forwarded to the owning
 * BaseAuctionListViewModel, and cancelTimers stops every timer.
 */
package com.ixratia.usedcar.common.widget.auctionpackagecard;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.auction.viewmodels.BaseAuctionListViewModel;
import com.ixratia.usedcar.common.bean.AuctionRefreshResponse;
import com.ixratia.usedcar.common.request.AuctionRefreshRequest;
import com.ixratia.usedcar.common.widget.auctioncarcarcard.AuctionCarCardButtonAdapter;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;
import com.ixratia.zpack.core.mvvm.IModel;

import util.ClickUtils;
import observables.BindingCommand;

public class PackageAuctionItemViewModel extends ItemViewModel {

    /**
     * Each timer field is null when that timer was never started or after cancelTimers has cleared
     * it.
     */
    private StatusCountDownTimer statusTimer;
    private StartCountDownTimer startTimer;
    private RefreshCountDownTimer refreshTimer;

    public MutableLiveData<AuctionPackageItemBean> packageItem = new MutableLiveData<>();
    public MutableLiveData<Integer> topMargin = new MutableLiveData<>(0);
    public MutableLiveData<Integer> auctionStatus = new MutableLiveData<>(0);
    /**
     * Milliseconds left, written on every tick by both the status timer and the refresh timer.
     */
    public MutableLiveData<Long> countDown = new MutableLiveData<>(0L);
    /**
     * Holds the status, status list and countdown for types other than 1 and 2, either built from
     * the bean or taken from a server reply.
     */
    public MutableLiveData<AuctionRefreshResponse> refreshResponse = new MutableLiveData<>();

    private int viewType;

    public PackageAuctionItemViewModel(BaseAuctionListViewModel model, AuctionPackageItemBean packageItemBean, boolean topCircle, int viewType) {
        super(model);
        this.viewType = viewType;
        //设置条目类型（套餐卡片布局）
        this.itemType = 5;

        packageItem.setValue(packageItemBean);

        // When viewType is 1 the margin keeps its initial 0, whatever topCircle is.
        if (viewType != 1) {
            topMargin.setValue(topCircle ? model.getActivity().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_24px) : 0);
        }

        // With no bean, no timer starts and auctionStatus stays at 0.
        if (packageItemBean == null) {
            return;
        }

        if (packageItemBean.getAuctionType() == 1 || packageItemBean.getAuctionType() == 2) {
            auctionStatus.setValue(packageItemBean.getAuctionStatus());
            if (packageItemBean.getAuctionStatus() == 0 && packageItemBean.getStartCountDown() > 0) {
                // The countdown is treated as seconds, so a start countdown of 5 gives a 5300 ms
                // timer that ticks once a second.
                startTimer = new StartCountDownTimer(packageItemBean.getStartCountDown() * 1000 + 300, 1000);
                startTimer.start();
            } else if (packageItemBean.getAuctionStatus() == 1 && packageItemBean.getCountDown() > 0) {
                statusTimer = new StatusCountDownTimer(packageItemBean.getCountDown() * 1000 + 300, 1000, packageItemBean.getAuctionStatus());
                statusTimer.start();
            }
        } else {
            // Builds the response locally from bean fields, so observers get the same shape they
            // get from a server refresh.
            AuctionRefreshResponse response = new AuctionRefreshResponse();
            response.setAuctionStatus(packageItemBean.getAuctionStatus());
            response.setAuctionStatusList(packageItemBean.getAuctionStatusList());
            response.setCountDown(packageItemBean.getPeriodCountDown());
            refreshResponse.setValue(response);
            // Statuses 2 and 7 get no polling; any other status polls only when there is a
            // positive period countdown and viewType is 1 or 2.
            if (packageItemBean.getAuctionStatus() == 2 || packageItemBean.getAuctionStatus() == 7) {
                cancelRefreshTimer();
            } else {
                if (packageItemBean.getPeriodCountDown() > 0) {
                    if (this.viewType == 1 || this.viewType == 2) {
                        startRefreshTimer(packageItemBean.getPeriodCountDown());
                    }
                }
            }
        }

        //状态3时需要加定时器，自动更新状态
        if (packageItemBean.getAuctionStatus() == 3) {
            if (packageItemBean.getCountDown() > 0) {
                statusTimer = new StatusCountDownTimer(packageItemBean.getCountDown() * 1000 + 300, 1000, packageItemBean.getAuctionStatus());
                statusTimer.start();
            }
        }

    }

    //打开车辆详情
    private void openAuctionDetail() {
        ((BaseAuctionListViewModel) model).onPackageItemBound(this);
        ((BaseAuctionListViewModel) model).openPackageDetail(packageItem.getValue(), viewType);
    }

    /**
     * Forwards card button presses, by their button type, to handleButtonClick.
     */
    public AuctionCarCardButtonAdapter.OnButtonClickListener buttonListener = buttonType ->
            handleButtonClick(buttonType);

    //处理点击事件
    private void handleButtonClick(int buttonType) {
        //以防重复点击
        if (ClickUtils.isFastClick()) {
            return;
        }

        // With no bean there is nothing to act on, so the press is dropped after the fast-click
        // check.
        if (packageItem.getValue() == null) {
            return;
        }

        ((BaseAuctionListViewModel) model).handlePackageAction(buttonType, packageItem.getValue());
    }


    /**
     * Opens the detail page directly, without the fast-click check that actionHandler applies.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openAuctionDetail();
        }
    };

    /**
     * Data-binding command for opening the detail page; rapid repeat taps are filtered by
     * ClickUtils.isFastClick.
     */
    public BindingCommand actionHandler = new BindingCommand(() -> onDetailClick());

    private void onDetailClick() {
        //以防重复点击
        if (ClickUtils.isFastClick()) {
            return;
        }
        openAuctionDetail();
    }

    //即将开始倒计时
    public class StartCountDownTimer extends CountDownTimer {

        /**
         * Counts down to the auction start; its ticks do nothing, and only onFinish matters.
         */
        public StartCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Starts the live countdown only if no status timer exists and the bean's original
            // countDown is positive. The status is fixed at 1, so its finish moves status to 2.
            if (statusTimer == null && packageItem.getValue() != null && packageItem.getValue().getCountDown() > 0) {
                statusTimer = new StatusCountDownTimer(packageItem.getValue().getCountDown() * 1000 + 300, 1000, 1);
                statusTimer.start();
            }
            // Sets status 1 even when no status timer was started.
            auctionStatus.setValue(1);
            cancel();
        }
    }

    //拍卖中或未开始倒计时
    public class StatusCountDownTimer extends CountDownTimer {

        /**
         * Status that was current when the timer was created; onFinish uses it to choose the next
         * status.
         */
        private int status;

        private StatusCountDownTimer(long millisInFuture, long countDownInterval, int status) {
            super(millisInFuture, countDownInterval);
            this.status = status;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            countDown.setValue(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // Only statuses 1 and 3 have a follow-up (2 and 4); any other status leaves
            // auctionStatus unchanged.
            if (status == 1) {
                auctionStatus.setValue(2);
            } else if (status == 3) {
                auctionStatus.setValue(4);
            }
            cancel();
        }
    }

    //定时请求接口更新状态
    public class RefreshCountDownTimer extends CountDownTimer {

        /**
         * Polling timer. Its ticks update countDown, and its finish asks the server for a fresh
         * status.
         */
        private RefreshCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            countDown.setValue(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // The old timer is stopped before the request; the reply's success handler may start a
            // new one.
            cancel();
            refreshAuctionStatus();
        }
    }

    private void startRefreshTimer(long countDown) {
        // For example, 10 seconds becomes a 10300 ms timer. The field is replaced without
        // cancelling any earlier timer, and the success handler cancels first.
        refreshTimer = new RefreshCountDownTimer(countDown * 1000 + 300, 1000);
        refreshTimer.start();
    }

    /**
     * Safe to call with no timer running; it only acts on a non-null field.
     */
    private void cancelRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * 销毁定时器
     */
    public void cancelTimers() {
        // Stops the start timer, the status timer and the refresh timer, and sets each field to
        // null.
        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }
        if (statusTimer != null) {
            statusTimer.cancel();
            statusTimer = null;
        }
        cancelRefreshTimer();
    }

    /*********** 状态刷新 *************/
    protected void refreshAuctionStatus() {
        // With no bean there are no goods or venue ids to send, so no request is made.
        if (packageItem.getValue() == null) {
            return;
        }
        AuctionPackageItemBean itemBean = packageItem.getValue();
        AuctionRefreshRequest request = new AuctionRefreshRequest();
        request.setGoodsId(itemBean.getGoodsId());
        request.setVenueId(itemBean.getVenueId());

        // Error tips are turned off and the progress indicator is ignored, so the refresh happens
        // in the background.
        ApiHelper.send(request, new ResponseCallback<Response<AuctionRefreshResponse>>((IModel) ((BaseAuctionListViewModel) model).model) {
            @Override
            public boolean isShowErrorTip() {
                return false;
            }

            @Override
            public void showProgress(boolean isShow) {

            }

            @Override
            public void success(Response<AuctionRefreshResponse> response) {
                if (response != null && response.getContent() != null) {
                    AuctionRefreshResponse content = response.getContent();

                    // Statuses 2 and 7 end polling. Any other status restarts the timer only when
                    // the new countDown is positive; a zero countDown stops polling.
                    if (content.getAuctionStatus() == 2 || content.getAuctionStatus() == 7) {
                        cancelRefreshTimer();
                    } else {
                        if (content.getCountDown() > 0) {
                            cancelRefreshTimer();
                            startRefreshTimer(content.getCountDown());
                        }
                    }
                    // Published for every non-null content, whatever the timer decision was.
                    refreshResponse.setValue(content);
                }
            }
        });
    }
}
