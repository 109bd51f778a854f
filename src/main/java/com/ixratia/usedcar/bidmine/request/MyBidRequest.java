/*
 * List request for won bids; it differs from its base only in the endpoint path.
 */
package com.ixratia.usedcar.bidmine.request;

import com.ixratia.usedcar.auction.request.BaseAuctionListRequest;

public class MyBidRequest extends BaseAuctionListRequest {

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/auction/myWinBid/listV2";
    }
}
