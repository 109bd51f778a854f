/*
 * Carries one auctioned vehicle listing as a flat mutable bean: identifiers and venue, display
 * texts, prices, three countdowns, status codes and nested lists of AuctionStatusBean,
 * AuctionItemButtonEntity and GoodsTag. Each getter returns its field as stored and each setter
 * overwrites it, with no validation, copying or cross-field logic. A raw value, its display
 * string, its label and its unit therefore agree only if whoever fills the bean sets them
 * together. BaseAuctionListResponse holds a list of these, and AuctionMixItemBean wraps one as its
 * carSourceInfo.
 */
package com.ixratia.usedcar.auction.data;

import com.ixratia.usedcar.home.bean.SaleLevelEntity;
import com.ixratia.usedcar.home.data.GoodsTag;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so adding or removing a field changes the
 * computed one; Java serialization also needs the SaleLevelEntity and every list and list element
 * held here to be serializable at run time.
 */
public class AuctionItemBean implements Serializable {
    /**
     * Primitive, so a bean that never had it set reads false, the same as an explicit false;
     * alreadyBidStr is kept separately and is not derived from this flag.
     */
    private boolean alreadyBid;/*是否已出价*/
    private String alreadyBidStr;/*已出价展示文案*/
    private String auctionStartTime;/*开拍时间*/
    /**
     * An int code that defaults to 0 when unset; nothing in this class ties it to the entries of
     * auctionStatusList or to statusTips, so all three must be filled consistently by the same
     * source.
     */
    private int auctionStatus;/*竞拍状态*/
    private List<AuctionStatusBean> auctionStatusList;
    private int auctionType;/*竞拍类型*/
    private String auctionTypeBgColor;/*竞拍类型背景色色值*/
    private String auctionTypeName;/*竞拍类型名称*/
    private List<AuctionItemButtonEntity> buttonList;/*按钮展示文案*/
    private String checkVehicleVideoUrl;/*查看车辆视频URL*/
    private int collectType;/*收藏类型*/
    /**
     * countDown, periodCountDown and startCountDown are three independent long snapshots that
     * default to 0; nothing in this class decreases them over time, so any ticking has to happen
     * outside the bean.
     */
    private long countDown;/*倒计时*/
    private String detailUrl;/*详情页*/
    private String goodsBriefInfo;/*商品精简介绍*/
    private String goodsId;/*商品ID*/
    private String goodsKeyInfo;/*商品关键信息*/
    private String goodsName;/*商品名称*/
    private String goodsPicUrl;/*商品图片*/
    private List<GoodsTag> goodsTagList;/*标签*/
    private String hidPriceDesc;/*暗拍出价描述信息*/
    /**
     * Boxed, unlike isInvalid, so it can hold null for "not provided"; unboxing the result of
     * isCollect() in an if or a boolean expression throws NullPointerException when it is null, so
     * compare with Boolean.TRUE or test for null first.
     */
    private Boolean isCollect;/*是否收藏*/
    private boolean isInvalid;/*是否失效*/
    private String latestBidLabel;/*最新出价标签*/
    private String latestBidLabelStr;/*最新出价标签展示文案*/
    private int latestBidLabelType;/*最新出价标签类型*/
    /**
     * Prices here and in startPrice and winBidPrice are strings, so comparing or adding them needs
     * parsing first; their units and display strings live in separate fields that are not updated
     * when a price is set.
     */
    private String latestBidPrice;/*最新出价*/
    private String latestBidPriceStr;/*最新出价展示文案*/
    private String latestBidUnit;/*最新出价单位*/
    private long periodCountDown;/*步长倒计时*/
    private SaleLevelEntity saleLevel;/*销售等级*/
    private long startCountDown;/*等待时间*/
    private String startPrice;/*起拍价*/
    private String startPriceLabel;/*起拍价标签*/
    private String startPriceStr;/*起始价展示文案*/
    private String startPriceUnit;/*起拍价单位*/
    private String statusTips;/*状态提示*/
    /**
     * Boxed like isCollect, so it may be null; assigning it to an int unboxes it and throws
     * NullPointerException in that case, and vehicleSourceTypeDesc is set independently.
     */
    private Integer vehicleSourceType;/*车源类型*/
    private String vehicleSourceTypeDesc;/*车源类型描述*/
    private String venueId;/*专场id*/
    private String venueName;/*专场名称*/
    /**
     * Stored as the reference passed to setVinList; getVinList returns that same list, so a caller
     * that adds or removes entries changes this bean as well.
     */
    private List<String> vinList;
    private String winBidPrice;/*成交价*/
    private String winBidPriceLabel;/*成交价标签*/
    private String winBidPriceUnit;/*成交价单位*/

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

