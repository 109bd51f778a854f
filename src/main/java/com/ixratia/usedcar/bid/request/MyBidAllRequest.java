/*
 * Paged list request for the all-bids list. It adds an auction status filter list and a bid-time
 * sort mode to the shared list request fields.
 */
package com.ixratia.usedcar.bid.request;

import com.ixratia.usedcar.auction.request.BaseAuctionListRequest;

import java.util.List;

/**
 * 全部竞价接口
 */
public class MyBidAllRequest extends BaseAuctionListRequest {
    /**
     * 拍品状态
     **/
    private List<Integer> auctionStatusList;

    /**
     * 出价时间排序方式
     **/
    private int bidTime;

    public List<Integer> getAuctionStatusList() {
        return auctionStatusList;
    }

    /**
     * bidTime holds a sort mode rather than a time value, and as an int it reads 0 until set.
     */
    public int getBidTime() {
        return bidTime;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/auction/myBid/allBid/listV2";
    }

    /**
     * The list is stored by reference without a copy, and null is accepted.
     */
    public void setAuctionStatusList(List<Integer> auctionStatusList) {
        this.auctionStatusList = auctionStatusList;
    }

    public void setBidTime(int bidTime) {
        this.bidTime = bidTime;
    }
}
