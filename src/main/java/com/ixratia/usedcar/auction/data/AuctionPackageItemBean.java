/*
 * Carries one auction package entry as a flat mutable bean: package and venue identifiers, display
 * texts, prices and units as strings, three countdowns, a vehicle count, picList and vinList
 * string lists, and nested AuctionStatusBean and AuctionItemButtonEntity lists. It shares many
 * fields with AuctionItemBean, adds package names, venue descriptions, a vehicle count and
 * auctionTypeDesc, and has no isCollect or vehicle source fields. Each getter returns its field as
 * stored and each setter overwrites it, with no validation or copying. AuctionMixItemBean holds
 * one of these as its packageInfo.
 */
package com.ixratia.usedcar.auction.data;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so adding or removing a field changes the
 * computed one; the held lists and their elements must also be serializable for Java serialization
 * to succeed.
 */
public class AuctionPackageItemBean implements Serializable {
    private boolean alreadyBid;// 是否已出价
    private String alreadyBidStr;
    private String auctionStartTime;
    /**
     * An int code that defaults to 0 when unset; nothing here links it to auctionStatusList or
     * statusTips, so the same source has to fill all three consistently.
     */
    private int auctionStatus;
    private List<AuctionStatusBean> auctionStatusList;
    private int auctionType;
    private String auctionTypeBgColor;
    /**
     * Present here but not in AuctionItemBean; it is a separate string from auctionTypeName and
     * auctionTypeBgColor, and setting auctionType updates none of them.
     */
    private String auctionTypeDesc;
    private String auctionTypeName;// 竞拍类型名称
    private List<AuctionItemButtonEntity> buttonList;// 按钮展示文案
    /**
     * Unlike AuctionItemBean, there is no boxed isCollect alongside it, so this int is the only
     * collect-related field here; it defaults to 0 when unset.
     */
    private int collectType;
    /**
     * countDown, periodCountDown and startCountDown are independent long snapshots that default to
     * 0; nothing in this class decreases them, so any countdown display must tick outside the
     * bean.
     */
    private long countDown;
    private String detailUrl;
    private String goodsId;
    /**
     * Primitive, so a bean that was never set reads false, with no separate unset state.
     */
    private boolean isInvalid;// 是否失效
    private String latestBidLabel;// 最新出价标签
    private String latestBidLabelStr;// 最新出价标签展示文案
    private int latestBidLabelType;// 最新出价标签类型
    /**
     * Kept as a string, like startPrice and winBidPrice, so arithmetic needs parsing; the matching
     * unit and label fields are not touched when this one is set.
     */
    private String latestBidPrice;// 最新出价
    private String latestBidUnit;// 最新出价单位
    private String packageId;// 方案id
    private String packageName;// 方案名称
    private long periodCountDown;// 步长倒计时
    /**
     * Stored and returned as the same reference, so a caller that edits the list from getPicList
     * changes this bean; it may be null if never set.
     */
    private List<String> picList;
    private long startCountDown;// 等待时间
    private String startPrice;// 起拍价
    private String startPriceLabel;// 起拍价标签
    private String startPriceStr;// 起始价展示文案
    private String startPriceUnit;// 起拍价单位
    private String statusTips;// 状态提示
    /**
     * Not linked to vehicleCountStr: for example, setVehicleCount(3) leaves vehicleCountStr
     * holding whatever text was last set, so code that shows the string and code that reads the
     * int can disagree unless both are filled together.
     */
    private int vehicleCount;// 车源数量
    private String vehicleCountStr;// 车源数量展示文案
    private String venueDesc;// 专场展示文案
    private String venueDetailDesc;// 专场详细展示文案
    private String venueId;// 专场id
    /**
     * Its size is not checked against vehicleCount, so a package with vehicleCount 3 may hold any
     * number of entries here, and getVinList returns the stored reference.
     */
    private List<String> vinList;
    private String winBidPrice;// 成交价
    private String winBidPriceLabel;// 成交价标签
    private String winBidPriceUnit;// 成交价单位

    /**
     * Reads the primitive flag, so an unset bean gives false; alreadyBidStr is a separate text and
     * is not derived from it.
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

    /**
     * Returns the button list as stored, possibly null or empty, with no ordering or filtering
     * applied here.
     */
    public List<AuctionItemButtonEntity> getButtonList() {
        return buttonList;
    }

    public int getCollectType() {
        return collectType;
    }

    public long getCountDown() {
        return countDown;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getLatestBidLabel() {
        return latestBidLabel;
    }

    public String getLatestBidLabelStr() {
        return latestBidLabelStr;
    }

    public int getLatestBidLabelType() {
        return latestBidLabelType;
    }

    public String getLatestBidPrice() {
        return latestBidPrice;
    }

    public String getLatestBidUnit() {
        return latestBidUnit;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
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

    public String getStartPrice() {
        return startPrice;
    }

    public String getStartPriceLabel() {
        return startPriceLabel;
    }

    public String getStartPriceStr() {
        return startPriceStr;
    }

    public String getStartPriceUnit() {
        return startPriceUnit;
    }

    public String getStatusTips() {
        return statusTips;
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

    public List<String> getVinList() {
        return vinList;
    }

    public String getWinBidPrice() {
        return winBidPrice;
    }

    public String getWinBidPriceLabel() {
        return winBidPriceLabel;
    }

    public String getWinBidPriceUnit() {
        return winBidPriceUnit;
    }

    public boolean isInvalid() {
        return isInvalid;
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

    public void setButtonList(List<AuctionItemButtonEntity> buttonList) {
        this.buttonList = buttonList;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Writes isInvalid under the property name invalid; as the field is primitive, there is no way
     * to return it to an unset state.
     */
    public void setInvalid(boolean invalid) {
        isInvalid = invalid;
    }

    public void setLatestBidLabel(String latestBidLabel) {
        this.latestBidLabel = latestBidLabel;
    }

    public void setLatestBidLabelStr(String latestBidLabelStr) {
        this.latestBidLabelStr = latestBidLabelStr;
    }

    public void setLatestBidLabelType(int latestBidLabelType) {
        this.latestBidLabelType = latestBidLabelType;
    }

    public void setLatestBidPrice(String latestBidPrice) {
        this.latestBidPrice = latestBidPrice;
    }

    public void setLatestBidUnit(String latestBidUnit) {
        this.latestBidUnit = latestBidUnit;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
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

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartPriceLabel(String startPriceLabel) {
        this.startPriceLabel = startPriceLabel;
    }

    public void setStartPriceStr(String startPriceStr) {
        this.startPriceStr = startPriceStr;
    }

    public void setStartPriceUnit(String startPriceUnit) {
        this.startPriceUnit = startPriceUnit;
    }

    public void setStatusTips(String statusTips) {
        this.statusTips = statusTips;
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

    public void setVinList(List<String> vinList) {
        this.vinList = vinList;
    }

    public void setWinBidPrice(String winBidPrice) {
        this.winBidPrice = winBidPrice;
    }

    public void setWinBidPriceLabel(String winBidPriceLabel) {
        this.winBidPriceLabel = winBidPriceLabel;
    }

    public void setWinBidPriceUnit(String winBidPriceUnit) {
        this.winBidPriceUnit = winBidPriceUnit;
    }
}
