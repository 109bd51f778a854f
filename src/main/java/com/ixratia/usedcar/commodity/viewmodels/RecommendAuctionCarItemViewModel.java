/*
 * Drives one recommended-auction card: it holds the AuctionItemBean, opens the auction detail or
 * video, and toggles follow state like the goods card. It also keeps the auction status and a
 * countdown current. For auction types 1 and 2 it runs local timers: a start timer sets
 * auctionStatus to 1 and may chain into an auction timer, whose finish moves status 1 to 2 or 3 to
 * 4. Other types publish refreshResponse and poll instead: each RefreshCountDownTimer expiry calls
 * refreshAuction, whose success stops polling on status 2 or 7 or starts a new timer from the
 * returned countdown. cancelAllTimers stops them all.
 */
package com.ixratia.usedcar.commodity.viewmodels;

import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.common.bean.AuctionRefreshResponse;
import com.ixratia.usedcar.common.request.AuctionRefreshRequest;
import com.ixratia.usedcar.home.models.CollectionOperatorModel;
import com.ixratia.usedcar.home.models.CollectionOperatorModel.OperationResult;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import util.ClickUtils;
import observables.BindingCommand;

/**
 * @Describe 商品详情--为您推荐的竞拍
 */
public class RecommendAuctionCarItemViewModel extends ItemViewModel<GoodDetailViewModel> {
    public MutableLiveData<AuctionItemBean> auctionItem = new MutableLiveData<>();
    public MutableLiveData<Integer> statusState = new MutableLiveData<>(0);
    /**
     * Status for local-timer auctions; the timers move it forward without any server request.
     */
    public MutableLiveData<Integer> auctionStatus = new MutableLiveData<>(0);
    /**
     * Milliseconds left, written on each tick by whichever auction or refresh timer is running;
     * the start timer never writes it.
     */
    public MutableLiveData<Long> countDown = new MutableLiveData<>(0L);
    public View.OnClickListener onVideoClick = this::playVideo;

    /**
     * 收藏model
     */
    private CollectionOperatorModel collectOperator = new CollectionOperatorModel();
    public BindingCommand bidCommand;// 到拍卖详情页
    //收藏
    public View.OnClickListener onCollectClick;

    private AuctionCountDownTimer auctionTimer;
    private StartCountDownTimer startTimer;

    public MutableLiveData<AuctionRefreshResponse> refreshResponse = new MutableLiveData<>();
    /**
     * Only one refresh timer is kept; startRefreshTimer overwrites this field, so the old timer is
     * cancelled first wherever it could still be running.
     */
    private RefreshCountDownTimer refreshTimer;

