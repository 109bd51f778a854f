/*
 * Drives one auction car row in the collection list: it holds the item bean in LiveData and keeps
 * its auction status and remaining time current with Android CountDownTimers. The constructor
 * picks a path from the auction type. Types 1 and 2 count down locally, moving auctionStatus from
 * 0 to 1 to 2. Every other type seeds refreshResult from the bean and polls the server through a
 * period timer; when that timer finishes it calls refreshAuctionStatus, which may start the timer
 * again. Click, detail and delete actions go to the owning CollectViewModel, and the timers keep
 * firing until cancelTimers is called.
 */
package com.ixratia.usedcar.collection.viewmodels;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.common.bean.AuctionRefreshResponse;
import com.ixratia.usedcar.common.request.AuctionRefreshRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import util.ClickUtils;

import observables.BindingCommand;

import java.util.HashMap;
import java.util.Map;

public class CollectAuctionCarItemViewModel extends ItemViewModel {

    /**
     * 对象
     */
    public MutableLiveData<AuctionItemBean> auctionItem = new MutableLiveData<>();

    public MutableLiveData<Integer> displayState = new MutableLiveData<>(0);
    /**
     * Copied from the bean only for auction types 1 and 2, then advanced by the timers: 0 becomes
     * 1 when the start timer finishes, and 1 becomes 2 when the auction countdown finishes. For
     * other types it stays 0.
     */
    public MutableLiveData<Integer> auctionStatus = new MutableLiveData<>(0);
    /**
     * Milliseconds left. Both the auction countdown and the period refresh timer write it on each
     * tick, so whichever is running drives it. Nothing resets it when a timer finishes.
     */
    public MutableLiveData<Long> remainingTime = new MutableLiveData<>(0L);
    /**
     * cancelTimers cancels and nulls each of these three fields.
     */
    private AuctionStartTimer startTimer;
    private AuctionCountDownTimer countDownTimer;
    private PeriodRefreshTimer periodTimer;

    /**
     * Passed with the item to postCarSelected in openDetail.
     */
    private int listPosition;

    /**
     * 视频点击事件
     */
    public View.OnClickListener clickListener = view -> onVideoClick(view);

    public BindingCommand detailCommand = new BindingCommand(() -> openDetail());

    /**
     * For types other than 1 and 2, this holds the latest status, status list and period
     * countdown. It is first built from the bean and then replaced by each successful server
     * refresh.
     */
    public MutableLiveData<AuctionRefreshResponse> refreshResult = new MutableLiveData<>();

    /**
     * Asks the parent to confirm deleting this car, and does nothing while no item is set.
     */
    public BindingCommand itemActionCommand = new BindingCommand(() -> {
        if (auctionItem.getValue() == null) {
            return;
        }
        ((CollectViewModel) viewModel).confirmDeleteCar(auctionItem.getValue());
    });

    public CollectAuctionCarItemViewModel(CollectViewModel viewModel,
                                          AuctionItemBean item,
                                          boolean isSaleType,
                                          int position) {
        super(viewModel);
        this.listPosition = position;
        // 0 for this car row; the package row view model uses 5.
        this.itemType = 0;
        auctionItem.setValue(item);
        if (item != null) {
            if (item.getAuctionType() == 1 || item.getAuctionType() == 2) {
                auctionStatus.setValue(item.getAuctionStatus());
                // At most one local timer starts. Status 0 with a positive start countdown gets
                // the start timer, status 1 with a positive countdown gets the auction countdown,
                // and any other combination starts none. Countdowns are in seconds and get a 300
                // ms margin, e.g. 5 becomes 5300 ms with 1000 ms ticks.
                if (item.getAuctionStatus() == 0 && item.getStartCountDown() > 0) {
                    startTimer = new AuctionStartTimer(item.getStartCountDown() * 1000 + 300, 1000);
                    startTimer.start();
                } else if (item.getAuctionStatus() == 1 && item.getCountDown() > 0) {
                    countDownTimer = new AuctionCountDownTimer(item.getCountDown() * 1000 + 300, 1000, item.getAuctionStatus());
                    countDownTimer.start();
                }
            } else {
                // Lets the row show the bean's status before the first server refresh arrives.
                AuctionRefreshResponse response = new AuctionRefreshResponse();
                response.setAuctionStatus(item.getAuctionStatus());
                response.setAuctionStatusList(item.getAuctionStatusList());
                response.setCountDown(item.getPeriodCountDown());
                refreshResult.setValue(response);

                // Statuses 2 and 7 stop polling. Otherwise a positive period countdown starts it,
                // and zero or less leaves no period timer.
                if (item.getAuctionStatus() == 2 || item.getAuctionStatus() == 7) {
                    cancelPeriodTimer();
                } else if (item.getPeriodCountDown() > 0) {
                    startPeriodTimer(item.getPeriodCountDown());
                }
            }
        }
    }

