/*
 * Backs one venue card: the constructor copies a VenueItemBean into LiveData fields for status
 * text, colours, bid-button and badge visibility, vehicle count text and a row of picture items.
 * Auction types 1 and 2 run local timers. A start timer moves the card to status 1 and starts the
 * auction countdown, and that countdown moves the card to status 2 when it reaches zero. Other
 * types use a period timer; when it ends, the venue's status is fetched from the server, which may
 * start the timer again. The auction and period timers write the remaining time to hours, minutes
 * and seconds, and cancelTimers stops all three timers. Clicks open a description dialog or the
 * venue detail through the parent VenueListViewModel.
 */
package com.ixratia.usedcar.auction.viewmodels;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionStatusBean;
import com.ixratia.usedcar.auction.data.VenueItemBean;
import com.ixratia.usedcar.auction.dialog.VenueDescDetailDialog;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.base.utils.AppUtils;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.common.bean.AuctionRefreshResponse;
import com.ixratia.usedcar.common.request.AuctionRefreshRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import util.ClickUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import observables.BindingAction;
import observables.BindingCommand;

public class VenueItemViewModel extends ItemViewModel {
    /**
     * Created only for auction types 1 and 2 in status 0 with a positive start countdown.
     * cancelTimers cancels it and clears it.
     */
    private StartCountDownTimer startTimer;
    /**
     * Also created by the start timer when that timer finishes, but only if this field is still
     * null then.
     */
    private AuctionCountDownTimer countDownTimer;
    /**
     * Used only for auction types other than 1 and 2. refreshStatus replaces it when the server
     * returns a new positive countdown.
     */
    private PeriodCountDownTimer periodTimer;
    public MutableLiveData stateBackground;
    public MutableLiveData stateText;
    public MutableLiveData startTimeText;
    public LiveDataVisibility alreadyBidVisibility;
    public MutableLiveData textColor;
    public MutableLiveData bidButtonVisibility;
    public LiveDataVisibility previewVisibility;
    public MutableLiveData stateColor;
    public LiveDataVisibility liveVisibility;
    /**
     * Remaining time as text. The hours value can be larger than 24 because whole days are added
     * into it.
     */
    public MutableLiveData hours;
    public MutableLiveData minutes;
    public MutableLiveData seconds;
    public MutableLiveData vehicleCountText;
    public MutableLiveData venueItem;
    public ObservableList<VenuePicItemViewModel> picItems;
    public ItemBinding picItemBinding;
    /**
     * Screen width in pixels minus the 180px dimension.
     */
    public MutableLiveData picWidth;
    /**
     * Copied from the bean. In status 2 it keeps the bid button visible.
     */
    private boolean alreadyBid;
    public MutableLiveData descVisibility;
    public BindingCommand descClickCommand;

    public BindingCommand refreshCommand;

