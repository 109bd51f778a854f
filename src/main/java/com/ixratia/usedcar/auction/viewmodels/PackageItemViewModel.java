/*
 * Card view model for a package auction, with item type 5. For auction types 1 and 2 the
 * constructor tracks status locally with timers: the start timer moves status 0 to 1 and starts
 * the status timer, which moves 1 to 2 (or 3 to 4). For other types it seeds refreshResult from
 * the bean and runs a refresh countdown that, when it ends, asks the server for fresh status and
 * restarts itself with the returned countdown. countDownMillis carries the remaining milliseconds
 * from whichever timer ticks, and cancelTimers stops all three.
 */
package com.ixratia.usedcar.auction.viewmodels;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import util.ClickUtils;

import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.common.bean.AuctionRefreshResponse;
import com.ixratia.usedcar.common.request.AuctionRefreshRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

/**
 * 拍卖打包卡片item viewModel
 */
public class PackageItemViewModel extends ItemViewModel<PackageListViewModel> {

    public MutableLiveData<AuctionPackageItemBean> packageBean = new MutableLiveData<>();

    /**
     * Starts at 0 and is only changed by the constructor for auction types 1 and 2 and by the
     * timers.
     */
    public MutableLiveData<Integer> auctionStatus = new MutableLiveData<>(0);

    /**
     * Written by both the status timer and the refresh timer; the start timer does not update it.
     */
    public MutableLiveData<Long> countDownMillis = new MutableLiveData<>(0L);

    public MutableLiveData<AuctionRefreshResponse> refreshResult = new MutableLiveData<>();

    /**
     * Each timer field is null when not running; cancelTimers cancels and nulls them.
     */
    private StartCountDownTimer startTimer;

    private StatusCountDownTimer statusTimer;

    private RefreshCountDownTimer refreshTimer;

    /**
     * Opens the detail without the fast-click check that clickCommand applies.
     */
    public View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openDetail();
        }
    };

    public BindingCommand clickCommand = new BindingCommand(() -> {
        clickItem();
    });

    public PackageItemViewModel(PackageListViewModel viewModel, AuctionPackageItemBean itemBean) {
        super(viewModel);
        // The value the base auction list maps to the package card layout.
        itemType = 5;
        packageBean.setValue(itemBean);
        // A null bean leaves status 0, no refresh result and no timers.
        if (itemBean == null) return;

        if (itemBean.getAuctionType() == 1 || itemBean.getAuctionType() == 2) {
            auctionStatus.setValue(itemBean.getAuctionStatus());
            if (itemBean.getAuctionStatus() == 0 && itemBean.getStartCountDown() > 0) {
                // Duration is the seconds times 1000 plus 300 ms, e.g. a start countdown of 10
                // gives 10300 ms with a tick every 1000 ms.
                startTimer = new StartCountDownTimer(300 + itemBean.getStartCountDown() * 1000L, 1000);
                startTimer.start();
            } else if (itemBean.getAuctionStatus() == 1 && itemBean.getCountDown() > 0) {
                // Started with status 1, so on finish it sets auctionStatus to 2.
                statusTimer = new StatusCountDownTimer(300 + itemBean.getCountDown() * 1000L, 1000, itemBean.getAuctionStatus());
                statusTimer.start();
            }
        } else {

            // Non-timed types get a refresh result built from the bean so the card shows its state
            // before any server refresh.
            AuctionRefreshResponse refreshResponse = new AuctionRefreshResponse();
            refreshResponse.setAuctionStatus(itemBean.getAuctionStatus());
            refreshResponse.setAuctionStatusList(itemBean.getAuctionStatusList());
            refreshResponse.setCountDown(itemBean.getPeriodCountDown());
            refreshResult.setValue(refreshResponse);

            if (itemBean.getAuctionStatus() == 2 || itemBean.getAuctionStatus() == 7) {
                cancelRefreshCountdown();
            } else if (itemBean.getPeriodCountDown() > 0) {
                startRefreshCountdown(itemBean.getPeriodCountDown());
            }
        }
    }

    private void openDetail() {
        viewModel.trackItemClick(this);
        viewModel.openPackageDetail(packageBean.getValue());
    }

    private void clickItem() {
        if (ClickUtils.isFastClick()) return;
        openDetail();
    }

    private void startRefreshCountdown(long seconds) {
        // Same duration rule as the other timers, e.g. 5 seconds gives 5300 ms.
        refreshTimer = new RefreshCountDownTimer(300 + seconds * 1000, 1000);
        refreshTimer.start();
    }

    private void cancelRefreshCountdown() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    public void cancelTimers() {
        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }
        if (statusTimer != null) {
            statusTimer.cancel();
            statusTimer = null;
        }
        cancelRefreshCountdown();
    }

    public class RefreshCountDownTimer extends CountDownTimer {

        private RefreshCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            countDownMillis.setValue(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // refreshPackage may start a new refresh timer, replacing this one.
            cancel();
            refreshPackage();
        }
    }

    protected void refreshPackage() {
        if (packageBean.getValue() == null) return;
        AuctionPackageItemBean itemBean = packageBean.getValue();
        AuctionRefreshRequest request = new AuctionRefreshRequest();
        request.setGoodsId(itemBean.getPackageId());
        request.setVenueId(itemBean.getVenueId());

        // Errors are not shown to the user since isShowErrorTip returns false.
        ApiHelper.send(request, new ResponseCallback<Response<AuctionRefreshResponse>>(viewModel.model) {

            @Override
            public void success(Response<AuctionRefreshResponse> result) {

                if (result == null || result.getContent() == null) return;

                AuctionRefreshResponse refreshResponse = result.getContent();
                // Status 2 or 7 stops refreshing; a positive countdown restarts the timer with the
                // new value; otherwise no timer is left running, so refreshing stops, though
                // refreshResult is still updated.
                if (refreshResponse.getAuctionStatus() == 2 || refreshResponse.getAuctionStatus() == 7) {
                    cancelRefreshCountdown();
                } else if (refreshResponse.getCountDown() > 0) {
                    cancelRefreshCountdown();
                    startRefreshCountdown(refreshResponse.getCountDown());
                }
                refreshResult.setValue(refreshResponse);

            }

            @Override
            public boolean isShowErrorTip() {
                return false;
            }
        });
    }

    public class StartCountDownTimer extends CountDownTimer {

        public StartCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {

            // Starts the status timer only if none is running and the bean's countdown is
            // positive; the bean's original countdown is used, not a reduced one.
            if (statusTimer == null && packageBean.getValue() != null && packageBean.getValue().getCountDown() > 0) {
                statusTimer = new StatusCountDownTimer(300 + packageBean.getValue().getCountDown() * 1000L, 1000, 1);
                statusTimer.start();
            }
            auctionStatus.setValue(1);
            cancel();
        }
    }

    public class StatusCountDownTimer extends CountDownTimer {

        /**
         * The status the timer was started for: 1 becomes 2 and 3 becomes 4 on finish, other
         * values leave auctionStatus unchanged.
         */
        private int status;

        private StatusCountDownTimer(long millisInFuture, long countDownInterval, int status) {
            super(millisInFuture, countDownInterval);
            this.status = status;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            countDownMillis.setValue(millisUntilFinished);
        }

        @Override
        public void onFinish() {

            if (status == 1) {
                auctionStatus.setValue(2);
            } else if (status == 3) {
                auctionStatus.setValue(4);
            }
            cancel();
        }
    }
}
