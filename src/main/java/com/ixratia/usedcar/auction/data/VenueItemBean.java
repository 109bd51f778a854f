/*
 * Serializable data holder for one auction venue entry, shaped like PackageItemBean but with extra
 * text and type-display fields. Every accessor only stores or returns a field, with no validation
 * or derived values. The type id and its name, background color and description arrive as separate
 * fields, and nothing here maps one to the others.
 */
package com.ixratia.usedcar.auction.data;

import java.io.Serializable;
import java.util.List;

public class VenueItemBean implements Serializable {
    private String venueName;
    private String venueDesc;
    /**
     * The count and its display string are independent, and setting one leaves the other
     * unchanged.
     */
    private int vehicleCount;
    private String vehicleCountStr;
    private String venueDetailDesc;
    /**
     * Flag and display text are separate fields, so a caller that updates one must update the
     * other.
     */
    private boolean alreadyBid;
    private String alreadyBidStr;
    /**
     * Kept as a String, unlike the long venue id in PackageItemBean, so comparing the two requires
     * converting one side.
     */
    private String venueId;
    private int auctionStatus;
    /**
     * The numeric type and the name, color and description strings below are stored independently,
     * so nothing stops them describing different types.
     */
    private int auctionType;
    private String auctionTypeName;
    /**
     * Held as raw text, and nothing here parses or checks it as a color.
     */
    private String auctionTypeBgColor;
    private String auctionTypeDesc;
    /**
     * Three countdown values are stored as given, with no unit fixed and nothing here decrementing
     * them.
     */
    private long countDown;
    private long startCountDown;
    /**
     * A third countdown that PackageItemBean does not carry.
     */
    private long periodCountDown;
    private String detailUrl;
    private String auctionStartTime;
    /**
     * Both lists are kept by reference and are null until set, so readers must handle a missing
     * list.
     */
    private List<String> picList;
    private List<AuctionStatusBean> auctionStatusList;

    public boolean getAlreadyBid() {
        return alreadyBid;
    }

    public String getAlreadyBidStr() {
        return alreadyBidStr;
    }

    public String getAuctionStartTime() {
        return auctionStartTime;
    }

    public int getAuctionStatus() {
        return auctionStatus;
    }

    public List<AuctionStatusBean> getAuctionStatusList() {
        return auctionStatusList;
    }

    public int getAuctionType() {
        return auctionType;
    }

    public String getAuctionTypeBgColor() {
        return auctionTypeBgColor;
    }

    public String getAuctionTypeDesc() {
        return auctionTypeDesc;
    }

    public String getAuctionTypeName() {
        return auctionTypeName;
    }

    public long getCountDown() {
        return countDown;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public long getPeriodCountDown() {
        return periodCountDown;
    }

    public List<String> getPicList() {
        return picList;
    }

    public long getStartCountDown() {
        return startCountDown;
    }

    public int getVehicleCount() {
        return vehicleCount;
    }

    public String getVehicleCountStr() {
        return vehicleCountStr;
    }

    public String getVenueDesc() {
        return venueDesc;
    }

    public String getVenueDetailDesc() {
        return venueDetailDesc;
    }

    public String getVenueId() {
        return venueId;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setAlreadyBid(boolean alreadyBid) {
        this.alreadyBid = alreadyBid;
    }

    public void setAlreadyBidStr(String alreadyBidStr) {
        this.alreadyBidStr = alreadyBidStr;
    }

    public void setAuctionStartTime(String auctionStartTime) {
        this.auctionStartTime = auctionStartTime;
    }

    public void setAuctionStatus(int auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public void setAuctionStatusList(List<AuctionStatusBean> auctionStatusList) {
        this.auctionStatusList = auctionStatusList;
    }

    public void setAuctionType(int auctionType) {
        this.auctionType = auctionType;
    }

    public void setAuctionTypeBgColor(String auctionTypeBgColor) {
        this.auctionTypeBgColor = auctionTypeBgColor;
    }

    public void setAuctionTypeDesc(String auctionTypeDesc) {
        this.auctionTypeDesc = auctionTypeDesc;
    }

    public void setAuctionTypeName(String auctionTypeName) {
        this.auctionTypeName = auctionTypeName;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setPeriodCountDown(long periodCountDown) {
        this.periodCountDown = periodCountDown;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setStartCountDown(long startCountDown) {
        this.startCountDown = startCountDown;
    }

    public void setVehicleCount(int vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    public void setVehicleCountStr(String vehicleCountStr) {
        this.vehicleCountStr = vehicleCountStr;
    }

    public void setVenueDesc(String venueDesc) {
        this.venueDesc = venueDesc;
    }

    public void setVenueDetailDesc(String venueDetailDesc) {
        this.venueDetailDesc = venueDetailDesc;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }
}
