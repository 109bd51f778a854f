/*
 * Backs the "all" tab of the user's bids. onBidInitLoaded builds the status and time filters and
 * applies the default time. selectBidTime and toggleAuctionStatus push the chosen filters into
 * BidAllModel and reload the list through loadData. A bid tap first checks the login, then
 * validates the bid. Auction types 1 and 2 call requestBidBefore and open BidInputDialog; other
 * types call requestMarkBidRefresh and open MarkBidPriceDialog. A one-shot listener on the model's
 * observable result picks up each answer, and a dialog success reloads the list. Bid clicks,
 * vehicle clicks and filter changes send tracking events.
 */
package com.ixratia.usedcar.bid.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import bindingids.BR;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.auction.viewmodels.BaseAuctionMixListViewModel;
import com.ixratia.usedcar.bid.data.AuctionStatusItemEntity;
import com.ixratia.usedcar.bid.data.BidTimeItemEntity;
import com.ixratia.usedcar.bid.data.MarkBidRefreshResponse;
import com.ixratia.usedcar.bid.data.MyBidBeforeInitEntity;
import com.ixratia.usedcar.bid.dialog.BidInputDialog;
import com.ixratia.usedcar.bid.dialog.MarkBidPriceDialog;
import com.ixratia.usedcar.bid.models.BidAllModel;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import listener.OnBidSuccessListener;
import app.bid.viewmodel.AuctionStatusItemViewModel;
import app.tracking2.PageConstants;
import app.tracking2.ShareEvents;

import observables.BindingAction;
import observables.BindingCommand;

import utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 我的出价-全部的ViewModel
 */
public class BidAllViewModel extends BaseAuctionMixListViewModel<BidAllModel> {

    /**
     * Holds the AuctionStatusItemViewModel rows built in onBidInitLoaded, and itemBinding4 renders
     * each one with item_bid_state_layout.
     */
    public MutableLiveData auctionStatusItems = new MutableLiveData();
    public ItemBinding itemBinding4 = ItemBinding.of(BR.viewModel, R.layout.item_bid_state_layout);
    public MutableLiveData selectedTimeName = new MutableLiveData();    // 选中时间
    /** 事件类型 */
    public RefreshEvents refreshEvents = new RefreshEvents();

