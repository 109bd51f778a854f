/*
 * Backs the bid-together list with the same shape as the all-bids model, but without filters. The
 * list flow gets a MyBidTogetherRequest, and two extra calls fetch pre-bid and refresh data for
 * one vehicle into observable fields. Each field changes only when a response succeeds with
 * content.
 */
package com.ixratia.usedcar.bid.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.auction.models.BaseAuctionListModel;
import com.ixratia.usedcar.bid.data.MarkBidRefreshResponse;
import com.ixratia.usedcar.bid.request.BidBeforeRequest;
import com.ixratia.usedcar.bid.request.MarkBidRefreshRequest;
import com.ixratia.usedcar.bid.request.MyBidTogetherRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

/**
 * Model for 我的出价 - 一起拍 tab.
 */
public class BidTogetherModel extends BaseAuctionListModel {

    public ObservableField<MarkBidRefreshResponse> bidBeforeResult = new ObservableField<>();
    public ObservableField<MarkBidRefreshResponse> bidRefreshResult = new ObservableField<>();

    @Override
    protected MyBidTogetherRequest createRequest() {
        // The request is created once and cached in the inherited field, then cast back to the
        // concrete type.
        if (request == null) {
            request = new MyBidTogetherRequest();
        }
        return (MyBidTogetherRequest) request;
    }

    @Override
    public boolean fillRequest(boolean isRefresh) {
        // There are no filters to copy, so the request goes out as created for both refresh and
        // load-more.
        return true;
    }

    public void requestBidBefore(String goodsId, String venueId, Integer vehicleSourceType) {
        BidBeforeRequest beforeRequest = new BidBeforeRequest();
        beforeRequest.setGoodsId(goodsId);
        beforeRequest.setVenueId(venueId);
        // A source type of null or 0 is left off the request.
        if (vehicleSourceType != null && vehicleSourceType != 0) {
            beforeRequest.setVehicleSourceType(vehicleSourceType);
        }
        ApiHelper.send(beforeRequest, new ResponseCallback<Response<MarkBidRefreshResponse>>(this) {
            @Override
            public void success(Response<MarkBidRefreshResponse> response) {
                if (response != null && response.getContent() != null) {
                    bidBeforeResult.set(response.getContent());
                }
            }
        });
    }

    public void requestMarkBidRefresh(String goodsId, String venueId, Integer vehicleSourceType) {
        MarkBidRefreshRequest refreshRequest = new MarkBidRefreshRequest();
        refreshRequest.setGoodsId(goodsId);
        refreshRequest.setVenueId(venueId);
        if (vehicleSourceType != null && vehicleSourceType != 0) {
            refreshRequest.setVehicleSourceType(vehicleSourceType);
        }
        // Sent with refresh set to false, as in the all-bids model.
        refreshRequest.setRefresh(false);
        ApiHelper.send(refreshRequest, new ResponseCallback<Response<MarkBidRefreshResponse>>(this) {
            @Override
            public void success(Response<MarkBidRefreshResponse> response) {
                if (response != null && response.getContent() != null) {
                    // A failed call leaves the previous refresh result in place.
                    bidRefreshResult.set(response.getContent());
                }
            }
        });
    }
}