    public VenueItemViewModel(VenueListViewModel viewModel, VenueItemBean itemBean) {
        super(viewModel);
        stateBackground = new MutableLiveData(R.drawable.auction_car_item_state_previewing_bg);
        stateText = new MutableLiveData();
        startTimeText = new MutableLiveData();
        alreadyBidVisibility = new LiveDataVisibility();
        textColor = new MutableLiveData();
        bidButtonVisibility = new MutableLiveData(View.VISIBLE);
        previewVisibility = new LiveDataVisibility();
        stateColor = new MutableLiveData();
        liveVisibility = new LiveDataVisibility();
        hours = new MutableLiveData();
        minutes = new MutableLiveData();
        seconds = new MutableLiveData();
        vehicleCountText = new MutableLiveData();
        venueItem = new MutableLiveData();
        picItems = new ObservableArrayList();
        picItemBinding = ItemBinding.of(BindingIds.viewModel, R.layout.item_auction_venue_vehicle);
        picWidth = new MutableLiveData();
        alreadyBid = false;
        descVisibility = new MutableLiveData(View.GONE);
        // Shows the description dialog, passing the description under KEY_DESC, when the venue has
        // one. Otherwise it acts like a card click, but without the double-click check.
        descClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (venueItem.getValue() != null && !TextUtils.isEmpty(((VenueItemBean) venueItem.getValue()).getVenueDetailDesc())) {
                    VenueDescDetailDialog venueDescDetailDialog = new VenueDescDetailDialog();
                    Bundle args = new Bundle();
                    args.putString("KEY_DESC", ((VenueItemBean) venueItem.getValue()).getVenueDetailDesc());
                    venueDescDetailDialog.setArguments(args);
                    venueDescDetailDialog.showDialog(((VenueListViewModel)VenueItemViewModel.this.parent).getActivity().getSupportFragmentManager());
                } else {
                    enterVenue();
                }
            }
        });
        // Card click. It is dropped when ClickUtils reports a fast double click.
        refreshCommand = new BindingCommand(this::onVenueClick);
        // 0 is the value of View.VISIBLE.
        baseVisibility = Integer.valueOf(0);
        // With a null bean, every field keeps its initial value and no timer starts.
        if (itemBean == null) {
            return;
        } else {
            this.alreadyBid = itemBean.getAlreadyBid();
            int itemWidth = AppUtils.getDisplayMetrics(viewModel.getActivity()).widthPixels - viewModel.getActivity().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_180px);
            picWidth.setValue(itemWidth);
            venueItem.setValue(itemBean);
            alreadyBidVisibility.setValue(itemBean.getAlreadyBid() ? View.VISIBLE : View.GONE);
            startTimeText.setValue(viewModel.getString(R.string.auction_card_item_start) + itemBean.getAuctionStartTime());
            if (itemBean.getAuctionType() == 1 || itemBean.getAuctionType() == 2) {
                if (itemBean.getAuctionStatus() == 0 && itemBean.getStartCountDown() > 0L) {
                    // Server countdowns are in seconds and 300 ms is added to the total. Example:
                    // a countdown of 5 gives a 5300 ms timer that ticks every 1000 ms.
                    startTimer = new VenueItemViewModel.StartCountDownTimer(itemBean.getStartCountDown() * 1000L + 300L, 1000L);
                    startTimer.start();
                } else if (itemBean.getAuctionStatus() == 1 && itemBean.getCountDown() > 0L) {
                    countDownTimer = new AuctionCountDownTimer(itemBean.getCountDown() * 1000L + 300L, 1000L);
                    countDownTimer.start();
                }
                // Status is applied here once from the bean; after this, only the timers change
                // it.
                applyTimedStatus(itemBean.getAuctionStatus());
            } else {
                // For these types, status 2 starts no timer. Any other status starts the period
                // timer when its countdown is positive.
                if (itemBean.getAuctionStatus() == 2) {
                    cancelPeriodTimer();
                } else if (itemBean.getPeriodCountDown() > 0L) {
                    startPeriodTimer(itemBean.getPeriodCountDown());
                }
                applyStatus(itemBean.getAuctionStatus());
            }
            descVisibility.setValue(TextUtils.isEmpty(itemBean.getVenueDetailDesc()) ? View.GONE : View.VISIBLE);
            vehicleCountText.setValue(TextFormatUtils.toHtmlSpanned(itemBean.getVehicleCountStr()));
            List<String> picList = itemBean.getPicList();
            if (picList != null) {
                for (int i = 0; i < picList.size(); ++i) {
                    VenuePicItemViewModel picItemViewModel = new VenuePicItemViewModel(viewModel, picList.get(i));
                    // Only the last picture gets a "+N" label, and only when there are more than 4
                    // vehicles. Example: 7 vehicles and 4 pictures put "+3" on the fourth picture.
                    if (itemBean.getVehicleCount() > 4 && i == picList.size() - 1) {
                        picItemViewModel.updateDescription("+" + (itemBean.getVehicleCount() - 4));
                    } else {
                        picItemViewModel.updateDescription("");
                    }
                    picItems.add(picItemViewModel);
                }
            }
            // The button is hidden only when the status is 2 and there is no bid.
            if (itemBean.getAlreadyBid() || itemBean.getAuctionStatus() != 2) {
                bidButtonVisibility.setValue(View.VISIBLE);
            } else {
                bidButtonVisibility.setValue(View.GONE);
            }
        }
    }

    /**
     * Records the click with the parent before it opens the venue detail.
     */
    private void enterVenue() {
        ((VenueListViewModel)this.parent).trackItemClick(this);
        ((VenueListViewModel)this.parent).openVenueDetail((VenueItemBean)venueItem.getValue());
    }

    private void onVenueClick() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        enterVenue();
    }

    /**
     * Returns the value of the first entry in the bean's status list whose key equals status. It
     * returns an empty string when there is no bean, no list or no matching key. Example: for keys
     * 0, 1 and 2 and status 1, it returns the second entry's value.
     */
    private String getStatusText(int status) {
        VenueItemBean venueItemBean = (VenueItemBean)this.venueItem.getValue();
        if (venueItemBean != null && venueItemBean.getAuctionStatusList() != null) {
            Iterator iterator = venueItemBean.getAuctionStatusList().iterator();

            AuctionStatusBean vo;
            do {
                if (!iterator.hasNext()) {
                    return "";
                }

                vo = (AuctionStatusBean)iterator.next();
            } while(vo.getKey() != status);

            return vo.getValue();
        } else {
            return "";
        }
    }

    private void startPeriodTimer(long countDown) {
        periodTimer = new VenueItemViewModel.PeriodCountDownTimer(countDown * 1000L + 300L, 1000L);
        periodTimer.start();
    }

    private void cancelPeriodTimer() {
        if (periodTimer != null) {
            periodTimer.cancel();
            periodTimer = null;
        }
    }

    /**
     * Sets the styling for venues without timed auctions and after server refreshes. It always
     * hides the live badge first, so only status 1 shows it. Any other status, such as 7 from a
     * refresh, changes only the text and the badge.
     */
    private void applyStatus(int status) {
        this.stateText.setValue(this.getStatusText(status));
        this.liveVisibility.hide();
        switch(status) {
            case 0:
                this.previewVisibility.show();
                this.stateColor.setValue(((VenueListViewModel)this.parent).getColor(R.color.color_f0000000));
                this.stateBackground.setValue(R.drawable.auction_car_item_state_previewing_bg);
                this.textColor.setValue(((VenueListViewModel)this.parent).getColor(R.color.color_1F000000));
                this.bidButtonVisibility.setValue(View.VISIBLE);
                break;
            case 1:
                this.previewVisibility.hide();
                this.liveVisibility.show();
                this.stateColor.setValue(((VenueListViewModel)this.parent).getColor(R.color.color_FFFF5522));
                this.stateBackground.setValue(R.drawable.auction_car_item_state_ing_bg);
                this.textColor.setValue(((VenueListViewModel)this.parent).getColor(R.color.color_47FF5522));
                this.bidButtonVisibility.setValue(View.VISIBLE);
                break;
            case 2:
                this.previewVisibility.hide();
                this.stateColor.setValue(((VenueListViewModel)this.parent).getColor(R.color.color_47000000));
                this.stateBackground.setValue(R.drawable.auction_car_item_state_over_bg);
                this.textColor.setValue(((VenueListViewModel)this.parent).getColor(R.color.color_1F000000));
                if (this.alreadyBid) {
                    this.bidButtonVisibility.setValue(View.VISIBLE);
                    this.textColor.setValue(((VenueListViewModel)this.parent).getColor(R.color.color_1F000000));
                } else {
                    this.bidButtonVisibility.setValue(View.GONE);
                }
                break;
        }

    }

    /**
     * Gives the same styling as applyStatus, except that each case sets the live badge itself. In
     * status 2 without a bid, textColor keeps its previous value. Statuses outside 0–2 change only
     * the text.
     */
    private void applyTimedStatus(int status) {
        this.stateText.setValue(this.getStatusText(status));
        switch(status) {
            case 0:
                this.previewVisibility.show();
                this.liveVisibility.hide();
                this.stateColor.setValue(((VenueListViewModel)this.parent).getColor(R.color.color_f0000000));
                this.stateBackground.setValue(R.drawable.auction_car_item_state_previewing_bg);
                this.textColor.setValue(((VenueListViewModel)this.parent).getColor(R.color.color_1F000000));
                this.bidButtonVisibility.setValue(View.VISIBLE);
                break;
            case 1:
                this.previewVisibility.hide();
                this.liveVisibility.show();
                this.stateColor.setValue(((VenueListViewModel)this.parent).getColor(R.color.color_FFFF5522));
                this.stateBackground.setValue(R.drawable.auction_car_item_state_ing_bg);
                this.textColor.setValue(((VenueListViewModel)this.parent).getColor(R.color.color_47FF5522));
                this.bidButtonVisibility.setValue(View.VISIBLE);
                break;
            case 2:
                this.previewVisibility.hide();
                this.liveVisibility.hide();
                this.stateColor.setValue(((VenueListViewModel)this.parent).getColor(R.color.color_47000000));
                this.stateBackground.setValue(R.drawable.auction_car_item_state_over_bg);
                if (this.alreadyBid) {
                    this.bidButtonVisibility.setValue(View.VISIBLE);
                    this.textColor.setValue(((VenueListViewModel)this.parent).getColor(R.color.color_1F000000));
                } else {
                    this.bidButtonVisibility.setValue(View.GONE);
                }
                break;
        }

    }

    /**
     * Cancels all three timers and clears the fields. A second call does nothing more, because
     * each field is checked for null.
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
     * Requests the venue's current status by venue id. Statuses 2 and 7 stop the period timer. Any
     * other status with a positive countdown restarts it, so a new refresh happens each time a
     * period ends. A null response or null content leaves the card unchanged, and no error tip is
     * shown.
     */
    protected void refreshStatus() {
        if (venueItem.getValue() == null) {
            return;
        }

        final VenueItemBean venueItemBean = (VenueItemBean)venueItem.getValue();

        AuctionRefreshRequest request = new AuctionRefreshRequest();
        request.setVenueId(venueItemBean.getVenueId());

        ApiHelper.send(request, new ResponseCallback<Response<AuctionRefreshResponse>>(((VenueListViewModel)parent).model) {
            @Override
            public void success(Response<AuctionRefreshResponse> res) {
                if (res != null && res.getContent() != null) {
                    AuctionRefreshResponse response = res.getContent();
                    if (response.getAuctionStatus() != 2 && response.getAuctionStatus() != 7) {
                        if (response.getCountDown() > 0L) {
                            cancelPeriodTimer();
                            startPeriodTimer(response.getCountDown());
                        }
                    } else {
                        cancelPeriodTimer();
                    }

                    applyStatus(response.getAuctionStatus());
                }
            }

            @Override
            public boolean isShowErrorTip() {
                return false;
            }
        });
    }

    /**
     * When it reaches zero, it moves the card to status 2.
     */
    public class AuctionCountDownTimer extends CountDownTimer {
        private AuctionCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            applyTimedStatus(2);
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Formats the remaining milliseconds as a UTC time of day and then adds 24 hours for
            // each whole day. Example: 90061000 ms is 1 day plus 01:01:01, which gives hours "25",
            // minutes "01" and seconds "01". Any formatting error is ignored, so the last shown
            // time stays on screen.
            try {
                DateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                String dateFormat = formatter.format(new Date(millisUntilFinished));
                String[] arr = dateFormat.split(":");
                int day = (int)(millisUntilFinished / 86400000L);
                int hour = day * 24 + Integer.parseInt(arr[0]);
                hours.setValue(TextFormatUtils.padLeft(String.valueOf(hour), 2, '0'));
                minutes.setValue(arr[1]);
                seconds.setValue(arr[2]);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Its ticks do nothing. When it finishes, it starts the auction countdown from the bean's
     * countDown if none exists yet, then moves the card to status 1.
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
            if (VenueItemViewModel.this.countDownTimer == null && venueItem.getValue() != null && ((VenueItemBean) venueItem.getValue()).getCountDown() > 0L) {
                VenueItemViewModel.this.countDownTimer = new AuctionCountDownTimer(((VenueItemBean) venueItem.getValue()).getCountDown() * 1000L + 300L, 1000L);
                VenueItemViewModel.this.countDownTimer.start();
            }

            applyTimedStatus(1);
            cancel();
        }
    }

    /**
     * When it reaches zero, it does not change the status locally; instead it fetches the current
     * status from the server.
     */
    public class PeriodCountDownTimer extends CountDownTimer {
        private PeriodCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            cancel();
            refreshStatus();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the time the same way as the auction countdown, with whole days added into
            // the hours.
            try {
                DateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                String dateFormat = formatter.format(new Date(millisUntilFinished));
                String[] arr = dateFormat.split(":");
                int day = (int)(millisUntilFinished / 86400000L);
                int hour = day * 24 + Integer.parseInt(arr[0]);
                hours.setValue(TextFormatUtils.padLeft(String.valueOf(hour), 2, '0'));
                minutes.setValue(arr[1]);
                seconds.setValue(arr[2]);
            } catch (Exception e) {
            }

        }
    }
}