    /** 刷新*/
    public static class RefreshEvents{
        public SingleLiveEvent refreshEvent = new SingleLiveEvent<>();
    }
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshEvents.refreshEvent.call();
        }
    });

    public BidAllViewModel(Application application, BidAllModel model) {
        super(application, model);
    }

    /**
     * Null until onBidInitLoaded finds a default time or the user picks one in selectBidTime;
     * whatever it holds is passed to model.setBidTime.
     */
    private Integer selectedTimeCode;

    /**
     * The latest pending listener on model.bidRefreshResult, shared by checkBidPrice and
     * checkPackageBidPrice so that a new tap replaces rather than stacks it.
     */
    private Observable.OnPropertyChangedCallback bidPriceCallback;

    /**
     * The same role for model.bidBeforeResult, shared by checkAuctionBid and checkPackageBid.
     */
    private Observable.OnPropertyChangedCallback bidBeforeCallback;


    /**
     * Passes the validated response under BID_VALIDATE_DATA, the key
     * BidInputViewModel.restoreFromBundle reads back. If the response is null or no activity is
     * attached, no dialog opens. A result from the dialog reloads the list.
     */
    private void showBidInputDialog(MarkBidRefreshResponse responseMarkBidRefreshResponse) {
        if (responseMarkBidRefreshResponse != null) {
            if (getActivity() != null) {
                BidInputDialog bidDialog = new BidInputDialog();
                Bundle args = new Bundle();
                args.putSerializable("BID_VALIDATE_DATA", responseMarkBidRefreshResponse);
                bidDialog.setArguments(args);
                bidDialog.setResultListener(new BidInputDialog.BidResultListener() {
                    @Override
                    public void onResult() {
                        loadData();
                    }
                });
                bidDialog.showDialog(getActivity().getSupportFragmentManager());
            }
        }
    }

    /**
     * Counterpart for the matching flow. It uses MarkBidPriceDialog and its OnBidSuccessListener,
     * with the same bundle key and the same reload on success.
     */
    private void showMarkBidPriceDialog(MarkBidRefreshResponse responseMarkBidRefreshResponse) {
        if (responseMarkBidRefreshResponse!= null){
            if (getActivity() != null) {
                MarkBidPriceDialog bidDialog = new MarkBidPriceDialog();
                Bundle args = new Bundle();
                args.putSerializable("BID_VALIDATE_DATA", responseMarkBidRefreshResponse);
                bidDialog.setArguments(args);
                bidDialog.setResultCallback(new OnBidSuccessListener() {
                    @Override
                    public void onBidSuccess() {
                        loadData();
                    }
                });
                bidDialog.showDialog(getActivity().getSupportFragmentManager());
            }
        }
    }

    /**
     * Codes of the ticked status filters, kept free of duplicates by toggleAuctionStatus; the same
     * list object is handed to the model and to the tracking map.
     */
    private List selectedStatusCodes = new ArrayList();
    /**
     * Replaced as a whole by onBidInitLoaded, even when the init data carries no list, so
     * getBidTimeList may return null or empty.
     */
    private List bidTimeList = new ArrayList();

    @Override
    public void handleCarAction(int actionType, AuctionItemBean item) {
        super.handleCarAction(actionType, item);
        // 出价
        if (actionType == 2) {
            if (!UsedCarApplication.getInstance().getIsLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            // 判断是否为一口价
            if (item.getAuctionType() == 1 || item.getAuctionType() == 2) {
                // 拍卖X出价规则
                checkAuctionBid(item);

            } else {
                // 撮合X出价（一口价、议价）规则
                checkBidPrice(item);

            }
            // Tracking is sent after the validation request starts, with page_source 3 for this
            // list.
            Map monitorMap = new HashMap();
            monitorMap.put("page_source", 3);
            monitorMap.put("auction_status", item.getAuctionStatus());
            monitorMap.put("goods_id", item.getGoodsId());
            monitorMap.put("venue_id", item.getVenueId());
            monitor(ShareEvents.BID_CLICK, monitorMap);
        }
        if (actionType == 1) {
            monitor(ShareEvents.VEHICLE_CLICK);
        }
    }

    @Override
    public void handlePackageAction(int actionType, AuctionPackageItemBean item) {
        super.handlePackageAction(actionType, item);
        // 出价
        if (actionType == 2) {
            if (!UsedCarApplication.getInstance().getIsLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            // 判断是否为一口价
            if (item.getAuctionType() == 1 || item.getAuctionType() == 2) {
                // 拍卖X出价规则
                checkPackageBid(item);
            } else {
                // 撮合X出价（一口价、议价）规则
                checkPackageBidPrice(item);
            }
            Map monitorMap = new HashMap();
            monitorMap.put("page_source", 3);
            monitorMap.put("auction_status", item.getAuctionStatus());
            monitorMap.put("goods_id", item.getGoodsId());
            monitorMap.put("venue_id", item.getVenueId());
            monitor(ShareEvents.BID_CLICK, monitorMap);
        } else if (actionType == 1) {
            monitor(ShareEvents.VEHICLE_CLICK);
        }
    }

    /**
     * Auction-bid check for a package. The ids are turned into strings and the vehicle source type
     * is fixed at 0, in the request and on the response.
     */
    public void checkPackageBid(AuctionPackageItemBean packageItem) {
        if (packageItem == null) {
            return;
        }
        // The callback is registered before the request so a synchronous result is not missed, and
        // it removes itself after the first change; one left by an earlier tap is removed first.
        bidBeforeCallback = replaceCallback(model.bidBeforeResult, bidBeforeCallback, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                MarkBidRefreshResponse markBidRefreshResponse = model.bidBeforeResult.get();
                if (markBidRefreshResponse != null) {
                    // resultCode 0 means the bid may go ahead. The response is stamped with the
                    // package's ids, status and source type so the input dialog can submit and
                    // track it. Any other code shows the server message, if there is one.
                    if (markBidRefreshResponse.getResultCode() == 0) {
                        markBidRefreshResponse.setGoodsId(packageItem.getGoodsId());
                        markBidRefreshResponse.setVenueId(packageItem.getVenueId());
                        markBidRefreshResponse.setAuctionStatus(packageItem.getAuctionStatus());
                        markBidRefreshResponse.setVehicleSourceType(0);
                        showBidInputDialog(markBidRefreshResponse);
                    } else {
                        if (!TextUtils.isEmpty(markBidRefreshResponse.getResultMsg())){
                            toast(markBidRefreshResponse.getResultMsg());
                        }                    }
                }
                // The removal runs even when the result is null, so one notification ends this
                // tap's listener.
                model.bidBeforeResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.requestBidBefore(String.valueOf(packageItem.getGoodsId()), String.valueOf(packageItem.getVenueId()), 0);
    }

    /**
     * Matching-bid check for a package. It follows the same pattern as checkPackageBid but does
     * not copy the auction status onto the response.
     */
    public void checkPackageBidPrice(AuctionPackageItemBean packageItem) {
        if (packageItem == null) {
            return;
        }
        // One-shot listener on bidRefreshResult; one left by an earlier tap is removed first.
        bidPriceCallback = replaceCallback(model.bidRefreshResult, bidPriceCallback, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                MarkBidRefreshResponse markBidRefreshResponse = model.bidRefreshResult.get();
                if (markBidRefreshResponse != null) {
                    if (markBidRefreshResponse.getResultCode() == 0) {
                        markBidRefreshResponse.setGoodsId(packageItem.getGoodsId());
                        markBidRefreshResponse.setVenueId(packageItem.getVenueId());
                        markBidRefreshResponse.setVehicleSourceType(0);
                        showMarkBidPriceDialog(markBidRefreshResponse);
                    } else {
                        if (!TextUtils.isEmpty(markBidRefreshResponse.getResultMsg())){
                            toast(markBidRefreshResponse.getResultMsg());
                        }                    }
                }
                model.bidRefreshResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.requestMarkBidRefresh(String.valueOf(packageItem.getGoodsId()), String.valueOf(packageItem.getVenueId()), 0);
    }

    /**
     *  撮合X出价（一口价、议价）规则
     * @param item 当前选中的车辆
     */
    public void checkBidPrice(AuctionItemBean item) {
        if (item == null) {
            return;
        }
        // Unlike the package path, the ids and the vehicle source type pass through exactly as the
        // item provides them.
        bidPriceCallback = replaceCallback(model.bidRefreshResult, bidPriceCallback, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                MarkBidRefreshResponse markBidRefreshResponse = model.bidRefreshResult.get();
                if (markBidRefreshResponse != null) {
                    if (markBidRefreshResponse.getResultCode() == 0) {
                        markBidRefreshResponse.setGoodsId(item.getGoodsId());
                        markBidRefreshResponse.setVenueId(item.getVenueId());
                        markBidRefreshResponse.setVehicleSourceType(item.getVehicleSourceType());
                        showMarkBidPriceDialog(markBidRefreshResponse);
                    } else {
                        if (!TextUtils.isEmpty(markBidRefreshResponse.getResultMsg())){
                            toast(markBidRefreshResponse.getResultMsg());
                        }                    }
                }
                model.bidRefreshResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.requestMarkBidRefresh(item.getGoodsId(), item.getVenueId(), item.getVehicleSourceType());
    }

    /**
     * 拍卖X出价规则
     * @param item 当前选中的车辆
     */
    public void checkAuctionBid(AuctionItemBean item) {
        if (item == null) {
            return;
        }
        // The auction status is copied onto the response before the input dialog opens, because
        // BidInputViewModel reports it in BID_SUBMIT tracking.
        bidBeforeCallback = replaceCallback(model.bidBeforeResult, bidBeforeCallback, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                MarkBidRefreshResponse markBidRefreshResponse = model.bidBeforeResult.get();
                if (markBidRefreshResponse!=null){
                    if (markBidRefreshResponse.getResultCode() == 0) {
                        markBidRefreshResponse.setGoodsId(item.getGoodsId());
                        markBidRefreshResponse.setVenueId(item.getVenueId());
                        markBidRefreshResponse.setAuctionStatus(item.getAuctionStatus());
                        markBidRefreshResponse.setVehicleSourceType(item.getVehicleSourceType());
                        showBidInputDialog(markBidRefreshResponse);
                    } else {
                        if (!TextUtils.isEmpty(markBidRefreshResponse.getResultMsg())){
                            toast(markBidRefreshResponse.getResultMsg());
                        }
                    }
                }
                model.bidBeforeResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.requestBidBefore(item.getGoodsId(), item.getVenueId(), item.getVehicleSourceType());
    }

    /**
     * item must not be null. The chosen code reaches the model before loadData, so the reload
     * already uses it. The select flags of the time items are left unchanged.
     */
    public void selectBidTime(BidTimeItemEntity item) {
        selectedTimeCode = item.getCode();
        selectedTimeName.setValue(item.getName());
        model.setBidTime(selectedTimeCode);
        loadData();
        Map map = new HashMap();
        map.put("time_code", selectedTimeCode);
        monitor(ShareEvents.BID_TIME_SELECT, map);
    }

    /**
     * A null entity changes nothing. An empty status list keeps the previous auctionStatusItems,
     * while bidTimeList is replaced either way. loadData runs once at the end, whatever defaults
     * were found.
     */
    public void onBidInitLoaded(MyBidBeforeInitEntity data) {
        if (data == null) {
            return;
        }
        if (! ListUtils.isListEmpty(data.getAuctionStatusList())) {
            List auctionStatusViewModels = new ArrayList();
            List auctionStatusItemEntities = data.getAuctionStatusList();
            for (int index = 0; index < auctionStatusItemEntities.size(); index ++) {
                AuctionStatusItemViewModel auctionStatusItemViewModel = new AuctionStatusItemViewModel(this, (AuctionStatusItemEntity) auctionStatusItemEntities.get(index));
                auctionStatusViewModels.add(auctionStatusItemViewModel);
            }
            auctionStatusItems.setValue(auctionStatusViewModels);
        }

        bidTimeList = data.getBidTimeList();
        if (!ListUtils.isListEmpty(bidTimeList)) {
            // Every item flagged default is marked selected, but the last one decides the code.
            // Example: defaults on codes 1 and 3 leave both selected and selectedTimeCode at 3.
            for (BidTimeItemEntity item : (List<BidTimeItemEntity>) bidTimeList) {
                if (item.isDefaultSelect()) {
                    item.setSelect(true);
                    selectedTimeCode = item.getCode();
                    selectedTimeName.setValue(item.getName());
                    model.setBidTime(selectedTimeCode);
                }
            }
        }
        loadData();
    }

    /**
     * 切换拍卖状态（状态筛选集合、刷新列表）
     */
    public void toggleAuctionStatus(AuctionStatusItemEntity statusItem) {
        if (statusItem == null) {
            return;
        }
        if (statusItem.isSelect()) {
            if (! selectedStatusCodes.contains(statusItem.getCode())) {
                selectedStatusCodes.add(statusItem.getCode());
            }
        } else {
            if (selectedStatusCodes.contains(statusItem.getCode())) {
                selectedStatusCodes.remove(statusItem.getCode());
            }
        }
        model.setAuctionStatusList(selectedStatusCodes);
        loadData();
        Map map = new HashMap();
        map.put("auction_status_list", selectedStatusCodes);
        monitor(ShareEvents.AUCTION_STATUS_SELECT, map);
    }

    public List getBidTimeList() {
        return bidTimeList;
    }

    @Override
    public String getEmptyMessage() {
        return getString(R.string.bid_list_empty_text);
    }

    @Override
    public int getVehicleListType() {
        return 2;
    }

    @Override
    public String getDetailSource() {
        return "lastPageCode=" + PageConstants.MY_BID_PAGE;
    }

}
