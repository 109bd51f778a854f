/*
 * Submits a custom mark-up or buyout bid and publishes the server's reply in bidResult when it has
 * content.
 */
package com.ixratia.usedcar.bid.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.bid.data.BidResponseEntity;
import com.ixratia.usedcar.bid.request.MarkBidRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

/**
 * Model for mark bid custom price page.
 */
public class MarkBidCustomPriceModel extends BaseModel {

    public ObservableField<BidResponseEntity> bidResult = new ObservableField<>();

    public void submitMarkBid(String latestBidPrice, String markupPrice,
                              String goodsId, String venueId, int bidNature,
                              Integer vehicleSourceType, int markType) {
        MarkBidRequest request = new MarkBidRequest();
        // markType picks the price fields. A value of 1 sends markupPrice plus latestBidPrice. Any
        // other value sends latestBidPrice as the buyout price and drops markupPrice; for example,
        // markType 2 with latestBidPrice "50000" sends only a buyout price of "50000".
        if (markType == 1) {
            // 加价
            request.setMarkupPrice(markupPrice);
            request.setLatestBidPrice(latestBidPrice);
        } else {
            // 一口价
            request.setBuyoutPrice(latestBidPrice);
        }
        request.setGoodsId(goodsId);
        request.setVenueId(venueId);
        request.setBidNature(bidNature);
        // A source type of null or 0 is omitted.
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
}