    /**
     * Returns early for a null or invalid item and for rapid repeat clicks
     * (ClickUtils.isFastClick). Otherwise it logs a click event carrying goods_id and then hands
     * the item and its list position to the parent.
     */
    private void openDetail() {
        if (auctionItem.getValue() == null
                || auctionItem.getValue().isInvalid()) {
            return;
        }

        if (ClickUtils.isFastClick()) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", auctionItem.getValue().getGoodsId());
        ((CollectViewModel) viewModel).monitor("XQ_ToBSale_MyFocus_VehicleCard_Click", params);

        AuctionItemBean item = auctionItem.getValue();
        ((CollectViewModel) viewModel).postCarSelected(item, listPosition);

    }

    /**
     * time is in seconds, e.g. 30 becomes 30300 ms. The field is overwritten without cancelling an
     * earlier timer, so callers cancel first, as the refresh path does.
     */
    private void startPeriodTimer(long time) {
        periodTimer = new PeriodRefreshTimer(time * 1000 + 300, 1000);
        periodTimer.start();
    }

    private void cancelPeriodTimer() {
        if (periodTimer != null) {
            periodTimer.cancel();
            periodTimer = null;
        }
    }

    /**
     * Stops every timer this row started. A CountDownTimer keeps posting callbacks into this row
     * until it is cancelled.
     */
    public void cancelTimers() {
        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        cancelPeriodTimer();
    }

    /**
     * Requests fresh status for the item's goods, venue and vehicle source type, with no error tip
     * shown. On a response with content, statuses 2 or 7 stop polling, a positive countdown
     * restarts the period timer, and anything else leaves no timer running. refreshResult is
     * updated in every one of these cases.
     */
    protected void refreshAuctionStatus() {
        if (auctionItem.getValue() == null) {
            return;
        }
        AuctionItemBean item = auctionItem.getValue();
        AuctionRefreshRequest request = new AuctionRefreshRequest();
        request.setGoodsId(item.getGoodsId());
        request.setVenueId(item.getVenueId());
        request.setVehicleSourceType(item.getVehicleSourceType());
        ApiHelper.send(request, new ResponseCallback<Response<AuctionRefreshResponse>>(((CollectViewModel) viewModel).model) {
            @Override
            public boolean isShowErrorTip() {
                return false;
            }

            @Override
            public void success(Response<AuctionRefreshResponse> response) {
                if (response == null || response.getContent() == null){
                    return;
                }
                AuctionRefreshResponse refreshResponse = response.getContent();
                if (refreshResponse.getAuctionStatus() == 2
                        || refreshResponse.getAuctionStatus() == 7){
                    cancelPeriodTimer();
                } else if (refreshResponse.getCountDown() > 0) {
                    cancelPeriodTimer();
                    startPeriodTimer(refreshResponse.getCountDown());
                }
                refreshResult.setValue(refreshResponse);
            }
        });
    }

    /**
     * Hands the item's check vehicle video URL to the parent to open.
     */
    private void onVideoClick(View view) {
        ((CollectViewModel) viewModel).openVideo(auctionItem.getValue().getCheckVehicleVideoUrl());
    }

    /**
     * Waits out the start countdown without per-tick updates. On finish it sets auctionStatus to 1
     * and starts the auction countdown from the bean's countDown, unless a countdown already
     * exists or that value is not positive.
     */
    public class AuctionStartTimer extends CountDownTimer {

        public AuctionStartTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //no-op
        }

        @Override
        public void onFinish() {
            if (countDownTimer == null
                    && auctionItem.getValue() != null
                    && auctionItem.getValue().getCountDown() > 0) {
                // Status 1 makes this countdown finish with auctionStatus 2.
                countDownTimer = new AuctionCountDownTimer(auctionItem.getValue().getCountDown() * 1000 + 300, 1000, 1);
                countDownTimer.start();
            }
            auctionStatus.setValue(1);
            this.cancel();
        }
    }

    /**
     * Publishes the remaining milliseconds on each tick. On finish it maps its status 1 to
     * auctionStatus 2 and status 3 to 4, and leaves any other value unchanged.
     */
    public class AuctionCountDownTimer extends CountDownTimer {

        private int status;
        private AuctionCountDownTimer(long millisInFuture, long countDownInterval, int status) {
            super(millisInFuture, countDownInterval);
            this.status = status;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            remainingTime.setValue(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            if (this.status == 1){
                auctionStatus.setValue(2);
            } else if (this.status == 3) {
                auctionStatus.setValue(4);
            }
            this.cancel();
        }
    }

    /**
     * Shows the time left until the next server poll. Its finish calls refreshAuctionStatus, which
     * decides whether another period starts.
     */
    public class PeriodRefreshTimer extends CountDownTimer {
        private PeriodRefreshTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            remainingTime.setValue(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            this.cancel();
            refreshAuctionStatus();
        }
    }

}
