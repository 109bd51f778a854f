/*
 * Drives the custom-price mark-bid dialog. restoreArguments reads the validate data, a countdown
 * in seconds and fromBidType from a Bundle, then starts a timer that refreshes the hour, minute
 * and second texts each second. When the timer ends, or if the countdown is zero or negative at
 * start, a local result with code 5 is emitted on resultHolder. submitBid, bound to
 * confirmCommand, works out the price fields from fromBidType, attaches a one-shot listener to the
 * model's bidResult and submits; the server response goes out on that same event.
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
import com.ixratia.usedcar.bid.models.MarkBidCustomPriceModel;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import util.StringUtils;
import observables.BindingCommand;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 标价自定义竞价
 */
public class MarkBidCustomPriceViewModel extends BaseViewModel<MarkBidCustomPriceModel> {
    private String bidPrice;
    /**
     * Set only when fromBidType is 1; for other types it keeps its previous value, which is null
     * at first.
     */
    private String priceInCents;//竞价金额（分）

    public MutableLiveData<MarkBidRefreshResponse> validateData;
    public MutableLiveData<Boolean> inputInvalid;
    public MutableLiveData<String> customPriceInput;

    public MutableLiveData<String> hourText;
    public MutableLiveData<String> minuteText;
    public MutableLiveData<String> secondText;

    public BindingCommand confirmCommand;
    public ResultHolder resultHolder;

    /**
     * Stays 0 unless the Bundle holds "FROM_BID_TYPE"; the value 1 switches resolvePrice to the
     * latest-bid-price path.
     */
    public int fromBidType;

    public static class ResultHolder{
        public SingleLiveEvent<BidResponseEntity> resultEvent;

        public ResultHolder(){
            resultEvent = new SingleLiveEvent<>();
        }
    }

    public MarkBidCustomPriceViewModel(Application application, MarkBidCustomPriceModel model) {
        super(application, model);
        validateData = new MutableLiveData<>();
        inputInvalid = new MutableLiveData<>();
        customPriceInput = new MutableLiveData<>();

        hourText = new MutableLiveData<>();
        minuteText = new MutableLiveData<>();
        secondText = new MutableLiveData<>();

        confirmCommand = new BindingCommand(this::submitBid);
        resultHolder = new ResultHolder();
    }

    /**
     * Makes no network call. Real responses and this timeout both arrive on resultEvent, so the
     * observer tells them apart by result code 5.
     */
    private void handleTimeout(){
        inputInvalid.setValue(false);

        BidResponseEntity responseEntity = new BidResponseEntity();
        responseEntity.setResultCode(5);
        resultHolder.resultEvent.setValue(responseEntity);
    }

    private void validateInput(){
        // Needs a non-null input value; the trimmed text is checked with StringUtils.isValid.
        if(!StringUtils.isValid(customPriceInput.getValue().trim())){
            inputInvalid.setValue(true);
        }else{
            inputInvalid.setValue(false);
        }
    }

    /**
     * For fromBidType 1 the bid price is the server's latest bid price, and the typed whole amount
     * is converted to cents, so "250" becomes "25000" and "abc" becomes "0". For other types the
     * typed text is sent as the bid price.
     */
    private void resolvePrice(){
        if(fromBidType == 1){
            bidPrice = validateData.getValue().getLatestBidPrice();
            try{
                priceInCents = String.valueOf(Integer.parseInt(customPriceInput.getValue()) * 100);
            }catch(NumberFormatException e){
                priceInCents = "0";
            }
        }else{
            bidPrice = customPriceInput.getValue();
        }
    }

    public void submitBid(){
        // Does nothing until startCountdown has stored validate data.
        if(validateData.getValue() == null){
            return;
        }

        // Every submit attaches its own listener. Each one detaches after the first change, and a
        // null entity is not forwarded.
        model.bidResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                BidResponseEntity entity = model.bidResult.get();
                if(entity != null){
                    resultHolder.resultEvent.setValue(entity);
                }
                model.bidResult.removeOnPropertyChangedCallback(this);
            }
        });

        resolvePrice();

        model.submitMarkBid(bidPrice, priceInCents,
                validateData.getValue().getGoodsId(),
                validateData.getValue().getVenueId(),
                validateData.getValue().getBidNature(),
                validateData.getValue().getVehicleSourceType(),
                fromBidType);
    }

    public void restoreArguments(Bundle arguments){
        if(arguments != null){
            // A missing countdown key reads as 0, which skips the timer and triggers handleTimeout
            // at once.
            long countdownTime = arguments.getLong("BID_COUNTDOWN_TIME");
            MarkBidRefreshResponse validateData = (MarkBidRefreshResponse) arguments.getSerializable("BID_VALIDATE_DATA");

            startCountdown(validateData, countdownTime);

            if(arguments.containsKey("FROM_BID_TYPE")){
                fromBidType = arguments.getInt("FROM_BID_TYPE");
            }
        }
    }

    public void startCountdown(MarkBidRefreshResponse validateData, long countdownTime){
        // A null argument returns before any state or timer is touched.
        if(validateData == null){
            return;
        }
        this.validateData.setValue(validateData);

        // Any running timer is cancelled first so only one ever drives the time texts.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if(countdownTime > 0){
            //秒转毫秒，并多加300毫秒
            countdownTime = countdownTime * 1000 + 300;
            // For example, 90 seconds becomes a 90300 ms timer that ticks every 1000 ms.
            countDownTimer = new BidCountDownTimer(countdownTime, 1000);
            countDownTimer.start();
        }else{
            handleTimeout();
        }
    }

    BidCountDownTimer countDownTimer;

    @Override
    public void onDestroy(){
        super.onDestroy();
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public class BidCountDownTimer extends CountDownTimer{
        private BidCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Routes through forwardTimeout so expiry emits the same code 5 result as a zero
            // countdown.
            cancel();
            forwardTimeout(MarkBidCustomPriceViewModel.this);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try{
                // Formatting in GMT turns the remaining milliseconds into a duration. HH wraps at
                // 24, so whole days are added back: 90,000,000 ms formats as "01:00:00", extraHour
                // is 1 × 24 = 24, and the display shows 25.
                DateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                String hms = formatter.format(new Date(millisUntilFinished));
                String[] hmsArr = hms.split(":");
                int extraHour = (int)(millisUntilFinished / 86400000L * 24);
                int displayHour = Integer.parseInt(hmsArr[0]) + extraHour;
                hourText.setValue(TextFormatUtils.padLeft(String.valueOf(displayHour), 2, '0'));
                minuteText.setValue(hmsArr[1]);
                secondText.setValue(hmsArr[2]);
            } catch (Exception e) {
            }
        }
    }

    static void forwardTimeout(MarkBidCustomPriceViewModel viewModel){
        viewModel.handleTimeout();
    }

    /**
     * Re-validates on each change to the price input.
     */
    public void onPriceChanged(){
        validateInput();
    }
}
