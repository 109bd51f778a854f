/*
 * Drives the bid input dialog. applyBidData takes a validated MarkBidRefreshResponse, either from
 * the dialog's Bundle through restoreFromBundle or refreshed by loadBidValidation. It shows the
 * unit, starts a countdown when one is given and records the remaining bid count. canBid,
 * residualNum and the entered bidPrice decide bidButtonEnabled in updateBidButton, which runs on
 * each price change. requestBid submits the price with the stored ids and forwards the response as
 * a single event.
 */
package com.ixratia.usedcar.bid.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.bid.data.BidResponseEntity;
import com.ixratia.usedcar.bid.data.MarkBidRefreshResponse;
import com.ixratia.usedcar.bid.models.BidInputModel;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import observables.BindingCommand;

import app.tracking2.ShareEvents;

import util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * 出价输入弹窗VM
 */
public class BidInputViewModel extends BaseViewModel<BidInputModel> {

    public MutableLiveData<MarkBidRefreshResponse> bidInfo = new MutableLiveData<>();
    public MutableLiveData bidButtonEnabled = new MutableLiveData();
    public MutableLiveData<String> bidPrice = new MutableLiveData<>();
    /** 出价单位（取自出价前校验结果） */
    public MutableLiveData<String> unit = new MutableLiveData<>();
    public MutableLiveData countHours = new MutableLiveData();
    public MutableLiveData countMinutes = new MutableLiveData();
    public MutableLiveData countSeconds = new MutableLiveData();
    public BidSuccessEvents bidSuccessEvents;
    BidCountDownTimer countDownTimer;

    /**
     * Resubmits with requestEnable true, which also sends BID_SUBMIT tracking.
     */
    public BindingCommand reloadCommand = new BindingCommand(() -> requestBid(true));


    /**
     * Starts with canBid true and no remaining bids, so the button stays disabled until
     * applyBidData sets them.
     */
    public BidInputViewModel(Application application, BidInputModel model) {
        super(application, model);
        this.canBid = true;
        residualNum = 0;
        bidSuccessEvents = new BidSuccessEvents();
    }

    public class BidCountDownTimer extends CountDownTimer {

        private BidCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            bidButtonEnabled.setValue(false);
            canBid = true;
            this.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {

            try {
                SimpleDateFormat sdr = new SimpleDateFormat("HH:mm:ss");
                sdr.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                String hms[] = sdr.format(new Date(millisUntilFinished)).split(":");
                long time = millisUntilFinished / (24 * 60 * 60 * 1000L) * 24L;
                int beforDecimal = (int) (time + Integer.parseInt(hms[0]));
                countHours.setValue(TextFormatUtils.padLeft(String.valueOf(beforDecimal), 2, '0'));
                countMinutes.setValue(hms[1]);
                countSeconds.setValue(hms[2]);
            } catch (Exception e) {
            }
        }
    }

    /**
     * page_source 2 marks the submit as coming from this input dialog; nothing is sent before
     * bidInfo is set.
     */
    private void monitorBidInputPage() {
        if (bidInfo.getValue() == null) {
            return;
        }
        Map map = new HashMap();
        map.put("page_source", 2);
        map.put("auction_status", bidInfo.getValue().getAuctionStatus());
        map.put("goods_id", bidInfo.getValue().getGoodsId());
        map.put("venue_id", bidInfo.getValue().getVenueId());
        monitor(ShareEvents.BID_SUBMIT, map);
    }

    private void updateBidButton() {
        // bidPrice must hold a value before this runs, since it is trimmed without a null check.
        // Enabled only when a price is entered, the countdown is running (canBid false) and at
        // least one bid remains.
        if (!StringUtils.isEmpty(bidPrice.getValue().trim()) && !canBid && residualNum > 0) {
            bidButtonEnabled.setValue(true);
        } else {
            bidButtonEnabled.setValue(false);
        }
    }

    /**
     * The listener removes itself after its first notification and forwards only non-null
     * responses. requestEnable also gates the tracking and is passed to submitBid.
     */
    public void requestBid(boolean requestEnable) {
        if (bidInfo.getValue() == null) {
            return;
        }
        if (requestEnable) {
            monitorBidInputPage();
        }
        model.bidResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                BidResponseEntity responseEntity = model.bidResult.get();
                if (responseEntity != null) {
                    bidSuccessEvents.bidResponseEvent.setValue(responseEntity);
                }
                model.bidResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.submitBid(bidPrice.getValue(), bidInfo.getValue().getGoodsId(),
                bidInfo.getValue().getVenueId(), bidInfo.getValue().getBidNature(), requestEnable,bidInfo.getValue().getVehicleSourceType());
    }

    public void loadBidValidation() {
        if (bidInfo.getValue() == null) {
            return;
        }
        // Copies the goods id, venue id and auction status of the current bid onto the fresh
        // response, so the refreshed data keeps them.
        model.bidBeforeResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                MarkBidRefreshResponse markBidRefreshResponse = model.bidBeforeResult.get();
                if (markBidRefreshResponse != null) {
                    markBidRefreshResponse.setGoodsId(bidInfo.getValue().getGoodsId());
                    markBidRefreshResponse.setVenueId(bidInfo.getValue().getVenueId());
                    markBidRefreshResponse.setAuctionStatus(bidInfo.getValue().getAuctionStatus());
                    applyBidData(markBidRefreshResponse);
                }
            }
        });
        model.loadBidBefore(bidInfo.getValue().getGoodsId(), bidInfo.getValue().getVenueId());
    }

    public void restoreFromBundle(Bundle args) {
        // Reads the BID_VALIDATE_DATA entry written by BidAllViewModel when it opens the dialog.
        if (args != null) {
            applyBidData((MarkBidRefreshResponse) args.getSerializable("BID_VALIDATE_DATA"));
        }
    }

    public void applyBidData(MarkBidRefreshResponse data) {
        if (data == null) {
            return;
        }
        bidInfo.setValue(data);
        unit.setValue(data.getLatestBidUnit());
        // Any running timer is cancelled first, so only one countdown updates the fields.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (data.getBidCountDown() > 0) {
            // Seconds become milliseconds plus 300 ms, ticking each second. Example: a countdown
            // of 5 gives a 5,300 ms timer.
            countDownTimer = new BidCountDownTimer(data.getBidCountDown() * 1000l + 300l, 1000);
            countDownTimer.start();
            canBid = false;
        } else {
            bidButtonEnabled.setValue(false);
            canBid = true;
        }
        // With no bids left the button is forced off, whatever the countdown did above.
        residualNum = data.getBidResidualNum();
        if (residualNum <= 0) {
            bidButtonEnabled.setValue(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so it no longer writes to the LiveData after the view model is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void onPriceChanged() {
        updateBidButton();
    }

    public static class BidSuccessEvents {
        /**
         * Carries the BidResponseEntity forwarded by requestBid.
         */
        public SingleLiveEvent bidResponseEvent = new SingleLiveEvent<>();
    }

    /**
     * False while the countdown runs; true at start, after it finishes, or when the data has no
     * countdown.
     */
    private boolean canBid;
    /**
     * Bids still allowed, taken from the latest applied data; 0 or less keeps the button disabled.
     */
    private int residualNum;

}
