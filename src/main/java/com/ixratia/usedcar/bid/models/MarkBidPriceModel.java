/*
 * Serves the mark-up bid page with three independent requests: submit a mark-up bid, load the bid
 * detail, and refresh the bid state. Each writes its content to its own observable field
 * (bidResult, bidDetail or refreshResult) for the page to observe. Each leaves its field untouched
 * when the response fails or has no content. The three calls share no state in this model.
 */
package com.ixratia.usedcar.bid.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.bid.data.BidDetailEntity;
import com.ixratia.usedcar.bid.data.BidResponseEntity;
import com.ixratia.usedcar.bid.data.MarkBidRefreshResponse;
import com.ixratia.usedcar.bid.request.BidDetailRequest;
import com.ixratia.usedcar.bid.request.MarkBidRefreshRequest;
import com.ixratia.usedcar.bid.request.MarkBidRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

/**
 * Model for mark bid price page.
 */
public class MarkBidPriceModel extends BaseModel {

    public ObservableField<BidResponseEntity> bidResult = new ObservableField<>();
    public ObservableField<BidDetailEntity> bidDetail = new ObservableField<>();
    public ObservableField<MarkBidRefreshResponse> refreshResult = new ObservableField<>();

    public void submitMarkBid(String latestBidPrice, String markupPrice,
                              String goodsId, String venueId, int bidNature,
                              Integer vehicleSourceType) {
        // Unlike the custom-price model, this always sends both latestBidPrice and markupPrice;
        // there is no buyout branch.
        MarkBidRequest request = new MarkBidRequest();
        request.setLatestBidPrice(latestBidPrice);
        request.setMarkupPrice(markupPrice);
        request.setGoodsId(goodsId);
        request.setVenueId(venueId);
        request.setBidNature(bidNature);
        if (vehicleSourceType != null && vehicleSourceType != 0) {
            request.setVehicleSourceType(vehicleSourceType);
        }

        ApiHelper.send(request, new ResponseCallback<Response<BidResponseEntity>>(this) {
            @Override
            public void success(Response<BidResponseEntity> response) {
                if (response != null && response.getContent() != null) {
                    bidResult.set(response.getContent());
                }
            }
        });
    }

    public void loadBidDetail(String goodsId, String venueId, Integer vehicleSourceType, Integer auctionType) {
        BidDetailRequest request = new BidDetailRequest();
        request.setGoodsId(goodsId);
        request.setVenueId(venueId);
        if (vehicleSourceType != null && vehicleSourceType != 0) {
            request.setVehicleSourceType(vehicleSourceType);
        }
        // auctionType is set even when null, unlike the source type, which is dropped when it is
        // null or 0.
        request.setAuctionType(auctionType);

        ApiHelper.send(request, new ResponseCallback<Response<BidDetailEntity>>(this) {
            @Override
            public void success(Response<BidDetailEntity> response) {
                if (response != null && response.getContent() != null) {
                    bidDetail.set(response.getContent());
                }
            }
        });
    }

    public void refreshMarkBid(String goodsId, String venueId, Integer vehicleSourceType, int bidNature) {
        MarkBidRefreshRequest request = new MarkBidRefreshRequest();
        request.setGoodsId(goodsId);
        request.setVenueId(venueId);
        if (vehicleSourceType != null && vehicleSourceType != 0) {
            request.setVehicleSourceType(vehicleSourceType);
        }
        // Flags the call as a refresh, unlike the list models, which send false. It also asks for
        // no loading indicator, so the refresh runs without one.
        request.setRefresh(true);
        request.setShowLoading(false);
        // bidNature is passed through as given; this is the only refresh request in these models
        // that sends it.
        request.setBidNature(bidNature);

        ApiHelper.send(request, new ResponseCallback<Response<MarkBidRefreshResponse>>(this) {
            @Override
            public void success(Response<MarkBidRefreshResponse> response) {
                if (response != null && response.getContent() != null) {
                    // Observers receive the new refresh content only when the response has
                    // content.
                    refreshResult.set(response.getContent());
                }
            }
        });
    }
}
