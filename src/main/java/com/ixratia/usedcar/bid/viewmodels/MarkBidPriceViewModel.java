/*
 * Drives a bid-markup screen. It shows the latest auction price, lets the user pick one of three
 * markup steps or open a custom-price dialog, and submits the bid through MarkBidPriceModel.
 * bindRefreshResponse seeds the screen and starts a BidCountDownTimer whose onTick asks the model
 * for a fresh price every second. updateBidDisplay turns each higher price into the new current
 * record and pushes the previous one into the history list. Each model call follows one pattern:
 * register a callback on an observable field, fire the request, then remove the callback after its
 * first notification, and outcomes reach the view through ViewEvents.
 */
package com.ixratia.usedcar.bid.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import app.bid.viewmodel.MarkBidPriceItemViewModel;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.bid.data.BidDetailItemEntity;
import com.ixratia.usedcar.bid.data.BidResponseEntity;
import com.ixratia.usedcar.bid.data.MarkBidRefreshResponse;
import com.ixratia.usedcar.bid.dialog.MarkBidCustomPriceDialog;
import com.ixratia.usedcar.bid.models.MarkBidPriceModel;
import com.ixratia.usedcar.common.widget.CustomItemDecoration;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import utils.ListUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import observables.BindingCommand;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * All screen state is exposed as LiveData for data binding; the background and color fields hold
 * drawable ids or resolved color ints set by selectStep, updateBidDisplay and
 * updateBottomBackground.
 */
