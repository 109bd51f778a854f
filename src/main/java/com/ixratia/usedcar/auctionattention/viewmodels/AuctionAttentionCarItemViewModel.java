/*
 * Drives one car card in the followed-auctions list: it holds the car bean, its auction status and
 * its countdown as LiveData for the layout, and forwards clicks to the owning
 * AuctionAttentionViewModel. For auction types 1 and 2, a PreviewCountDown moves the status to 1
 * and then starts an AuctionCountDown, whose finish moves the status on (1 to 2, 3 to 4). For
 * other auction types, a PeriodRefreshTimer counts down and then calls refreshStatus. That
 * request's response restarts the timer unless the status is 2 or 7. The owner stops every timer
 * through cancelTimers before it discards the card.
 */
package com.ixratia.usedcar.auctionattention.viewmodels;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.common.bean.AuctionRefreshResponse;
import com.ixratia.usedcar.common.request.AuctionRefreshRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.mvvm.viewmodel.MultiItemViewModel;

import observables.BindingAction;
import observables.BindingCommand;
import fastclick.FastClickUtil;

public class AuctionAttentionCarItemViewModel extends MultiItemViewModel<AuctionAttentionViewModel> {
    public MutableLiveData<AuctionItemBean> itemBean = new MutableLiveData<>();
    /**
     * Pixel padding applied only to the first card in the list; every other card gets 0.
     */
    public MutableLiveData<Integer> selectedPadding = new MutableLiveData<>(0);
    public MutableLiveData<Integer> auctionStatus = new MutableLiveData<>(0);
    /**
     * Shared by AuctionCountDown and PeriodRefreshTimer ticks, so it shows whichever of those
     * timers is running.
     */
    public MutableLiveData<Long> countDownMillis = new MutableLiveData<>(0L);
    public View.OnClickListener onItemClick = v -> onDetailClick(v);
    public BindingCommand clickCommand = new BindingCommand(this::onCardClick);
    /**
     * Seeded from the bean in the constructor for auction types other than 1 and 2, then replaced
     * after each successful refreshStatus.
     */
    public MutableLiveData<AuctionRefreshResponse> refreshResult = new MutableLiveData<>();
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (itemBean.getValue() == null) {
                return;
            }
            // Only opens the owner's confirmation dialog; the deletion request is sent after the
            // user confirms.
            viewModel.confirmDeleteCar(itemBean.getValue());
        }
    });
    /**
     * Each field holds at most one timer of its kind and is set back to null when cancelled, so
     * null means no timer is running.
     */
    private AuctionCountDown auctionTimer;
    private PreviewCountDown startTimer;
    private PeriodRefreshTimer periodTimer;
    /**
     * Passed to selectCar on click; the list view model currently supplies getDefaultOffset(),
     * which is 0.
     */
    private int position;

    public AuctionAttentionCarItemViewModel(AuctionAttentionViewModel viewModel, AuctionItemBean item, boolean isFirst, int position) {
        super(viewModel);
        this.position = position;
        itemType = 0;
        itemBean.setValue(item);
        selectedPadding.setValue(isFirst ? viewModel.getActivity().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_24px) : 0);
        // A null bean leaves the status at 0 and starts no timer, and the click handlers then
        // return early.
        if (item == null) {
            return;
        }

        if (item.getAuctionType() == 1 || item.getAuctionType() == 2) {
            // 竞拍类型1和2按倒计时切换状态
            auctionStatus.setValue(item.getAuctionStatus());
            if (item.getAuctionStatus() == 0 && item.getStartCountDown() > 0) {
                // Countdowns from the bean are in seconds: a startCountDown of 60 becomes 60 ×
                // 1000 + 300 = 60300 ms, ticking every 1000 ms.
                startTimer = new PreviewCountDown(item.getStartCountDown() * 1000 + 300, 1000);
                startTimer.start();
            } else if (item.getAuctionStatus() == 1 && item.getCountDown() > 0) {
                // Status 1 is passed so that onFinish moves the status to 2; any other starting
                // status starts no timer here.
                auctionTimer = new AuctionCountDown(item.getCountDown() * 1000 + 300, 1000, item.getAuctionStatus());
                auctionTimer.start();
            }
        } else {
            // 其他竞拍类型按周期刷新状态
            AuctionRefreshResponse refreshResponse = new AuctionRefreshResponse();
            refreshResponse.setAuctionStatus(item.getAuctionStatus());
            refreshResponse.setAuctionStatusList(item.getAuctionStatusList());
            refreshResponse.setCountDown(item.getPeriodCountDown());
            refreshResult.setValue(refreshResponse);
            // At construction periodTimer is still null, so stopPeriodTimer does nothing here;
            // statuses 2 and 7 simply start no timer.
            if (item.getAuctionStatus() == 2 || item.getAuctionStatus() == 7) {
                // 状态为2或7时不需要定时刷新
                stopPeriodTimer();
            } else if (item.getPeriodCountDown() > 0) {
                // 其他状态按倒计时周期刷新
                startPeriodTimer(item.getPeriodCountDown());
            }
        }
    }

    /**
     * 车源卡片被点击
     */
    private void onCardClick() {
        if (itemBean.getValue() == null || itemBean.getValue().isInvalid()) {
            return;
        }
        // Drops repeated taps that arrive too close together, so one tap does not open the detail
        // twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        // onCarSelected is an empty hook in the owner; the visible effect comes from selectCar,
        // which fires clickEvents.carClick.
        viewModel.onCarSelected(this);
        viewModel.selectCar(itemBean.getValue(), position);
    }

    /**
     * 启动周期刷新定時器
     *
     * @param interval 定時周期
     */
    private void startPeriodTimer(long interval) {
        // interval is in seconds, so 30 gives a 30300 ms timer with ticks every 1000 ms.
        periodTimer = new PeriodRefreshTimer(interval * 1000 + 300, 1000);
        periodTimer.start();
    }

    /**
     * Does nothing when no periodic timer exists, so callers may call it without checking first.
     */
    private void stopPeriodTimer() {
        if (periodTimer != null) {
            periodTimer.cancel();
            periodTimer = null;
        }
    }

    /**
     * 取消所有的定時器
     */
    public void cancelTimers() {
        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }
        if (auctionTimer != null) {
            auctionTimer.cancel();
            auctionTimer = null;
        }
        stopPeriodTimer();
    }

    /**
     * 刷新状态
     */
    protected void refreshStatus() {
        if (itemBean.getValue() == null) {
            return;
        }
        AuctionItemBean item = itemBean.getValue();
        AuctionRefreshRequest request = new AuctionRefreshRequest();
        request.setGoodsId(item.getGoodsId());
        request.setVenueId(item.getVenueId());
        request.setVehicleSourceType(item.getVehicleSourceType());
        ApiHelper.send(request, new ResponseCallback<Response<AuctionRefreshResponse>>(viewModel.model) {
            @Override
            public void success(Response<AuctionRefreshResponse> response) {
                // On an empty response no new timer is started, so periodic refreshing stops for
                // this card.
                if (response == null || response.getContent() == null) {
                    return;
                }
                AuctionRefreshResponse refreshResponse = response.getContent();
                // With status 2 or 7, or with a countdown of 0 or less, no timer is restarted; the
                // result is still published below.
                if (refreshResponse.getAuctionStatus() == 2 || refreshResponse.getAuctionStatus() == 7) {
                    // 状态为2或7时不需要定时刷新
                    stopPeriodTimer();
                } else if (refreshResponse.getCountDown() > 0) {
                    // 先停止旧的，再开启新的
                    stopPeriodTimer();
                    startPeriodTimer(refreshResponse.getCountDown());
                }

                // Published after the timer decisions, so observers see the new status together
                // with a timer already set up for the next round.
                refreshResult.setValue(refreshResponse);
            }
        });
    }

    /**
     * 预展倒计时器
     */
    public class PreviewCountDown extends CountDownTimer {
        public PreviewCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Preview ticks are ignored, so countDownMillis is not updated during the preview phase.
         */
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The null check keeps an auction timer that is already running from being duplicated;
            // its length comes from the bean's countDown field as it was loaded.
            if (auctionTimer == null && itemBean.getValue() != null && itemBean.getValue().getCountDown() > 0) {
                auctionTimer = new AuctionCountDown(itemBean.getValue().getCountDown() * 1000 + 300, 1000, 1);
                auctionTimer.start();
            }
            // The status becomes 1 even if the bean has no positive countdown and no auction timer
            // starts.
            auctionStatus.setValue(1);
            this.cancel();
        }
    }

    /**
     * 竞拍倒计时器
     */
    public class AuctionCountDown extends CountDownTimer {
        /**
         * The status the auction had when the timer started; only 1 and 3 lead to a status change
         * on finish.
         */
        private int status;

        private AuctionCountDown(long millisInFuture, long countDownInterval, int status) {
            super(millisInFuture, countDownInterval);
            this.status = status;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            countDownMillis.setValue(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // Any other starting status leaves auctionStatus unchanged when the timer ends.
            if (status == 1) {
                auctionStatus.setValue(2);
            } else if (status == 3) {
                auctionStatus.setValue(4);
            }
            this.cancel();
        }
    }

    /**
     * 竞拍状态周期刷新定時器
     */
    public class PeriodRefreshTimer extends CountDownTimer {
        private PeriodRefreshTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            countDownMillis.setValue(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // 倒计时结束，发起刷新竞拍状态的请求
            this.cancel();
            refreshStatus();
        }
    }

    /**
     * 处理点击查看检测视频的动作
     *
     * @param v 被点击的View
     */
    private void onDetailClick(View v) {
        // The owner opens the video player only when the bean has a non-empty check video URL.
        viewModel.openVideo(itemBean.getValue());
    }
}
