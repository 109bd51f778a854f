/*
 * Paged list request for together bids; it reuses the shared list fields and only supplies the
 * endpoint path.
 */
package com.ixratia.usedcar.bid.request;

import com.ixratia.usedcar.auction.request.BaseAuctionListRequest;

/**
 * 我的一起拍接口
 */
public class MyBidTogetherRequest extends BaseAuctionListRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/auction/myBid/matchBid/listV2";
    }
}
