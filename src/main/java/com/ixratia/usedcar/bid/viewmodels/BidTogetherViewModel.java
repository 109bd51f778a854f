/*
 * Runs the bid list screen and turns taps on car and package cards into bid flows. A bid tap
 * (actionType 2) needs a logged-in user. Auction types 1 and 2 then go through a bid-before check;
 * other types go through a mark-bid price refresh. Each flow registers a one-shot listener on an
 * observable result field of the model before firing the request. A successful bid-before response
 * is filled in with the item's ids and published on markBidResultEvent. A successful refresh opens
 * MarkBidPriceDialog, whose result reloads the list. Failed responses toast the server message
 * when there is one.
 */
package com.ixratia.usedcar.bid.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.auction.viewmodels.BaseAuctionMixListViewModel;
import com.ixratia.usedcar.bid.data.MarkBidRefreshResponse;
import com.ixratia.usedcar.bid.dialog.MarkBidPriceDialog;
import com.ixratia.usedcar.bid.models.BidTogetherModel;
import com.ixratia.usedcar.common.widget.auctioncarcarcard.AuctionCarItemViewModel;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import java.util.HashMap;

import app.tracking2.ShareEvents;
import app.tracking2.PageConstants;

public class BidTogetherViewModel extends BaseAuctionMixListViewModel<BidTogetherModel> {
    /**
     * Carries a successful bid-before response filled in with goods id, venue id, auction status
     * and vehicle source type from the tapped item.
     */
    public SingleLiveEvent<MarkBidRefreshResponse> markBidResultEvent = new SingleLiveEvent<>();

    /**
     * Holds the value returned by replaceCallback for bidRefreshResult and passes it back on the
     * next call, so the car and package mark-bid paths share this one slot.
     */
    private Observable.OnPropertyChangedCallback bidPriceCallback;

    /**
     * Same shared slot as bidPriceCallback, but for bidBeforeResult; both bid-before paths use it.
     */
    private Observable.OnPropertyChangedCallback bidBeforeCallback;

    public BidTogetherViewModel(Application application, BidTogetherModel model) {
        super(application, model);
    }

    @Override
    public int getVehicleListType(){
        return 3;
    }

    @Override
    public String getEmptyMessage(){
        return getString(R.string.bid_list_empty_text);
    }

    /**
     * Null items are ignored. The listener is attached before the request is sent, so a fast
     * response still reaches it.
     */
    public void bidOnAuctionItem(AuctionItemBean item){
        if(item == null){
            return;
        }

        bidBeforeCallback = replaceCallback(model.bidBeforeResult, bidBeforeCallback, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MarkBidRefreshResponse response = model.bidBeforeResult.get();
                if(response != null){
                    if(response.getResultCode() == 0){
                        // The response gets the tapped car's identity, so whatever consumes
                        // markBidResultEvent has the goods, venue and source type without a second
                        // lookup.
                        response.setGoodsId(item.getGoodsId());
                        response.setVenueId(item.getVenueId());
                        response.setAuctionStatus(item.getAuctionStatus());
                        response.setVehicleSourceType(item.getVehicleSourceType());

                        markBidResultEvent.setValue(response);
                    }else{
                        // A failure with an empty message is dropped with no feedback to the user.
                        if(! TextUtils.isEmpty(response.getResultMsg())){
                            toast(response.getResultMsg());
                        }

                    }
                }

                // The listener removes itself after the first change whatever the outcome,
                // including a null response, so each request is handled at most once.
                model.bidBeforeResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.requestBidBefore(item.getGoodsId(), item.getVenueId(), item.getVehicleSourceType());

    }

    public void markBidOnAuctionItem(AuctionItemBean item){
        if(item == null){
            return;
        }


        // Uses the same one-shot pattern on bidRefreshResult, but success opens the price dialog
        // instead of emitting an event, and auction status is not copied.
        bidPriceCallback = replaceCallback(model.bidRefreshResult, bidPriceCallback, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MarkBidRefreshResponse response = model.bidRefreshResult.get();
                if(response != null){
                    if(response.getResultCode() == 0){
                        response.setGoodsId(item.getGoodsId());
                        response.setVenueId(item.getVenueId());
                        response.setVehicleSourceType(item.getVehicleSourceType());

                        showBidDialog(BidTogetherViewModel.this, response);
                    }else{
                        if(! TextUtils.isEmpty(response.getResultMsg())){
                            toast(response.getResultMsg());
                        }

                    }
                }

                model.bidRefreshResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.requestMarkBidRefresh(item.getGoodsId(), item.getVenueId(), item.getVehicleSourceType());
    }

    public void markBidOnPackageItem(AuctionPackageItemBean item){
        if(item == null){
            return;
        }

        bidPriceCallback = replaceCallback(model.bidRefreshResult, bidPriceCallback, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MarkBidRefreshResponse response = model.bidRefreshResult.get();
                if(response != null) {
                    if (response.getResultCode() == 0) {
                        response.setGoodsId(item.getGoodsId());
                        response.setVenueId(item.getVenueId());
                        // Packages always use vehicle source type 0, both here and in the request.
                        response.setVehicleSourceType(0);

                        showBidDialog(BidTogetherViewModel.this, response);
                    }else{
                        if(! TextUtils.isEmpty(response.getResultMsg())){
                            toast(response.getResultMsg());
                        }

                    }
                }

                model.bidRefreshResult.removeOnPropertyChangedCallback(this);
            }
        });
        // Package ids are turned into strings with String.valueOf because the request takes
        // strings; for example, goods id 123 is sent as "123".
        model.requestMarkBidRefresh(String.valueOf(item.getGoodsId()), String.valueOf(item.getVenueId()), 0);
    }