    public RecommendAuctionCarItemViewModel(@NonNull GoodDetailViewModel viewModel, AuctionItemBean auctionItemBean, boolean showSplitLine) {
        super(viewModel);
        itemType = 0;
        // setValue stores the bean at once, unlike postValue, so the getValue calls later in this
        // constructor already see it.
        auctionItem.setValue(auctionItemBean);
        bidCommand = new BindingCommand(this::enterAuction);
        onCollectClick = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (UsedCarApplication.getInstance().getIsLogin()) {
                    AuctionItemBean auctionItemBean = auctionItem.getValue();
                    // A missing bean or a null collect flag makes the tap do nothing.
                    if (auctionItemBean == null || auctionItemBean.isCollect() == null) return;
                    // Registered on each tap and removed after the first non-null result; success
                    // sets the flag true, and any other result sets it false.
                    collectOperator.result.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

                        @Override
                        public void onPropertyChanged(Observable observable, int i) {
                            if (collectOperator.result != null && collectOperator.result.get() != null) {
                                OperationResult operationResult = collectOperator.result.get();
                                if (operationResult == null) return;
                                if (operationResult.getSuccess()) {
                                    auctionItem.getValue().setCollect(true);
                                    model.toast("已关注");
                                } else {
                                    model.toast("已取消关注");
                                    auctionItem.getValue().setCollect(false);
                                }
                                auctionItem.postValue(auctionItem.getValue());
                                collectOperator.result.removeOnPropertyChangedCallback(this);
                            }
                        }
                    });
                    if (!auctionItemBean.isCollect()) {//收藏
                        // Vehicle source type 1 sends collect type 3 and every other source sends
                        // 5; cancelCollect uses the same mapping with the id turned into a string.
                        if (auctionItemBean.getVehicleSourceType() == 1) {
                            collectOperator.addCollect(auctionItemBean.getGoodsId(), 3);
                        } else {
                            collectOperator.addCollect(auctionItemBean.getGoodsId(), 5);
                        }
                    } else {//取消收藏
                        if (auctionItemBean.getVehicleSourceType() == 1) {
                            collectOperator.cancelCollect(String.valueOf(auctionItemBean.getGoodsId()), 3, false);
                        } else {
                            collectOperator.cancelCollect(String.valueOf(auctionItemBean.getGoodsId()), 5, false);
                        }
                    }
                } else {
                    model.startActivity(LoginActivity.class);
                }
            }
        };
        // Timers are chosen once here from the initial bean; later status changes come only from
        // the timers or from refresh responses.
        if (auctionItem.getValue() != null) {
            if (auctionItem.getValue().getAuctionType() == 1 || auctionItem.getValue().getAuctionType() == 2) {
                auctionStatus.setValue(auctionItemBean.getAuctionStatus());
                if (auctionItem.getValue().getAuctionStatus() == 0) {
                    // Only a positive start countdown starts the timer. Its length is seconds
                    // times 1000 plus 300 ms, so 5 s gives 5300 ms with 1000 ms ticks, and
                    // onFinish fires just after the nominal moment.
                    if (auctionItem.getValue().getStartCountDown() > 0) {
                        //竞拍未开始：用开拍倒计时。时间到，状态改为“竞拍中”，用结束拍倒计时。
                        startTimer = new StartCountDownTimer(auctionItem.getValue().getStartCountDown() * 1000 + 300, 1000);
                        startTimer.start();
                    }
                } else if (auctionItem.getValue().getAuctionStatus() == 1) {
                    //竞拍中：用结束倒计时。
                    if (auctionItem.getValue().getCountDown() > 0) {
                        // A running auction with a positive end countdown gets the end timer,
                        // tagged with state 1 so that its finish sets status 2; a zero countdown
                        // leaves the status as it is.
                        auctionTimer = new AuctionCountDownTimer(auctionItem.getValue().getCountDown() * 1000 + 300, 1000, auctionItem.getValue().getAuctionStatus());
                        auctionTimer.start();
                    }
                }
            } else {
                // For polled types, the bean's own status, status list and period countdown are
                // wrapped in an AuctionRefreshResponse. This lets the view draw the initial state
                // the same way as a server refresh.
                AuctionRefreshResponse response = new AuctionRefreshResponse();
                response.setAuctionStatus(auctionItemBean.getAuctionStatus());
                response.setAuctionStatusList(auctionItemBean.getAuctionStatusList());
                response.setCountDown(auctionItemBean.getPeriodCountDown());
                refreshResponse.setValue(response);
                // Statuses 2 and 7 end polling at once; otherwise a positive period countdown
                // schedules the first refresh, and zero or less schedules none.
                if (auctionItemBean.getAuctionStatus() == 2 || auctionItemBean.getAuctionStatus() == 7) {
                    cancelRefreshTimer();
                } else if (auctionItemBean.getPeriodCountDown() > 0) {
                    startRefreshTimer(auctionItemBean.getPeriodCountDown());
                }
            }
        }
    }

    /**
     * 进入竞拍详情
     */
    private void enterAuction() {
        if (auctionItem.getValue() != null && !auctionItem.getValue().isInvalid()) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            model.openAuctionDetail(auctionItem.getValue());
        }
    }

    /**
     * Converts seconds to milliseconds with the same 300 ms margin: 30 s becomes 30300 ms.
     */
    private void startRefreshTimer(long countDown) {
        refreshTimer = new RefreshCountDownTimer(countDown * 1000 + 300, 1000);
        refreshTimer.start();
    }

    /**
     * A second call does nothing because the field is cleared.
     */
    private void cancelRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Stops and forgets every timer this item may have started. Without this call they keep
     * ticking and keep writing countDown and auctionStatus.
     */
    public void cancelAllTimers() {
        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }
        if (auctionTimer != null) {
            auctionTimer.cancel();
            auctionTimer = null;
        }
        cancelRefreshTimer();
    }

    /**
     * Asks the server for the current status of this goods item by its venue and source type; with
     * no bean it sends nothing.
     */
    protected void refreshAuction() {
        if (auctionItem.getValue() == null) return;
        AuctionItemBean item = auctionItem.getValue();
        AuctionRefreshRequest request = new AuctionRefreshRequest();
        request.setGoodsId(item.getGoodsId());
        request.setVenueId(item.getVenueId());
        request.setVehicleSourceType(item.getVehicleSourceType());
        // Only success is handled here, and startRefreshTimer is private to this class, so a
        // failed request starts no new timer and polling stops.
        ApiHelper.send(request, new ResponseCallback<Response<AuctionRefreshResponse>>(model.model) {
            @Override
            public boolean isShowErrorTip() {
                return false;
            }

            @Override
            public void success(Response<AuctionRefreshResponse> response) {
                if (response != null && response.getContent() != null) {
                    AuctionRefreshResponse refreshResponse = response.getContent();
                    // Statuses 2 and 7 cancel polling and a positive countdown replaces the timer.
                    // Any other response leaves no timer running, because the timer that triggered
                    // this request has already finished.
                    if (refreshResponse.getAuctionStatus() == 2 || refreshResponse.getAuctionStatus() == 7) {
                        //停止刷新
                        cancelRefreshTimer();
                    } else if (refreshResponse.getCountDown() > 0) {
                        cancelRefreshTimer();
                        startRefreshTimer(refreshResponse.getCountDown());
                    }
                    // Published in every successful case, including the final status 2 or 7, so
                    // the view shows the latest server state.
                    RecommendAuctionCarItemViewModel.this.refreshResponse.setValue(refreshResponse);
                }
            }
        });

    }

    private void playVideo(View view) {
        model.openVideo(auctionItem.getValue().getCheckVehicleVideoUrl());
    }

    /**
     * End-of-auction timer: state records the status at start and decides the status set on
     * finish; any state other than 1 or 3 leaves auctionStatus unchanged.
     */
    public class AuctionCountDownTimer extends CountDownTimer {
        private int state;

        private AuctionCountDownTimer(long millisInFuture, long countDownInterval, int state) {
            super(millisInFuture, countDownInterval);
            this.state = state;
        }

        @Override
        public void onFinish() {
            if (state == 1) {
                auctionStatus.setValue(2);
            } else if (state == 3) {
                auctionStatus.setValue(4);
            }
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            countDown.setValue(millisUntilFinished);
        }
    }

    /**
     * Start timer whose finish moves the auction to status 1; its ticks are ignored, so countDown
     * does not change during the wait.
     */
    public class StartCountDownTimer extends CountDownTimer {

        public StartCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //时间到，状态改为“竞拍中”，用结束拍倒计时
            if (auctionTimer==null && auctionItem.getValue() != null && auctionItem.getValue().getCountDown() > 0) {
                // Chains into the end timer only when none exists yet and the bean has a positive
                // countdown.
                auctionTimer = new AuctionCountDownTimer(auctionItem.getValue().getCountDown() * 1000 + 300, 1000, 1);
                auctionTimer.start();
            }
            auctionStatus.setValue(1);
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

    }

    public class RefreshCountDownTimer extends CountDownTimer {

        private RefreshCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Each expiry triggers one refresh; the next timer, if any, is started from the
            // response.
            cancel();
            refreshAuction();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            countDown.setValue(millisUntilFinished);
        }
    }


}
