/*
 * Item view model for one package row (item type 5) in the favourites list, exposing LiveData for
 * the bound row and running its countdown timers. For auction types 1 and 2, a status of 0 runs
 * StartCountDownTimer, which on finish sets the status to 1 and starts a StatusCountDownTimer over
 * countDown; a status of 1 starts that status timer directly. Other auction types poll instead:
 * refreshResponse is seeded from the bean, and each RefreshCountDownTimer finish calls
 * refreshStatus, which may restart the timer with the server's new countdown. The owner must call
 * cancelTimers to stop any running timer.
 */
package com.ixratia.usedcar.auctionattention.viewmodels;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.common.bean.AuctionRefreshResponse;
import com.ixratia.usedcar.common.request.AuctionRefreshRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import observables.BindingAction;
import observables.BindingCommand;

import util.ClickUtils;

public class AttentionPackageAuctionItemViewModel extends BaseViewModel {
    public BindingCommand attentionCommand;
    /**
     * Integer status code, starting at 0 and then taken from the bean; it changes again when a
     * start or status timer finishes.
     */
    public MutableLiveData auctionStatus;
    public BindingCommand clickCommand;
    /**
     * Remaining milliseconds, updated on each tick of the status and refresh timers; the start
     * timer's ticks leave it unchanged.
     */
    public MutableLiveData countDownMillis;
    public MutableLiveData packageItem;
    /**
     * A dimension offset for the first row and 0 for every other row.
     */
    public MutableLiveData paddingPx;
    private RefreshCountDownTimer refreshTimer;
    public MutableLiveData refreshResponse;
    /**
     * Passed unchanged to the parent's selectPackage when the row is clicked.
     */
    private int sourceType;
    private StartCountDownTimer startTimer;
    private StatusCountDownTimer statusTimer;