    public void bidOnPackageItem(AuctionPackageItemBean item){
        if(item == null){
            return;
        }



        bidBeforeCallback = replaceCallback(model.bidBeforeResult, bidBeforeCallback, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MarkBidRefreshResponse response = model.bidBeforeResult.get();
                if(response != null){
                    if(response.getResultCode() == 0){
                        response.setGoodsId(item.getGoodsId());
                        response.setVenueId(item.getVenueId());
                        response.setAuctionStatus(item.getAuctionStatus());
                        response.setVehicleSourceType(0);

                        markBidResultEvent.setValue(response);

                    }else{
                        if(! TextUtils.isEmpty(response.getResultMsg())){
                            toast(response.getResultMsg());
                        }

                    }
                }

                model.bidBeforeResult.removeOnPropertyChangedCallback(this);
            }
        });
        // Mirrors markBidOnPackageItem's request, but against the bid-before endpoint, with source
        // type 0.
        model.requestBidBefore(String.valueOf(item.getGoodsId()), String.valueOf(item.getVenueId()), 0);
    }

    /**
     * Static helper that the anonymous listeners call with the outer instance to open the dialog.
     */
    static void showBidDialog(BidTogetherViewModel dispatcher, MarkBidRefreshResponse response){
        dispatcher.showMarkBidDialog(response);
    }

    /**
     * The response goes under "BID_VALIDATE_DATA", the key
     * MarkBidCustomPriceViewModel.restoreArguments reads. Showing the dialog needs a current
     * activity.
     */
    private void showMarkBidDialog(MarkBidRefreshResponse validateData){
        MarkBidPriceDialog dialog = new MarkBidPriceDialog();
        Bundle args = new Bundle();
        args.putSerializable("BID_VALIDATE_DATA", validateData);
        dialog.setArguments(args);
        dialog.setResultCallback(this::refreshAfterBid);
        dialog.showDialog(getActivity().getSupportFragmentManager());
    }

    /**
     * Runs as the dialog's result callback, so the list reloads after a bid.
     */
    private void refreshAfterBid(){
        loadList(true);
    }

    @Override
    public void onCarItemUnbound(AuctionCarItemViewModel itemViewModel) {
    }

    /**
     * The base handler runs first for every action. actionType 2 starts a bid and actionType 1
     * only logs a share click. Without login the user is sent to LoginActivity and nothing is
     * logged. For example, auctionType 3 takes the markBidOnAuctionItem path.
     */
    @Override
    public void handleCarAction(int actionType, AuctionItemBean data) {
        super.handleCarAction(actionType, data);
        if(actionType == 2){
            if (! UsedCarApplication.getInstance().getIsLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            if(data.getAuctionType() == 1 ||  data.getAuctionType() == 2){
                bidOnAuctionItem(data);
            }else{
                markBidOnAuctionItem(data);
            }

            // The bid click is logged right after the request is sent, whatever the outcome, with
            // page_source 2.
            HashMap<String, Object> traceParams = new HashMap<>();
            traceParams.put("page_source", 2);
            traceParams.put("auction_status", data.getAuctionStatus());
            traceParams.put("goods_id", data.getGoodsId());
            traceParams.put("venue_id", data.getVenueId());

            monitor(ShareEvents.BID_CLICK, traceParams);

        }else if(actionType == 1){
            monitor(ShareEvents.SHARE_CLICK);
        }
    }

    @Override
    public void handlePackageAction(int actionType, AuctionPackageItemBean data) {
        // Same branching as handleCarAction, routed to the package bid methods.
        super.handlePackageAction(actionType, data);
        if(actionType == 2){
            if (! UsedCarApplication.getInstance().getIsLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            if(data.getAuctionType() == 1 ||  data.getAuctionType() == 2){
                bidOnPackageItem(data);
            }else{
                markBidOnPackageItem(data);
            }

            HashMap<String, Object> traceParams = new HashMap<>();
            traceParams.put("page_source", 2);
            traceParams.put("auction_status", data.getAuctionStatus());
            traceParams.put("goods_id", data.getGoodsId());
            traceParams.put("venue_id", data.getVenueId());

            monitor(ShareEvents.BID_CLICK, traceParams);

        }else if(actionType == 1){
            monitor(ShareEvents.SHARE_CLICK);
        }
    }

    @Override
    public String getDetailSource(){
        // Produces "lastPageCode=" followed by the bid page code, which tags where the detail view
        // was opened from.
        return "lastPageCode=" + PageConstants.BID_PAGE_CODE;
    }
}
