/*
 * Serializable response bean for an auction refresh, carrying a per-item status list, the overall
 * auction status code, a countdown value and the start price split into text value, label and unit
 * strings.
 */
package com.ixratia.usedcar.common.bean;

import com.ixratia.usedcar.auction.data.AuctionStatusBean;

import java.io.Serializable;
import java.util.List;

public class AuctionRefreshResponse implements Serializable {
    private List<AuctionStatusBean> auctionStatusList;
    /**
     * Countdown held as a long; this class does not interpret its unit.
     */
    private long countDown;
    private int auctionStatus;
    private String startPriceUnit;
    private String startPriceLabel;
    /**
     * The price is kept as display text with separate label and unit, so no arithmetic is done on
     * it in this class.
     */
    private String startPrice;

    public int getAuctionStatus() {
        return auctionStatus;
    }

    public List<AuctionStatusBean> getAuctionStatusList() {
        return auctionStatusList;
    }

    public long getCountDown() {
        return countDown;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getStartPriceLabel() {
        return startPriceLabel;
    }

    public String getStartPriceUnit() {
        return startPriceUnit;
    }

    public void setAuctionStatus(int auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public void setAuctionStatusList(List<AuctionStatusBean> auctionStatusList) {
        this.auctionStatusList = auctionStatusList;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartPriceLabel(String startPriceLabel) {
        this.startPriceLabel = startPriceLabel;
    }

    public void setStartPriceUnit(String startPriceUnit) {
        this.startPriceUnit = startPriceUnit;
    }
}
