/*
 * Serializable data holder for one auction package entry: its ids, name, vehicle count, bid flag,
 * status, countdowns, detail link, start time, pictures and status list. Every accessor only
 * stores or returns a field, so nothing is checked or derived. Lists are kept by reference, so
 * changes a caller makes to a list it passed in, or got back, show up in the bean.
 */
package com.ixratia.usedcar.auction.data;

import java.io.Serializable;
import java.util.List;

public class PackageItemBean implements Serializable {
    private long packageId;
    private String packageName;
    /**
     * The numeric count and its display string are set separately, and neither setter updates the
     * other, so the two can disagree.
     */
    private int vehicleCount;
    private String vehicleCountStr;
    /**
     * The flag and its display text are also independent fields that the caller must keep in step.
     */
    private boolean alreadyBid;
    private String alreadyBidStr;
    /**
     * Stored as a long here, while VenueItemBean keeps its venue id as a String, so matching a
     * package to a venue needs a conversion.
     */
    private long venueId;
    private int auctionStatus;
    /**
     * Both countdowns are plain stored values: nothing in this class decrements them, and no unit
     * is fixed here.
     */
    private long countDown;
    private long startCountDown;
    private String detailUrl;
    private String auctionStartTime;
    /**
     * May be null until its setter runs, because no list is created by default.
     */
    private List<String> picList;
    private List<AuctionStatusBean> auctionStatusList;

    /**
     * The boolean getter uses the get prefix rather than is, and code that looks it up by name
     * must use getAlreadyBid.
     */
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

    public long getCountDown() {
        return countDown;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public long getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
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

    public long getVenueId() {
        return venueId;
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

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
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

    public void setVenueId(long venueId) {
        this.venueId = venueId;
    }
}
