/*
 * Drives one auction package row in the collection list with the same timer scheme as the car row,
 * but holds an AuctionPackageItemBean. Auction types 1 and 2 step auctionStatus locally from 0 to
 * 1 to 2 using a start timer and then a countdown. Other types start from a refreshResult built
 * from the bean and poll the server whenever a period timer runs out. Taps and the detail command
 * both lead to openDetail, which posts the package to the parent CollectViewModel. The delete
 * action asks the parent for a package delete confirmation, and cancelTimers must be called to
 * stop the timers.
 */
package com.ixratia.usedcar.collection.viewmodels;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.common.bean.AuctionRefreshResponse;
import com.ixratia.usedcar.common.request.AuctionRefreshRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import util.ClickUtils;

import observables.BindingCommand;

public class CollectPackageAuctionItemViewModel extends ItemViewModel {

    /**
     * 对象
     */
    public MutableLiveData<AuctionPackageItemBean> auctionItem = new MutableLiveData<>();

    public MutableLiveData<Integer> displayState = new MutableLiveData<>(0);
    /**
     * Set from the bean only for types 1 and 2 and then moved forward by the timers; for other
     * types it keeps its initial 0.
     */
    public MutableLiveData<Integer> auctionStatus = new MutableLiveData<>(0);
    /**
     * Remaining milliseconds, shared by the auction countdown and the period timer. Each of them
     * writes it on every tick.
     */
    public MutableLiveData<Long> remainingTime = new MutableLiveData<>(0L);
    /**
     * Each timer is held here so that cancelTimers can stop it and null it.
     */
    private PackageAuctionStartTimer startTimer;
    private PackageAuctionCountDownTimer countDownTimer;
    private PackagePeriodRefreshTimer periodTimer;

    /**
     * Sent with the package to postPackageSelected.
     */
    private int listPosition;

    /**
     * 点击事件，打开详情
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            openDetail();
        }
    };

    /**
     * Same path as clickListener, through onItemClick.
     */
    public BindingCommand detailCommand = new BindingCommand(() -> onItemClick());

    /**
     * For polled types, holds the bean-derived status first and then each server result.
     */
    public MutableLiveData<AuctionRefreshResponse> refreshResult = new MutableLiveData<>();

    /**
     * Asks the parent to confirm deleting this package, and is ignored when no item is set.
     */
    public BindingCommand itemActionCommand = new BindingCommand(() -> {
        if (auctionItem.getValue() == null) {
            return;
        }
        ((CollectViewModel) viewModel).confirmDeletePackage(auctionItem.getValue());
    });

    public CollectPackageAuctionItemViewModel(CollectViewModel viewModel,
                                          AuctionPackageItemBean item,
                                          boolean isSaleType,
                                          int position) {
        super(viewModel);
        this.listPosition = position;
        // 5 marks this package row; the car row view model uses 0.
        this.itemType = 5;
        auctionItem.setValue(item);
        if (item != null) {
            if (item.getAuctionType() == 1 || item.getAuctionType() == 2) {
                auctionStatus.setValue(item.getAuctionStatus());
                // Only one timer starts. Status 0 needs a positive start countdown, and status 1
                // needs a positive countdown. Seconds become milliseconds plus 300, e.g. 12
                // becomes 12300 ms.
                if (item.getAuctionStatus() == 0 && item.getStartCountDown() > 0) {
                    startTimer = new PackageAuctionStartTimer(item.getStartCountDown() * 1000 + 300, 1000);
                    startTimer.start();
                } else if (item.getAuctionStatus() == 1 && item.getCountDown() > 0) {
                    countDownTimer = new PackageAuctionCountDownTimer(item.getCountDown() * 1000 + 300, 1000, item.getAuctionStatus());
                    countDownTimer.start();
                }
            } else {
                // Gives the row a status to show before any server refresh.
                AuctionRefreshResponse response = new AuctionRefreshResponse();
                response.setAuctionStatus(item.getAuctionStatus());
                response.setAuctionStatusList(item.getAuctionStatusList());
                response.setCountDown(item.getPeriodCountDown());
                refreshResult.setValue(response);

                // Polling is skipped for statuses 2 and 7 and for a period countdown of zero or
                // less.
                if (item.getAuctionStatus() == 2 || item.getAuctionStatus() == 7) {
                    cancelPeriodTimer();
                } else if (item.getPeriodCountDown() > 0) {
                    startPeriodTimer(item.getPeriodCountDown());
                }
            }
        }
    }

    /**
     * Ignores a null or invalid package and rapid repeat clicks. Unlike the car row, it logs no
     * click event before notifying the parent.
     */
    private void openDetail() {
        if (auctionItem.getValue() == null
                || auctionItem.getValue().isInvalid()) {
            return;
        }

        if (ClickUtils.isFastClick()) {
            return;
        }

        AuctionPackageItemBean item = auctionItem.getValue();
        ((CollectViewModel) viewModel).postPackageSelected(item, listPosition);

    }

    /**
     * Converts seconds to milliseconds plus 300. The previous timer is not cancelled here, so
     * callers must cancel it first.
     */
    private void startPeriodTimer(long time) {
        periodTimer = new PackagePeriodRefreshTimer(time * 1000 + 300, 1000);
        periodTimer.start();
    }

    private void cancelPeriodTimer() {
        if (periodTimer != null) {
            periodTimer.cancel();
            periodTimer = null;
        }
    }

    /**
     * Cancels and clears all three timers. Without this they keep calling back into this row until
     * they finish.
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
     * The request carries only goods and venue ids, with no vehicle source type, and errors show
     * no tip. Statuses 2 and 7 stop polling, and a positive countdown restarts it. refreshResult
     * is updated whenever the response has content.
     */
    protected void refreshAuctionStatus() {
        if (auctionItem.getValue() == null) {
            return;
        }
        AuctionPackageItemBean item = auctionItem.getValue();
        AuctionRefreshRequest request = new AuctionRefreshRequest();
        request.setGoodsId(item.getGoodsId());
        request.setVenueId(item.getVenueId());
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
     * Has no tick updates. On finish it starts the auction countdown (if none exists and the
     * bean's countDown is positive) and sets auctionStatus to 1.
     */
    public class PackageAuctionStartTimer extends CountDownTimer {

        public PackageAuctionStartTimer(long millisInFuture, long countDownInterval) {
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
                // Status 1 here means that finishing sets auctionStatus to 2.
                countDownTimer = new PackageAuctionCountDownTimer(auctionItem.getValue().getCountDown() * 1000 + 300, 1000, 1);
                countDownTimer.start();
            }
            auctionStatus.setValue(1);
            this.cancel();
        }
    }

    /**
     * Updates remainingTime on each tick. On finish, status 1 gives auctionStatus 2 and status 3
     * gives 4; other values leave it as it was.
     */
    public class PackageAuctionCountDownTimer extends CountDownTimer {

        private int status;
        private PackageAuctionCountDownTimer(long millisInFuture, long countDownInterval, int status) {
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
     * Counts down to the next poll. On finish it calls refreshAuctionStatus, whose response
     * decides whether a new period begins.
     */
    public class PackagePeriodRefreshTimer extends CountDownTimer {
        private PackagePeriodRefreshTimer(long millisInFuture, long countDownInterval) {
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

    /**
     * Bound to detailCommand and simply delegates to openDetail.
     */
    private void onItemClick() {
        openDetail();
    }

}