    public AttentionPackageAuctionItemViewModel(AuctionAttentionViewModel auctionAttentionViewModel, AuctionPackageItemBean auctionPackageItemBean, boolean isFirst, int sourceType) {
        super(auctionAttentionViewModel);
        this.packageItem = new MutableLiveData<>();
        Integer zero = 0;
        this.paddingPx = new MutableLiveData<>(zero);
        this.auctionStatus = new MutableLiveData<>(zero);
        this.countDownMillis = new MutableLiveData<>(0L);
        this.clickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                onAttentionClick();
            }
        });
        this.refreshResponse = new MutableLiveData<>();
        this.attentionCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Does nothing when there is no item; otherwise the parent's confirmDeletePackage
                // receives the bean.
                if (AttentionPackageAuctionItemViewModel.this.packageItem.getValue() != null) {
                    ((AuctionAttentionViewModel) AttentionPackageAuctionItemViewModel.this.parentViewModel).confirmDeletePackage((AuctionPackageItemBean) AttentionPackageAuctionItemViewModel.this.packageItem.getValue());
                }
            }
        });
        this.sourceType = sourceType;
        this.itemType = 5;
        this.packageItem.setValue(auctionPackageItemBean);
        this.paddingPx.setValue(Integer.valueOf(isFirst ? auctionAttentionViewModel.getActivity().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_24px) : 0));
        if (auctionPackageItemBean != null) {
            // Types 1 and 2 run local countdowns and always return here; every other type falls
            // through to the refresh-polling setup below.
            if (auctionPackageItemBean.getAuctionType() == 1 || auctionPackageItemBean.getAuctionType() == 2) {
                this.auctionStatus.setValue(auctionPackageItemBean.getAuctionStatus());
                if (auctionPackageItemBean.getAuctionStatus() == 0 && auctionPackageItemBean.getStartCountDown() > 0) {
                    // Seconds are converted to milliseconds and 300 ms are added; for example, a
                    // startCountDown of 5 gives a 5300 ms timer ticking every 1000 ms.
                    this.startTimer = new StartCountDownTimer((auctionPackageItemBean.getStartCountDown() * 1000L) + 300L, 1000L);
                    this.startTimer.start();
                    return;
                } else if (auctionPackageItemBean.getAuctionStatus() == 1 && auctionPackageItemBean.getCountDown() > 0) {
                    this.statusTimer = new StatusCountDownTimer((auctionPackageItemBean.getCountDown() * 1000L) + 300L, 1000L, auctionPackageItemBean.getAuctionStatus());
                    this.statusTimer.start();
                    return;
                } else {
                    // Any other status, or status 0 or 1 without a positive countdown, starts no
                    // timer.
                    return;
                }
            }
            // Seeds refreshResponse from the bean so the row shows a status before any network
            // call.
            AuctionRefreshResponse auctionRefreshResponse = new AuctionRefreshResponse();
            auctionRefreshResponse.setAuctionStatus(auctionPackageItemBean.getAuctionStatus());
            auctionRefreshResponse.setAuctionStatusList(auctionPackageItemBean.getAuctionStatusList());
            auctionRefreshResponse.setCountDown(auctionPackageItemBean.getPeriodCountDown());
            this.refreshResponse.setValue(auctionRefreshResponse);
            // Statuses 2 and 7 start no polling; otherwise polling starts only when
            // periodCountDown is positive.
            if (auctionPackageItemBean.getAuctionStatus() == 2 || auctionPackageItemBean.getAuctionStatus() == 7) {
                cancelRefreshTimer();
            } else if (auctionPackageItemBean.getPeriodCountDown() > 0) {
                startRefreshTimer(auctionPackageItemBean.getPeriodCountDown());
            }
        }
    }

    private void onAttentionClick() {
        // Ignored when there is no item, when the item is invalid, or when the tap comes too soon
        // after the previous one.
        if (this.packageItem.getValue() != null && !((AuctionPackageItemBean) this.packageItem.getValue()).isInvalid() && !ClickUtils.isFastClick()) {
            ((AuctionAttentionViewModel) this.parentViewModel).onPackageSelected(this);
            ((AuctionAttentionViewModel) this.parentViewModel).selectPackage((AuctionPackageItemBean) this.packageItem.getValue(), this.sourceType);
        }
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
            // Starts a status timer only when none exists and the bean's countDown is positive,
            // giving it status code 1 because the auction has just started.
            if (AttentionPackageAuctionItemViewModel.this.statusTimer == null && AttentionPackageAuctionItemViewModel.this.packageItem.getValue() != null && ((AuctionPackageItemBean) AttentionPackageAuctionItemViewModel.this.packageItem.getValue()).getCountDown() > 0) {
                AttentionPackageAuctionItemViewModel.this.statusTimer = new StatusCountDownTimer((((AuctionPackageItemBean) AttentionPackageAuctionItemViewModel.this.packageItem.getValue()).getCountDown() * 1000L) + 300L, 1000L, 1);
                AttentionPackageAuctionItemViewModel.this.statusTimer.start();
            }
            // The status becomes 1 even when no status timer was started.
            AttentionPackageAuctionItemViewModel.this.auctionStatus.setValue(1);
            cancel();
        }
    }

    public class StatusCountDownTimer extends CountDownTimer {
        /**
         * Status the timer was started for; onFinish maps 1 to 2 and 3 to 4, and any other code
         * leaves auctionStatus unchanged.
         */
        private int statusCode;

        private StatusCountDownTimer(long millisInFuture, long countDownInterval, int statusCode) {
            super(millisInFuture, countDownInterval);
            this.statusCode = statusCode;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            AttentionPackageAuctionItemViewModel.this.countDownMillis.setValue(Long.valueOf(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            int i = this.statusCode;
            if (i == 1) {
                AttentionPackageAuctionItemViewModel.this.auctionStatus.setValue(2);
            } else if (i == 3) {
                AttentionPackageAuctionItemViewModel.this.auctionStatus.setValue(4);
            }
            cancel();
        }
    }

    public class RefreshCountDownTimer extends CountDownTimer {
        private RefreshCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            AttentionPackageAuctionItemViewModel.this.countDownMillis.setValue(Long.valueOf(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            cancel();
            // Each finish triggers one refresh; a new timer is started only if that refresh
            // succeeds.
            AttentionPackageAuctionItemViewModel.this.refreshStatus();
        }
    }

    private void startRefreshTimer(long seconds) {
        // For example, 10 seconds gives a 10300 ms timer.
        this.refreshTimer = new RefreshCountDownTimer((1000L * seconds) + 300L, 1000L);
        this.refreshTimer.start();
    }

    private void cancelRefreshTimer() {
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
            this.refreshTimer = null;
        }
    }

    public void cancelTimers() {
        if (this.startTimer != null) {
            this.startTimer.cancel();
            this.startTimer = null;
        }
        if (this.statusTimer != null) {
            this.statusTimer.cancel();
            this.statusTimer = null;
        }
        cancelRefreshTimer();
    }

    /**
     * Asks for fresh status by goodsId and venueId. On success with content, status 2 or 7 cancels
     * the timer, a positive countdown replaces it, and otherwise no new timer starts, so polling
     * ends; refreshResponse is updated in every one of these cases. A null response, null content
     * or failure changes nothing and starts no new timer.
     */
    protected void refreshStatus() {
        if (this.packageItem.getValue() != null) {
            final AuctionPackageItemBean auctionPackageItemBean = (AuctionPackageItemBean) this.packageItem.getValue();
            AuctionRefreshRequest auctionRefreshRequest = new AuctionRefreshRequest();
            auctionRefreshRequest.setGoodsId(auctionPackageItemBean.getGoodsId());
            auctionRefreshRequest.setVenueId(auctionPackageItemBean.getVenueId());
            // The callback is bound to the parent's model rather than to this item view model.
            ApiHelper.send(auctionRefreshRequest, new ResponseCallback<Response<AuctionRefreshResponse>>(((AuctionAttentionViewModel) this.parentViewModel).model) {
                @Override
                public void success(Response<AuctionRefreshResponse> response) {
                    if (response != null && response.getContent() != null) {
                        AuctionRefreshResponse content = response.getContent();
                        if (content.getAuctionStatus() == 2 || content.getAuctionStatus() == 7) {
                            AttentionPackageAuctionItemViewModel.this.cancelRefreshTimer();
                        } else if (content.getCountDown() > 0) {
                            // The old timer is cancelled first, so at most one refresh timer runs
                            // for each item.
                            AttentionPackageAuctionItemViewModel.this.cancelRefreshTimer();
                            AttentionPackageAuctionItemViewModel.this.startRefreshTimer(content.getCountDown());
                        }
                        AttentionPackageAuctionItemViewModel.this.refreshResponse.setValue(content);
                    }
                }
            });
        }
    }
}