    public String getCheckVehicleVideoUrl() {
        return checkVehicleVideoUrl;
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

    public String getGoodsBriefInfo() {
        return goodsBriefInfo;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsKeyInfo() {
        return goodsKeyInfo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    /**
     * Returns the GoodsTag list reference unchanged, so null means the field was never set, while
     * an empty list means it was set empty.
     */
    public List<GoodsTag> getGoodsTagList() {
        return goodsTagList;
    }

    public String getHidPriceDesc() {
        return hidPriceDesc;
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

    public String getLatestBidPriceStr() {
        return latestBidPriceStr;
    }

    public String getLatestBidUnit() {
        return latestBidUnit;
    }

    public long getPeriodCountDown() {
        return periodCountDown;
    }

    public SaleLevelEntity getSaleLevel() {
        return saleLevel;
    }

    /**
     * Returns the value as last set; it is not adjusted for any time that has passed since the
     * bean was filled.
     */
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

    public Integer getVehicleSourceType() {
        return vehicleSourceType;
    }

    public String getVehicleSourceTypeDesc() {
        return vehicleSourceTypeDesc;
    }

    public String getVenueId() {
        return venueId;
    }

    public String getVenueName() {
        return venueName;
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

    /**
     * Returns the boxed field directly, so the result is null whenever setCollect was never called
     * or was passed null.
     */
    public Boolean isCollect() {
        return isCollect;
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

    public void setAuctionTypeName(String auctionTypeName) {
        this.auctionTypeName = auctionTypeName;
    }

    public void setButtonList(List<AuctionItemButtonEntity> buttonList) {
        this.buttonList = buttonList;
    }

    public void setCheckVehicleVideoUrl(String checkVehicleVideoUrl) {
        this.checkVehicleVideoUrl = checkVehicleVideoUrl;
    }

    /**
     * Writes the isCollect field even though the method is named setCollect; passing null puts the
     * bean back into the unset state.
     */
    public void setCollect(Boolean collect) {
        isCollect = collect;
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

    public void setGoodsBriefInfo(String goodsBriefInfo) {
        this.goodsBriefInfo = goodsBriefInfo;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsKeyInfo(String goodsKeyInfo) {
        this.goodsKeyInfo = goodsKeyInfo;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
    }

    public void setGoodsTagList(List<GoodsTag> goodsTagList) {
        this.goodsTagList = goodsTagList;
    }

    public void setHidPriceDesc(String hidPriceDesc) {
        this.hidPriceDesc = hidPriceDesc;
    }

    /**
     * Writes isInvalid; because that field is primitive there is no unset state, so a bean that
     * never passed through here reads as not invalid.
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

    public void setLatestBidPriceStr(String latestBidPriceStr) {
        this.latestBidPriceStr = latestBidPriceStr;
    }

    public void setLatestBidUnit(String latestBidUnit) {
        this.latestBidUnit = latestBidUnit;
    }

    public void setPeriodCountDown(long periodCountDown) {
        this.periodCountDown = periodCountDown;
    }

    public void setSaleLevel(SaleLevelEntity saleLevel) {
        this.saleLevel = saleLevel;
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

    public void setVehicleSourceType(Integer vehicleSourceType) {
        this.vehicleSourceType = vehicleSourceType;
    }

    public void setVehicleSourceTypeDesc(String vehicleSourceTypeDesc) {
        this.vehicleSourceTypeDesc = vehicleSourceTypeDesc;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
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
