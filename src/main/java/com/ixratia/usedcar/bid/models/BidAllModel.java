/*
 * Backs the all-bids list. The inherited list flow builds its request through createRequest and
 * fillRequest, which add the optional status and bid-time filters. Two extra calls fetch pre-bid
 * and refresh data for one vehicle and publish the content into observable fields for the UI. Each
 * field changes only on a successful response with content, so a failed call leaves the last value
 * in place.
 */
package com.ixratia.usedcar.bid.models;

import androidx.databinding.ObservableField;

import utils.ListUtils;

import com.ixratia.usedcar.auction.models.BaseAuctionListModel;
import com.ixratia.usedcar.bid.data.MarkBidRefreshResponse;
import com.ixratia.usedcar.bid.request.BidBeforeRequest;
import com.ixratia.usedcar.bid.request.MarkBidRefreshRequest;
import com.ixratia.usedcar.bid.request.MyBidAllRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import java.util.List;

/**
 * Model for 我的出价 - 全部出价 tab.
 */
public class BidAllModel extends BaseAuctionListModel {

    public ObservableField<MarkBidRefreshResponse> bidBeforeResult = new ObservableField<>();
    public ObservableField<MarkBidRefreshResponse> bidRefreshResult = new ObservableField<>();

    /**
     * These are optional filters; null, or an empty list, means the filter is not sent.
     */
    private List auctionStatusList;
    private Integer bidTime;

    @Override
    protected MyBidAllRequest createRequest() {
        // The request is created once and kept in the inherited field, so every page load reuses
        // the same object.
        if (request == null) {
            request = new MyBidAllRequest();
        }
        return (MyBidAllRequest) request;
    }

    public void setAuctionStatusList(List auctionStatusList) {
        this.auctionStatusList = auctionStatusList;
    }

    public void setBidTime(Integer bidTime) {
        this.bidTime = bidTime;
    }

    @Override
    public boolean fillRequest(boolean isRefresh) {
        // Each filter is copied only when present. Because the request object is reused, this step
        // overwrites earlier values but does not remove them.
        if (!ListUtils.isListEmpty(auctionStatusList)) {
            createRequest().setAuctionStatusList(auctionStatusList);
        }
        if (bidTime != null) {
            createRequest().setBidTime(bidTime);
        }
        // Returns true for both refresh and load-more; isRefresh is not consulted.
        return true;
    }

    public void requestBidBefore(String goodsId, String venueId, Integer vehicleSourceType) {
        BidBeforeRequest beforeRequest = new BidBeforeRequest();
        beforeRequest.setGoodsId(goodsId);
        beforeRequest.setVenueId(venueId);
        // Null and 0 are treated alike: in both cases the source type is left unset on the
        // request.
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
        // Sends refresh as false, whereas the mark-up bid page's refresh call sends true.
        refreshRequest.setRefresh(false);
        ApiHelper.send(refreshRequest, new ResponseCallback<Response<MarkBidRefreshResponse>>(this) {
            @Override
            public void success(Response<MarkBidRefreshResponse> response) {
                if (response != null && response.getContent() != null) {
                    // Only a response with content replaces the value that observers see.
                    bidRefreshResult.set(response.getContent());
                }
            }
        });
    }
}
