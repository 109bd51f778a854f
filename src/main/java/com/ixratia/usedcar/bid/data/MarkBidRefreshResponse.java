/*
 * A serializable response for refreshing a bid, carrying the same kind of state as BidBeforeEntity
 * plus more. The extra data covers bid step amounts, the latest bid's label, price, unit and time,
 * tip texts with a background colour, and display names. Private fields are reached through plain
 * getters and setters. The public fields from bidDesc to auctionTypeName have no accessors and are
 * read or written directly. None of the methods check or change values, and there is no helper
 * here that interprets resultCode.
 */
package com.ixratia.usedcar.bid.data;

import java.io.Serializable;
import java.util.List;

public class MarkBidRefreshResponse implements Serializable{

    private int  auctionStatus;
    private int auctionType;
    private String bidButtonName;
    private long bidCountDown;
    private int bidNature;
    private int bidResidualNum;
    /**
     * Null until set. The setter stores the given list reference as is, so later changes to that
     * list show through the getter.
     */
    private List<Integer> bidStepList;
    private String bidTips;
    /**
     * Kept as raw text. Nothing in this class parses or validates it.
     */
    private String bidTipsBgColor;
    private String goodsId;
    private String latestBidLabel;
    /**
     * The price is a String, so no arithmetic or rounding happens here. Price and unit are
     * separate fields for display.
     */
    private String latestBidPrice;
    private String latestBidUnit;

    /**
     * A bare int with no marker annotation and no success helper, so callers decide what each code
     * means.
     */
    private int resultCode;
    private String resultMsg;

    private String tips;
    private String tipsTitle;
    /**
     * Boxed, so null means no value was set; the int fields fall back to 0.
     */
    private Integer vehicleSourceType;
    private String venueId;
    /**
     * These fields are public and have no getters or setters, so any code can change them
     * directly.
     */
    public String bidDesc;
    public String venueName;
    public String bidName;
    public String bidNameType;
    public String bidTipsType;
    public String markupPrice;
    public String latestBidTime;
    /**
     * Defaults to false. It is kept separately from alreadyBidStr, and nothing here keeps the two
     * in step.
     */
    public boolean alreadyBid;
    public String alreadyBidStr;
    public String auctionTypeName;

    public int getAuctionStatus() {
        return auctionStatus;
    }

    public int getAuctionType() {
        return auctionType;
    }

    public String getBidButtonName() {
        return bidButtonName;
    }

    public long getBidCountDown() {
        return bidCountDown;
    }

    public int getBidNature() {
        return bidNature;
    }

    public int getBidResidualNum() {
        return bidResidualNum;
    }

    public List<Integer> getBidStepList() {
        return bidStepList;
    }

    public String getBidTips() {
        return bidTips;
    }

    public String getBidTipsBgColor() {
        return bidTipsBgColor;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getLatestBidLabel() {
        return latestBidLabel;
    }

    public String getLatestBidPrice() {
        return latestBidPrice;
    }

    public String getLatestBidUnit() {
        return latestBidUnit;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getTips() {
        return tips;
    }

    public String getTipsTitle() {
        return tipsTitle;
    }

    public Integer getVehicleSourceType() {
        return vehicleSourceType;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setAuctionStatus(int auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public void setAuctionType(int auctionType) {
        this.auctionType = auctionType;
    }

    public void setBidButtonName(String bidButtonName) {
        this.bidButtonName = bidButtonName;
    }

    public void setBidCountDown(long bidCountDown) {
        this.bidCountDown = bidCountDown;
    }

    public void setBidNature(int bidNature) {
        this.bidNature = bidNature;
    }

    public void setBidResidualNum(int bidResidualNum) {
        this.bidResidualNum = bidResidualNum;
    }

    public void setBidStepList(List<Integer> bidStepList) {
        this.bidStepList = bidStepList;
    }

    public void setBidTips(String bidTips) {
        this.bidTips = bidTips;
    }

    public void setBidTipsBgColor(String bidTipsBgColor) {
        this.bidTipsBgColor = bidTipsBgColor;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setLatestBidLabel(String latestBidLabel) {
        this.latestBidLabel = latestBidLabel;
    }

    public void setLatestBidPrice(String latestBidPrice) {
        this.latestBidPrice = latestBidPrice;
    }

    public void setLatestBidUnit(String latestBidUnit) {
        this.latestBidUnit = latestBidUnit;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTipsTitle(String tipsTitle) {
        this.tipsTitle = tipsTitle;
    }

    public void setVehicleSourceType(Integer vehicleSourceType) {
        this.vehicleSourceType = vehicleSourceType;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }
}