public class MarkBidPriceViewModel extends BaseViewModel<MarkBidPriceModel> {
  /**
   * Only ever set here to false, by BidCountDownTimer.onFinish.
   */
  public MutableLiveData countDownActive = new MutableLiveData();
  /**
   * Display text of the newest price; updateBidDisplay writes it before latestPriceText, so
   * addRecordItem can compare the new price against the previous one.
   */
  public MutableLiveData latestPrice = new MutableLiveData("0.0");
  public MutableLiveData auctionTypeName = new MutableLiveData("");
  public MutableLiveData venueName = new MutableLiveData("");
  public MutableLiveData selectedStep = new MutableLiveData();
  public MutableLiveData countdownHours = new MutableLiveData();
  public MutableLiveData countdownMinutes = new MutableLiveData();
  public MutableLiveData countdownSeconds = new MutableLiveData();
  public MutableLiveData tagBackground = new MutableLiveData();
  public MutableLiveData tagTextColor = new MutableLiveData();
  /**
   * Step labels keep a leading plus sign, which validateAndSubmitBid strips before sending;
   * bindRefreshResponse replaces these defaults from the response's step list.
   */
  public MutableLiveData firstStep = new MutableLiveData("+200");
  /**
   * This pair holds the first step's styling: selectStep gives it the highlight only when step 1
   * is chosen.
   */
  public MutableLiveData selectedStepBackground = new MutableLiveData();
  public MutableLiveData selectedStepTextColor = new MutableLiveData();
  public BindingCommand firstStepCommand = new BindingCommand(() -> selectFirstStep());
  public MutableLiveData secondStep = new MutableLiveData("+500");
  public MutableLiveData secondStepBackground = new MutableLiveData();
  public MutableLiveData secondStepTextColor = new MutableLiveData();
  public BindingCommand secondStepCommand = new BindingCommand(() -> selectSecondStep());
  public MutableLiveData thirdStep = new MutableLiveData("+1000");
  public MutableLiveData thirdStepBackground = new MutableLiveData();
  public MutableLiveData thirdStepTextColor = new MutableLiveData();
  public MutableLiveData hasBidHistory = new MutableLiveData(false);
  public MutableLiveData bidRecordVisible = new MutableLiveData(false);
  /**
   * Carries the single current-bid item view model, which updateBidDisplay creates once and
   * rebinds on every update.
   */
  public MutableLiveData currentRecordItemLive = new MutableLiveData();
  public MutableLiveData bidRecordItemsLive = new MutableLiveData();
  /**
   * True in quick-bid mode; passed into bindEntity, and turned off when a history of two or more
   * entries is shown.
   */
  public MutableLiveData quickBidEnabled = new MutableLiveData(true);
  public MutableLiveData showBidRecord = new MutableLiveData(false);
  public MutableLiveData bottomBackground = new MutableLiveData();
  /**
   * Last server snapshot; refreshDetail, validateAndSubmitBid and loadBidHistory do nothing while
   * it is null, and each reads goods, venue and source ids from it.
   */
  public MutableLiveData refreshResponse = new MutableLiveData();
  public BindingCommand resetCommand = new BindingCommand(() -> onResetClick());
  public BindingCommand reloadCommand = new BindingCommand(() -> completeRefresh());
  public ItemBinding itemBinding =
      ItemBinding.of(
          (binding, position, item) ->
              bindRecordItemLayout(binding, position, (ItemViewModel) item));
  public androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration;
  public BindingCommand thirdStepCommand;
  public BindingCommand submitCommand = new BindingCommand(() -> onSubmitClick());
  public BindingCommand customPriceCommand = new BindingCommand(() -> onCustomPriceClick());
  public MarkBidPriceViewModel.ViewEvents events = new MarkBidPriceViewModel.ViewEvents();
  /**
   * Replaced on each bind that does not keep the countdown, and cancelled in onDestroy.
   */
  BidCountDownTimer countDownTimer;
  /**
   * addRecordItem only appends while this is above zero. loadBidHistory sets it to the history
   * size minus one, so two entries give 1, one entry gives 0 and an empty list gives -1;
   * resetRecords sets it back to 0.
   */
  public int currentBidIndex;
  private BidDetailItemEntity currentBidEntity;
  private MarkBidPriceItemViewModel currentRecordItem;
  /**
   * Written on every tick and handed to the custom price dialog as its countdown.
   */
  private long remainingSeconds;
  /**
   * Set by the scroll listener and by completeRefresh; decides whether a new record scrolls in or
   * stays visible.
   */
  private boolean endReached;
  /**
   * Price of the last accepted update, starting at "0.0"; a non-forced response not above it is
   * ignored.
   */
  private String latestPriceText;
  List bidRecordItems;
  public RecyclerView.OnScrollListener scrollListener =
      new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
          LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
          if (layoutManager != null) {
            // The end counts as reached when the last item is fully visible. On an empty list both
            // sides are -1, so that also counts as reached.
            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
              endReached = true;
            } else if (endReached) {
              endReached = false;
            }
          }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);
        }
      };

  public MarkBidPriceViewModel(Application application, MarkBidPriceModel model) {
    super(application, model);
    this.bidRecordItems = new ArrayList();
    this.latestPriceText = "0.0";
    // Divider uses a one-pixel dimension and a translucent color resolved once from the activity.
    this.itemDecoration =
        new CustomItemDecoration(
            1,
            (int) this.getActivity().getResources().getDimension(R.dimen.dd_dimen_1px),
            ContextCompat.getColor(this.getActivity(), R.color.color_0f000000));
    this.thirdStepCommand = new BindingCommand(() -> selectThirdStep());
    // Starts with the first step highlighted, so a selected markup exists before any response is
    // bound.
    this.selectStep(1);
  }

  /**
   * Reports result code 0 on the same channel as server results and the timeout code 5; used when
   * the custom price dialog succeeds.
   */
  private void emitSuccessResult() {
    BidResponseEntity entity = new BidResponseEntity();
    entity.setResultCode(0);
    this.events.resultEvent.setValue(entity);
  }

  /**
   * Runs 400 ms after a reset. Setting the index to zero stops addRecordItem from appending until
   * history is reloaded, and the rebind applies the current quickBidEnabled and showBidRecord
   * flags to the current item.
   */
  private void resetRecords() {
    this.hasBidHistory.setValue(false);
    this.bidRecordItems.clear();
    this.currentBidIndex = 0;
    this.updateCurrentEntity(this.currentBidEntity, false);
  }

  /**
   * Fires scrollEvent and hides the floating record; also bound to reloadCommand and called once
   * history has been loaded.
   */
  private void completeRefresh() {
    this.events.scrollEvent.call();
    this.endReached = true;
    this.bidRecordVisible.setValue(false);
  }

  private void showCustomPriceDialog(MarkBidRefreshResponse response) {
    MarkBidCustomPriceDialog dialog = new MarkBidCustomPriceDialog();
    Bundle bundle = new Bundle();
    // Same key that restoreFromBundle reads, so the dialog receives the snapshot in the form this
    // class stores it.
    bundle.putSerializable("BID_VALIDATE_DATA", response);
    bundle.putLong("BID_COUNTDOWN_TIME", this.remainingSeconds);
    bundle.putInt("FROM_BID_TYPE", 1);
    dialog.setArguments(bundle);
    dialog.setBidSuccessListener(() -> this.emitSuccessResult());
    dialog.showDialog(this.getActivity().getSupportFragmentManager());
  }

  private void selectFirstStep() {
    this.selectStep(1);
  }

  // Highlights the chosen markup step (1..3) and makes it the selected step.
  private void selectStep(int step) {
    // Any step other than 1, 2 or 3 leaves every value unchanged.
    int normalBackground = R.drawable.app_rectangle_corner_28px_color_f7f8fa_shape;
    int normalColorRes = R.color.color_666666;
    int selectedColorRes = R.color.color_f76600;
    int selectedBackground = R.drawable.app_rectangle_corner_28px_color_1af76600_strok_f76600_shape;
    int selectedColor = this.getColor(selectedColorRes);
    int normalColor = this.getColor(normalColorRes);
    if (step != 1) {
      if (step != 2) {
        if (step == 3) {
          this.selectedStep.setValue((String) this.thirdStep.getValue());
          this.selectedStepBackground.setValue(normalBackground);
          this.selectedStepTextColor.setValue(normalColor);
          this.secondStepBackground.setValue(normalBackground);
          this.secondStepTextColor.setValue(normalColor);
          this.thirdStepBackground.setValue(selectedBackground);
          this.thirdStepTextColor.setValue(selectedColor);
        }
      } else {
        this.selectedStep.setValue((String) this.secondStep.getValue());
        this.selectedStepBackground.setValue(normalBackground);
        this.selectedStepTextColor.setValue(normalColor);
        this.secondStepBackground.setValue(selectedBackground);
        this.secondStepTextColor.setValue(selectedColor);
        this.thirdStepBackground.setValue(normalBackground);
        this.thirdStepTextColor.setValue(normalColor);
      }
    } else {
      this.selectedStep.setValue((String) this.firstStep.getValue());
      this.selectedStepBackground.setValue(selectedBackground);
      this.selectedStepTextColor.setValue(selectedColor);
      this.secondStepBackground.setValue(normalBackground);
      this.secondStepTextColor.setValue(normalColor);
      this.thirdStepBackground.setValue(normalBackground);
      this.thirdStepTextColor.setValue(normalColor);
    }
  }

  /**
   * Archives the previous current entity when the price has just risen. Example: with latestPrice
   * now "5200" and latestPriceText still "5000", 5200 > 5000 passes, the entity joins the list,
   * and the index becomes the new list size.
   */
  private void addRecordItem(BidDetailItemEntity entity) {
    if (entity != null
        && this.currentBidIndex > 0
        && TextFormatUtils.parseDoubleSafe((String) this.latestPrice.getValue())
            > TextFormatUtils.parseDoubleSafe(this.latestPriceText)) {
      MarkBidPriceItemViewModel item = new MarkBidPriceItemViewModel(this, entity, false, false);
      this.bidRecordItems.add(item);
      this.bidRecordItemsLive.setValue(this.bidRecordItems);
      this.currentBidIndex = this.bidRecordItems.size();
      // At the list end, after 500 ms the view gets scrollEvent and bidRecordVisible is cleared;
      // otherwise the new record is shown through bidRecordVisible.
      if (this.endReached) {
        (new Handler()).postDelayed(() -> this.completeRefresh(), 500L);
      } else {
        this.bidRecordVisible.setValue(true);
      }
    }
  }

  private void selectSecondStep() {
    this.selectStep(2);
  }

  private void onCustomPriceClick() {
    this.showCustomPriceDialog(
        (MarkBidRefreshResponse) this.refreshResponse.getValue());
  }

  /**
   * Static accessors let the inner timer and the history callback reach private state.
   */
  static void setRemainingSeconds(MarkBidPriceViewModel viewModel, long seconds) {
    viewModel.remainingSeconds = seconds;
  }

  static boolean isEndReached(MarkBidPriceViewModel viewModel) {
    return viewModel.endReached;
  }

  static void setEndReached(MarkBidPriceViewModel viewModel, boolean reached) {
    viewModel.endReached = reached;
  }

  static void finishRefresh(MarkBidPriceViewModel viewModel) {
    viewModel.completeRefresh();
  }

  private void selectThirdStep() {
    this.selectStep(3);
  }

  private void onSubmitClick() {
    this.validateAndSubmitBid();
  }

  /**
   * Called on every timer tick. The callback is registered before refreshMarkBid so a result
   * published during the call is not missed.
   */
  public void refreshDetail() {
    if (this.refreshResponse.getValue() != null) {
      this.model
          .refreshResult.addOnPropertyChangedCallback(
              new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(
                    Observable observable, int propertyId) {
                  MarkBidRefreshResponse response =
                      MarkBidPriceViewModel.this.model.refreshResult.get();
                  if (response != null) {
                    // Carries the goods, venue and source ids over from the previous snapshot, so
                    // later requests keep using them.
                    response.setGoodsId(
                        ((MarkBidRefreshResponse)
                            MarkBidPriceViewModel.this.refreshResponse.getValue())
                            .getGoodsId());
                    response.setVenueId(
                        ((MarkBidRefreshResponse)
                            MarkBidPriceViewModel.this.refreshResponse.getValue())
                            .getVenueId());
                    response.setVehicleSourceType(
                        ((MarkBidRefreshResponse)
                            MarkBidPriceViewModel.this.refreshResponse.getValue())
                            .getVehicleSourceType());
                    MarkBidPriceViewModel.this.refreshResponse.setValue(response);
                    // Non-forced, so only a price above latestPriceText changes the display.
                    MarkBidPriceViewModel.this.updateFromResponse(response, false);
                  }

                  // Removed after the first notification, whether or not a result arrived, so each
                  // request has one handler and ticks do not stack callbacks.
                  MarkBidPriceViewModel.this.model
                      .refreshResult.removeOnPropertyChangedCallback(this);
                }
              });
      this.model
          .refreshMarkBid(
              ((MarkBidRefreshResponse) this.refreshResponse.getValue()).getGoodsId(),
              ((MarkBidRefreshResponse) this.refreshResponse.getValue()).getVenueId(),
              ((MarkBidRefreshResponse) this.refreshResponse.getValue()).getVehicleSourceType(),
              ((MarkBidRefreshResponse) this.refreshResponse.getValue()).getBidNature());
    }
  }

  /**
   * Binds a fresh snapshot: names, step labels and a forced price update. Unless keepCountDown is
   * set, it also restarts the countdown and resets the selected markup.
   */
  public void bindRefreshResponse(MarkBidRefreshResponse response, boolean keepCountDown) {
    if (response != null) {
      this.refreshResponse.setValue(response);
      this.auctionTypeName.setValue(response.auctionTypeName);
      this.venueName.setValue(response.venueName);
      this.updateBottomBackground(false);
      // Forced, so the snapshot's price is shown even if it is not above the last one.
      this.updateFromResponse(response, true);
      List bidStepList = response.getBidStepList();
      if (bidStepList != null) {
        if (!bidStepList.isEmpty()) {
          this.firstStep.setValue("+" + bidStepList.get(0));
        }

        if (bidStepList.size() >= 2) {
          this.secondStep.setValue("+" + bidStepList.get(1));
        }

        if (bidStepList.size() >= 3) {
          this.thirdStep.setValue("+" + bidStepList.get(2));
        }
      }

      if (!keepCountDown) {
        if (this.countDownTimer != null) {
          this.countDownTimer.cancel();
          this.countDownTimer = null;
        }

        if (response.getBidCountDown() > 0L) {
          // Countdown seconds become milliseconds plus 300 ms of slack. Example: 90 seconds gives
          // a 90300 ms timer ticking each second.
          this.countDownTimer = new BidCountDownTimer(300L + response.getBidCountDown() * 1000L, 1000L);
          this.countDownTimer.start();
        }

        // Resets the selected markup text to the first step; the step styling is not touched here.
        this.selectedStep.setValue((String) this.firstStep.getValue());
      }
    }
  }

  /**
   * With load false, it collapses back to quick-bid mode. With load true, it fetches the bid
   * history once and splits it into the current entry and earlier records.
   */
  public void loadBidHistory(boolean load) {
    MarkBidRefreshResponse response =
        (MarkBidRefreshResponse) this.refreshResponse.getValue();
    if (response != null) {
      if (!load) {
        this.quickBidEnabled.setValue(true);
        this.showBidRecord.setValue(false);
        (new Handler()).postDelayed(() -> this.resetRecords(), 400L);
      } else {
        this.model
            .bidDetail.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                  @Override
                  public void onPropertyChanged(
                      Observable observable, int propertyId) {
                    if (MarkBidPriceViewModel.this.model.bidDetail.get()
                        != null) {
                      // The list is rebuilt from scratch on each load, so entries are never
                      // duplicated across loads.
                      MarkBidPriceViewModel.this.bidRecordItems.clear();
                      List<BidDetailItemEntity> bidHisList =
                          MarkBidPriceViewModel.this.model.bidDetail.get().getBidHisList();
                      MarkBidPriceViewModel.this.currentBidIndex = bidHisList.size() - 1;
                      if (ListUtils.isListEmpty(bidHisList)) {
                        MarkBidPriceViewModel.this.hasBidHistory.setValue(false);
                        return;
                      }

                      // The last entry is treated as the newest bid and becomes the current one.
                      BidDetailItemEntity latestEntity = bidHisList.get(bidHisList.size() - 1);
                      // A single entry is only the current bid, so the screen stays in quick-bid
                      // mode with no history.
                      if (bidHisList.size() == 1) {
                        MarkBidPriceViewModel.this.quickBidEnabled.setValue(true);
                        MarkBidPriceViewModel.this.hasBidHistory.setValue(false);
                        MarkBidPriceViewModel.this.showBidRecord.setValue(false);
                        MarkBidPriceViewModel.this.updateBottomBackground(false);
                        return;
                      }

                      MarkBidPriceViewModel.this.showBidRecord.setValue(true);
                      MarkBidPriceViewModel.this.quickBidEnabled.setValue(false);
                      MarkBidPriceViewModel.this.hasBidHistory.setValue(true);
                      MarkBidPriceViewModel.this.updateBottomBackground(true);
                      MarkBidPriceViewModel.this.updateCurrentEntity(latestEntity, false);

                      // Every entry except the last becomes a record, skipping any without a
                      // markup price. Example: four entries give records from indices 0 to 2 and
                      // current entry 3.
                      for (int index = 0; index < bidHisList.size() - 1; ++index) {
                        BidDetailItemEntity historyEntity = bidHisList.get(index);
                        if (!TextUtils.isEmpty(historyEntity.getMarkupPrice())) {
                          MarkBidPriceItemViewModel item =
                              new MarkBidPriceItemViewModel(
                                  MarkBidPriceViewModel.this, historyEntity, false, false);
                          MarkBidPriceViewModel.this.bidRecordItems.add(item);
                        }
                      }

                      MarkBidPriceViewModel.this.bidRecordItemsLive.setValue(
                          MarkBidPriceViewModel.this.bidRecordItems);
                      // Marks the end reached and fires scrollEvent, so the view can scroll to the
                      // freshly loaded records.
                      MarkBidPriceViewModel.finishRefresh(MarkBidPriceViewModel.this);
                    }

                    MarkBidPriceViewModel.this.model
                        .bidDetail.removeOnPropertyChangedCallback(this);
                  }
                });
        this.model.loadBidDetail(
            String.valueOf(response.getGoodsId()),
            String.valueOf(response.getVenueId()),
            response.getVehicleSourceType(),
            response.getAuctionType());
      }
    }
  }

  /**
   * Shows a given entity as the current bid without touching the price.
   */
  public void updateCurrentEntity(BidDetailItemEntity entity, boolean force) {
    this.updateBidDisplay((MarkBidRefreshResponse) null, entity, force);
  }

  /**
   * Shows a response's price; with force false, a price not above the last one is ignored.
   */
  public void updateFromResponse(MarkBidRefreshResponse response, boolean force) {
    this.updateBidDisplay(response, (BidDetailItemEntity) null, force);
  }

  /**
   * Callers pass either a response or an entity. An entity simply becomes current, while a
   * response updates the price, archives the previous entity and refills the current entity from
   * the response before the shared binding step.
   */
  public void updateBidDisplay(
      MarkBidRefreshResponse response, BidDetailItemEntity entity, boolean force) {
    if (entity != null) {
      this.currentBidEntity = entity;
    } else {
      // Without force, only a higher latest price updates the display
      if (!force
          && TextFormatUtils.parseDoubleSafe(response.getLatestBidPrice())
              <= TextFormatUtils.parseDoubleSafe(this.latestPriceText)) {
        return;
      }

      // Order matters here: latestPrice moves first so addRecordItem compares new against old, and
      // latestPriceText moves after so the next guard uses this price.
      this.latestPrice.setValue(response.getLatestBidPrice());
      this.addRecordItem(this.currentBidEntity);
      this.latestPriceText = response.getLatestBidPrice();
      // bidTipsType "1" gets the muted tag; any other value, null included, gets the orange tag
      // with white text.
      if ("1".equals(response.bidTipsType)) {
        this.tagBackground.setValue(this.getDrawable(R.drawable.custom_bid_tag_52748199));
        this.tagTextColor.setValue(this.getColor(R.color.color_748199));
      } else {
        this.tagBackground.setValue(this.getDrawable(R.drawable.custom_bid_tag_ff5522_ff6d37));
        this.tagTextColor.setValue(this.getColor(R.color.white));
      }

      // Created on the first response when no history entity has been set yet.
      if (this.currentBidEntity == null) {
        this.currentBidEntity = new BidDetailItemEntity();
      }

      this.currentBidEntity.setTime(response.latestBidTime);
      this.currentBidEntity.setMarkupPrice(response.markupPrice);
      this.currentBidEntity.setTitleType(response.bidNameType);
      this.currentBidEntity.setTips(response.bidDesc);
    }

    BidDetailItemEntity current = this.currentBidEntity;
    boolean showRecord = true;
    // Anything but Boolean.TRUE, null included, hides the record flag on the entity.
    if (!Boolean.TRUE.equals(this.showBidRecord.getValue())) {
      showRecord = false;
    }

    current.setShowBidRecord(showRecord);
    // Created once and rebound afterwards, so the view keeps observing the same item.
    if (this.currentRecordItem == null) {
      this.currentRecordItem = new MarkBidPriceItemViewModel(this);
    }

    this.currentRecordItem.bindEntity(
        this.currentBidEntity, Boolean.TRUE.equals(this.quickBidEnabled.getValue()), true);
    this.currentRecordItemLive.setValue(this.currentRecordItem);
  }

  /**
   * The gradient background is used while history is shown, the flat one otherwise.
   */
  public void updateBottomBackground(boolean highlighted) {
    if (highlighted) {
      this.bottomBackground.setValue(
          this.getDrawable(R.drawable.base_rectangle_gradient_corners_24px_ff5522_ffffff_shape));
    } else {
      this.bottomBackground.setValue(
          this.getDrawable(R.drawable.base_rectangle_corners_24px_solid_f7f8fa_shape));
    }
  }

  /**
   * Collapses the history and restores the flat bottom background.
   */
  private void onResetClick() {
    this.loadBidHistory(false);
    this.updateBottomBackground(false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (this.countDownTimer != null) {
      this.countDownTimer.cancel();
      this.countDownTimer = null;
    }
  }

  /**
   * Every record item uses the same layout bound through viewModelId, whatever its position.
   */
  private static void bindRecordItemLayout(
      ItemBinding binding, int position, ItemViewModel item) {
    binding.set(BindingIds.viewModelId, R.layout.item_bid_record_detail);
  }

  /**
   * Needs both a snapshot and a selected step. The result callback is one-shot and forwards any
   * non-null result to resultEvent.
   */
  public void validateAndSubmitBid() {
    if (this.refreshResponse.getValue() != null && this.selectedStep.getValue() != null) {
      this.model
          .bidResult.addOnPropertyChangedCallback(
              new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(
                    Observable observable, int propertyId) {
                  BidResponseEntity result =
                      MarkBidPriceViewModel.this.model.bidResult.get();
                  if (result != null) {
                    MarkBidPriceViewModel.this.events.resultEvent.setValue(result);
                  }

                  MarkBidPriceViewModel.this.model
                      .bidResult.removeOnPropertyChangedCallback(this);
                }
              });
      // Strips the plus sign to get the numeric markup, so "+500" becomes "500".
      String markup = ((String) this.selectedStep.getValue()).replace("+", "");
      this.model.submitMarkBid(
          ((MarkBidRefreshResponse) this.refreshResponse.getValue()).getLatestBidPrice(),
          markup,
          ((MarkBidRefreshResponse) this.refreshResponse.getValue()).getGoodsId(),
          ((MarkBidRefreshResponse) this.refreshResponse.getValue()).getVenueId(),
          ((MarkBidRefreshResponse) this.refreshResponse.getValue()).getBidNature(),
          ((MarkBidRefreshResponse) this.refreshResponse.getValue()).getVehicleSourceType());
    }
  }

  /**
   * Binds with keepCountDown false, so a restored screen starts a new countdown from the stored
   * snapshot.
   */
  public void restoreFromBundle(Bundle bundle) {
    if (bundle != null) {
      this.bindRefreshResponse(
          (MarkBidRefreshResponse) bundle.getSerializable("BID_VALIDATE_DATA"), false);
    }
  }

  /**
   * One-shot events for the view. resultEvent carries server bid results, code 0 after a custom
   * price succeeds and code 5 when the countdown ends; scrollEvent comes from completeRefresh.
   */
  public static class ViewEvents {
    public com.ixratia.zpack.mvvm.SingleLiveEvent<BidResponseEntity> resultEvent = new com.ixratia.zpack.mvvm.SingleLiveEvent<>();
    public com.ixratia.zpack.mvvm.SingleLiveEvent scrollEvent = new com.ixratia.zpack.mvvm.SingleLiveEvent();

    public ViewEvents() {}
  }

  /**
   * Counts down the bid window, updating the clock fields and polling for new prices each second.
   */
  public class BidCountDownTimer extends CountDownTimer {
    private BidCountDownTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
      // Ending the window reports result code 5 through resultEvent.
      MarkBidPriceViewModel.this.countDownActive.setValue(false);
      this.cancel();
      BidResponseEntity entity = new BidResponseEntity();
      entity.setResultCode(5);
      MarkBidPriceViewModel.this.events.resultEvent.setValue(entity);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      try {
        // Whole seconds left, truncated, so 4999 ms stores 4.
        MarkBidPriceViewModel.setRemainingSeconds(MarkBidPriceViewModel.this, millisUntilFinished / 1000L);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        // Formatting in GMT+0 makes the remaining milliseconds read as a plain duration rather
        // than a local clock time.
        format.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        String formatted = format.format(new Date(millisUntilFinished));
        String[] parts = formatted.split(":");
        // Whole days are folded into the hour count
        int hours = Integer.parseInt(parts[0]) + (int) (millisUntilFinished / 86400000L * 24L);
        // Example: 90061000 ms is one day plus 01:01:01, so hours becomes 1 + 24 = 25 and shows as
        // "25"; a single digit such as 5 is padded to "05".
        MarkBidPriceViewModel.this.countdownHours.setValue(
            TextFormatUtils.padLeft(String.valueOf(hours), 2, '0'));
        MarkBidPriceViewModel.this
            .countdownMinutes.setValue(parts[1]);
        MarkBidPriceViewModel.this.countdownSeconds.setValue(parts[2]);
        // Polls the server on every tick, which keeps the latest price current while the window is
        // open.
        MarkBidPriceViewModel.this.refreshDetail();
      } catch (Exception e) {
        // A failing tick is only logged; the countdown continues with the next tick.
        e.printStackTrace();
      }
    }
  }
}
