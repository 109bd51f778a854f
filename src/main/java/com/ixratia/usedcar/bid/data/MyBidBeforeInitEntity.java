package com.ixratia.usedcar.bid.data;

import java.io.Serializable;
import java.util.List;

/**
 * A serializable result for the bid screen's first load. It holds the auction status options, the
 * bid time options and whether a matching bid exists. A flag marks a failed request. The lists
 * stay null until their setters are called.
 */
public class MyBidBeforeInitEntity implements Serializable {

    public MyBidBeforeInitEntity(){

    }

    /**
     * Gives a result that carries only the failure flag, with both lists null and hasMatchBid
     * false.
     */
    public MyBidBeforeInitEntity(boolean isRequestFail){
        this.isRequestFail = isRequestFail;
    }

    /**
     * The getter is isRequestFail() and the setter is setRequestFail(), with no "is" prefix on the
     * setter.
     */
    private boolean isRequestFail; //是否请求失败

    private List<AuctionStatusItemEntity> auctionStatusList;

    private List<BidTimeItemEntity> bidTimeList;

    /**
     * Defaults to false until set.
     */
    private boolean hasMatchBid;

    public List<AuctionStatusItemEntity> getAuctionStatusList() {
        return auctionStatusList;
    }

    public List<BidTimeItemEntity> getBidTimeList() {
        return bidTimeList;
    }

    public boolean isHasMatchBid() {
        return hasMatchBid;
    }

    public boolean isRequestFail() {
        return isRequestFail;
    }

    public void setAuctionStatusList(List<AuctionStatusItemEntity> auctionStatusList) {
        this.auctionStatusList = auctionStatusList;
    }

    public void setBidTimeList(List<BidTimeItemEntity> bidTimeList) {
        this.bidTimeList = bidTimeList;
    }

    public void setHasMatchBid(boolean hasMatchBid) {
        this.hasMatchBid = hasMatchBid;
    }

    public void setRequestFail(boolean requestFail) {
        isRequestFail = requestFail;
    }
}
