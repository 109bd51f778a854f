/*
 * Sends a direct bid and loads pre-bid data for the bid input dialog. Each result lands in its own
 * observable field for observers to read. A field is set only when the response carries content,
 * so errors leave the previous value unchanged.
 */
package com.ixratia.usedcar.bid.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.bid.data.BidResponseEntity;
import com.ixratia.usedcar.bid.data.MarkBidRefreshResponse;
import com.ixratia.usedcar.bid.request.BidBeforeRequest;
import com.ixratia.usedcar.bid.request.BidRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

/**
 * Model for bid input dialog.
 */
public class BidInputModel extends BaseModel {

    public ObservableField<BidResponseEntity> bidResult = new ObservableField<>();
    public ObservableField<MarkBidRefreshResponse> bidBeforeResult = new ObservableField<>();

    /**
     * Price, ids, bid nature and the checkRange flag are sent as given; only the source type is
     * optional, and it is dropped when null or 0.
     */
    public void submitBid(String bidPrice, String goodsId, String venueId,
                          int bidNature, boolean checkRange, Integer vehicleSourceType) {
        BidRequest request = new BidRequest();
        request.setBidPrice(bidPrice);
        request.setGoodsId(goodsId);
        request.setVenueId(venueId);
        request.setBidNature(bidNature);
        request.setCheckRange(checkRange);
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

    /**
     * Unlike the pre-bid calls in the list models, this call sends only the goods and venue ids,
     * with no source type.
     */
    public void loadBidBefore(String goodsId, String venueId) {
        BidBeforeRequest request = new BidBeforeRequest();
        request.setGoodsId(goodsId);
        request.setVenueId(venueId);
        ApiHelper.send(request, new ResponseCallback<Response<MarkBidRefreshResponse>>(this) {
            @Override
            public void success(Response<MarkBidRefreshResponse> response) {
                if (response != null && response.getContent() != null) {
                    bidBeforeResult.set(response.getContent());
                }
            }
        });
    }
}
