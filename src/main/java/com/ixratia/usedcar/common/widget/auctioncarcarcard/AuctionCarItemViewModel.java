/*
 * Backs one car card in an auction list: LiveData fields carry the car bean, its status, a
 * millisecond countdown and refresh results for the view to observe. The constructor stores the
 * bean and starts at most one timer for types 1 and 2, or a refresh timer for other types. A
 * status-3 car with time left also gets a bid timer. Timers either move auctionStatusData to its
 * next value or call refreshAuctionInfo. A successful refresh restarts the refresh timer, so
 * polling repeats until the server reports status 2 or 7 or no countdown. Clicks are passed to the
 * parent BaseAuctionListViewModel, cast from viewModel. Timers keep running until they finish or
 * cancelAllTimers is called.
 */
package com.ixratia.usedcar.common.widget.auctioncarcarcard;

import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.auction.viewmodels.BaseAuctionListViewModel;
import com.ixratia.usedcar.common.bean.AuctionRefreshResponse;
import com.ixratia.usedcar.common.request.AuctionRefreshRequest;
import com.ixratia.usedcar.home.models.CollectionOperatorModel;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;
import com.ixratia.zpack.core.mvvm.IModel;

import util.ClickUtils;
import observables.BindingCommand;

/**
 * Desc :拍卖车辆列表单个车辆数据
 */

@SuppressWarnings("unchecked")
public class AuctionCarItemViewModel extends ItemViewModel {
    //视图数据
    public MutableLiveData<AuctionItemBean> auctionItemData = new MutableLiveData<>();
    /**
     * Top padding in pixels. It stays 0 for list type 1, and for other lists when no offset is
     * asked for.
     */
    public MutableLiveData topOffset = new MutableLiveData(0);
    public MutableLiveData auctionStatusData = new MutableLiveData();
    /**
     * Both the bid timer and the refresh timer write their remaining milliseconds here, so it
     * shows whichever timer is ticking.
     */
    public MutableLiveData countDownData = new MutableLiveData(0l);
    public MutableLiveData refreshData = new MutableLiveData<AuctionRefreshResponse>();

    // 视图点击事件
    public View.OnClickListener itemClickListener = v -> onItemClick(v); // 视频播放
    /**
     * Every button code is routed through onButtonClick, which drops fast repeat clicks.
     */
    public AuctionCarCardButtonAdapter.OnButtonClickListener buttonClickListener = (code -> onButtonClick(code));
    public BindingCommand auctionClickCallback = new BindingCommand<>(() -> onAuctionClick()); // 进入物料详情
    public View.OnClickListener collectClickListener;

    private AuctionCountDownTimer auctionTimer;
    private StartCountDownTimer startTimer;
    private RefreshCountDownTimer refreshTimer;
    private CollectionOperatorModel collectModel = new CollectionOperatorModel();

    /**
     * 当前列表key
     */
    private int listType;

