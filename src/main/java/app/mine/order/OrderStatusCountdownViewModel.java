/*
 * Item view model for the order status row. It publishes the status step list and a status label.
 * For status 1 it runs a CountDownTimer over the cancel time limit. Each second it puts the
 * remaining time in place of "#" in the status description and colours that part. When the timer
 * ends, it asks the parent to reload the order detail. Other statuses show the description as
 * plain text. cancelCountdown stops the timer; without that call it keeps posting until it
 * finishes.
 */
package app.mine.order;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.mine.data.OrderDetailResult;
import com.ixratia.usedcar.mine.viewmodels.OrderDetailViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 订单状态及倒计时
 */
public class OrderStatusCountdownViewModel extends ItemViewModel {

    public MutableLiveData<List<OrderDetailResult.StatusInfo>> statusList = new MutableLiveData<>();
    public MutableLiveData<SpannableString> countdownLabel = new MutableLiveData<>();
    /**
     * Template used only for status 1, where "#" marks the spot for the remaining time.
     */
    private String statusDesc;
    private SpannableString countdownText;

    CountDownTimer countdownTimer;

    public OrderStatusCountdownViewModel(OrderDetailViewModel orderDetailViewModel, OrderDetailResult orderDetailResult) {
        super(orderDetailViewModel);
        this.itemType = 3;
        statusList.postValue(orderDetailResult.getStatusList());
        if (orderDetailResult.getOrderStatus() == 1) {
            statusDesc = orderDetailResult.getOrderStatusDesc();
            startCancelCountdown(orderDetailResult);
        } else {
            countdownLabel.postValue(new SpannableString(orderDetailResult.getOrderStatusDesc()));
        }
    }

    /**
     * The formatter runs in GMT+0, so a millisecond count reads directly as a clock time. HH wraps
     * every 24 hours, so whole days are added back. For example, 90,061,000 ms gives HH 01 and
     * days 1, so hours becomes 25 and the text is "25时01分01秒".
     */
    private SpannableString formatCountdown(final long millisUntilFinished) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
            String[] countdownStr = formatter.format(new Date(millisUntilFinished)).split(":");
            int hours = Integer.parseInt(countdownStr[0]);
            long days = millisUntilFinished / 86400000;
            hours = (int) (hours + days * 24);
            String countdownString = TextFormatUtils.padLeft(String.valueOf(hours), 2, '0') +
                    "时" +
                    countdownStr[1] +
                    "分" +
                    countdownStr[2] +
                    "秒";
            // startIndex is found before the replace, so the span covers the first inserted time.
            // With no "#", indexOf returns -1 and setSpan throws. A null description also throws.
            // In both cases the catch makes the method return null.
            int startIndex = statusDesc.indexOf("#");
            String hour = countdownString;
            countdownString = statusDesc.replace("#", hour);
            countdownText = new SpannableString(countdownString);
            // SPAN_INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the span's start but
            // not at its end.
            countdownText.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6767")), startIndex, startIndex + hour.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return countdownText;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void startCancelCountdown(OrderDetailResult orderDetailResult) {
        // The limit is in seconds. A value of zero or below starts no timer, and for status 1
        // countdownLabel then stays unset.
        int orderLeftSeconds = orderDetailResult.getCancelLimitTime();
        if (orderLeftSeconds <= 0) {
            return;
        }
        // Counts down from orderLeftSeconds × 1000 ms and ticks every second; for example, 1800
        // gives thirty minutes of ticks.
        countdownTimer = new CountDownTimer(orderLeftSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownLabel.postValue(formatCountdown(millisUntilFinished));
            }

            // When time runs out, the parent reloads this order by its id.
            @Override
            public void onFinish() {
                ((OrderDetailViewModel) viewModel).loadOrderDetail(orderDetailResult.getOrderId());
            }
        };
        countdownTimer.start();
    }

    /**
     * Stops and drops the timer. A repeat call, or a call when no timer started, does nothing.
     */
    public void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }
}