    public AuctionCarItemViewModel(BaseAuctionListViewModel carListModel, AuctionItemBean data, boolean isShowTopOffSet, int currListType) {
        super(carListModel);
        //关注点击事件
        collectClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseAuctionListViewModel) viewModel).onCarItemBound(AuctionCarItemViewModel.this);
                if (UsedCarApplication.getInstance().getIsLogin()) {
                    // 已登录
                    AuctionItemBean auctionItemBean = auctionItemData.getValue();
                    if (auctionItemBean == null || auctionItemBean.isCollect() == null) {
                        return;
                    }

                    // A new one-shot callback is added on each click and removes itself after the
                    // first non-null result. A successful result marks the car collected; any
                    // other result marks it not collected.
                    collectModel.result.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            if (collectModel.result != null && collectModel.result.get() != null) {
                                CollectionOperatorModel.OperationResult result = collectModel.result.get();
                                if (result == null) {
                                    return;
                                }
                                if (result.getSuccess()) {
                                    auctionItemData.getValue().setCollect(true);
                                    ((BaseAuctionListViewModel) viewModel).toast("已关注");
                                } else {
                                    ((BaseAuctionListViewModel) viewModel).toast("已取消关注");
                                    auctionItemData.getValue().setCollect(false);
                                }
                                // The same bean object is posted again so that observers redraw
                                // the follow state.
                                auctionItemData.postValue(auctionItemData.getValue());
                                collectModel.result.removeOnPropertyChangedCallback(this);
                            }
                        }
                    });

                    if (!auctionItemBean.isCollect()) {
                        if (auctionItemBean.getVehicleSourceType() == 1) {
                            collectModel.addCollect(auctionItemBean.getGoodsId(), 3);
                        } else {
                            collectModel.addCollect(auctionItemBean.getGoodsId(), 5);
                        }
                    } else {
                        if (auctionItemBean.getVehicleSourceType() == 1) {
                            collectModel.cancelCollect(String.valueOf(auctionItemBean.getGoodsId()), 3, false);
                        } else {
                            collectModel.cancelCollect(String.valueOf(auctionItemBean.getGoodsId()), 5, false);
                        }
                    }
                } else {
                    // 未登录
                    ((BaseAuctionListViewModel) viewModel).startActivity(LoginActivity.class);
                }
            }
        };
        // 获取当前列表状态
        this.listType = currListType;
        multiType = 0;
        //初始化自己操作自己的ViewModel
        auctionItemData.setValue(data);

        //设置偏移量
        if ((currListType != 1)) {
            topOffset.setValue(isShowTopOffSet ? carListModel.getActivity().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_24px) : 0);
        }

        if (null != data) {   // 根据拍卖类型分类
            if ((data.getAuctionType() == 1) || (data.getAuctionType() == 2)) {
                auctionStatusData.setValue(data.getAuctionStatus());

                // Times from the bean are seconds: ×1000 converts them to milliseconds, and 300 ms
                // is added. Example: startCountDown 5 gives 5300 ms with 1000 ms ticks.
                if (data.getAuctionStatus() == 0
                        && data.getStartCountDown() > 0) {
                    // 开启开拍倒计时
                    startTimer = new StartCountDownTimer(data.getStartCountDown() * 1000 + 300, 1000);
                    startTimer.start();
                } else if (data.getAuctionStatus() == 1
                        && data.getCountDown() > 0) {
                    // 开启竞拍倒计时
                    auctionTimer = new AuctionCountDownTimer(data.getCountDown() * 1000 + 300, 1000, data.getAuctionStatus());
                    auctionTimer.start();
                }

            } else { // 通用车辆状态、刷新倒计时
                AuctionRefreshResponse statusResponse = new AuctionRefreshResponse();
                statusResponse.setAuctionStatus(data.getAuctionStatus());
                statusResponse.setAuctionStatusList(data.getAuctionStatusList());
                statusResponse.setCountDown(data.getPeriodCountDown());
                refreshData.setValue(statusResponse);

                // 这两种状态下不调刷新
                if (data.getAuctionStatus() == 2
                        || data.getAuctionStatus() == 7) {
                    cancelRefreshTimer();
                } else {
                    if (data.getPeriodCountDown() > 0) {
                        // 仅部分列表需要刷新数据
                        if (listType == 1
                                || listType == 2) {
                            startRefreshTimer(data.getPeriodCountDown());
                        }
                    }
                }
            }

            // This check is independent of auction type. A status-3 bid timer carries status 3, so
            // it finishes by setting status 4.
            if (data.getAuctionStatus() == 3
                    && data.getCountDown() > 0) {
                auctionTimer = new AuctionCountDownTimer(data.getCountDown() * 1000 + 300, 1000, data.getAuctionStatus());
                auctionTimer.start();
            }
        }
    }

    /**
     * 列表按钮点击
     */
    private void onButtonClick(int buttonCode) {
        // Drops rapid repeat taps so one tap does not start an action twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == auctionItemData.getValue()) return;
        ((BaseAuctionListViewModel) viewModel).handleCarAction(buttonCode, auctionItemData.getValue());
    }

    /**
     * 列表竞价点击
     */
    private void onAuctionClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        ((BaseAuctionListViewModel) viewModel).onCarItemUnbound(this);
        ((BaseAuctionListViewModel) viewModel).openCarDetail(auctionItemData.getValue(), listType);
    }

    /**
     * 视频播放
     */
    private void onItemClick(View v) {
        ((BaseAuctionListViewModel) viewModel).playVideo(auctionItemData.getValue());
    }

    /**
     * 开启刷新车辆时间倒计时
     */
    private void startRefreshTimer(long periodCountDown) {
        // The seconds-to-milliseconds conversion matches the other timers. Example: 10 s gives
        // 10300 ms.
        refreshTimer = new RefreshCountDownTimer(periodCountDown * 1000 + 300, 1000);
        refreshTimer.start();
    }

    /**
     * 取消倒计时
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
     * 更新车辆状态(倒计时结束后、刷新数据后的状态以服务端为准)
     */
    protected void refreshAuctionInfo() {
        if (null == auctionItemData.getValue())
            return;

        AuctionItemBean data = auctionItemData.getValue();

        AuctionRefreshRequest request = new AuctionRefreshRequest();
        request.setGoodsId(data.getGoodsId());
        request.setVenueId(data.getVenueId());
        request.setVehicleSourceType(data.getVehicleSourceType());
        // Progress display is empty and error tips are turned off, so this background poll shows
        // nothing in the UI.
        ApiHelper.send(request, new ResponseCallback<Response<AuctionRefreshResponse>>((IModel) ((BaseAuctionListViewModel) viewModel).model) {
            @Override
            public void success(Response<AuctionRefreshResponse> response) {
                if (null != response && null != response.getContent()) {
                    AuctionRefreshResponse refreshResponse = response.getContent();
                    // 这两种状态下取消定时器
                    if (refreshResponse.getAuctionStatus() == 2
                            || refreshResponse.getAuctionStatus() == 7) {
                        cancelRefreshTimer();
                    } else {
                        // A countdown of 0 or less starts no new timer, which ends the polling
                        // loop.
                        if (refreshResponse.getCountDown() > 0) {
                            cancelRefreshTimer();
                            startRefreshTimer(refreshResponse.getCountDown());
                        }
                    }
                    // Posted after the timer decision, so observers see the new status even when
                    // polling stops.
                    refreshData.setValue(refreshResponse);
                }
            }

            @Override
            public void showProgress(boolean loading) {
            }

            @Override
            public boolean isShowErrorTip() {
                return false;
            }
        });

    }

    public void setAuctionItem(AuctionItemBean updateData) {
        // Only the data is replaced. Running timers keep their old countdowns, and no new timer
        // starts.
        auctionItemData.setValue(updateData);
    }

    /**
     * 开拍倒计时定时器
     */
    public class StartCountDownTimer extends CountDownTimer {
        public StartCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The follow-on bid timer starts only when none exists and the bean still has
            // countDown left. It is given status 1, so when it finishes it sets status 2.
            if (auctionTimer == null && auctionItemData.getValue() != null && auctionItemData.getValue().getCountDown() > 0) {
                auctionTimer = new AuctionCountDownTimer(auctionItemData.getValue().getCountDown() * 1000 + 300, 1000, 1);
                auctionTimer.start();
            }
            // The card is set to status 1 even when no bid timer could be started.
            auctionStatusData.setValue(1);
            cancel();
        }
    }

    /**
     * 竞拍倒计时定时器
     */
    public class AuctionCountDownTimer extends CountDownTimer {
        private int auctionStatus;

        private AuctionCountDownTimer(long millisInFuture, long countDownInterval, int status) {
            super(millisInFuture, countDownInterval);
            this.auctionStatus = status;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            countDownData.setValue(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // Only statuses 1 and 3 advance (to 2 and 4); any other status value leaves
            // auctionStatusData as it is.
            if (auctionStatus == 1) {
                auctionStatusData.setValue(2);
            } else if (auctionStatus == 3) {
                auctionStatusData.setValue(4);
            }
            cancel();
        }
    }

    /**
     * 刷新状态倒计时定时器
     */
    public class RefreshCountDownTimer extends CountDownTimer {
        private RefreshCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            countDownData.setValue(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            cancel();
            // Each finish sends a refresh request, whose response may start the next refresh
            // timer. This chain is the repeating poll.
            refreshAuctionInfo();
        }
    }
}
