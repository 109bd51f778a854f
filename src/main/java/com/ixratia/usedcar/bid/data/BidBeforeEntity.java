/*
 * A serializable holder for the result of a bid check. It carries auction state, a countdown, how
 * many bids remain, goods and venue ids, a result code with its message, and tip texts. Every
 * field is a plain value set and read through matching accessors. isValidateSuccess is the only
 * derived value.
 */
package com.ixratia.usedcar.bid.data;

import java.io.Serializable;

public class BidBeforeEntity implements Serializable {

    private int auctionStatus;
    /**
     * The annotation has source retention, so it only marks the field for tooling. Nothing checks
     * it at run time, and setAuctionType accepts any int.
     */
    @BidItemButtonEnum
    private int auctionType;
    private String bidButtonName;
    private long bidCountDown;
    private int bidNature;
    private int bidResidualNum; //竞价次数
    private String goodsId; //商品id
    /**
     * Only a source-level marker. isValidateSuccess reads the raw int.
     */
    @BidResponseResultCodeEnum
    private int resultCode; //0 成功
    private String resultMsg;
    private String tips;
    private String tipsTitle;
    /**
     * A boxed Integer, so it can be null when no value was set, unlike the int fields, which
     * default to 0.
     */
    private Integer vehicleSourceType;
    private String venueId; //场次编号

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

    public String getGoodsId() {
        return goodsId;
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

    /**
     * True only for code 0; every other value counts as failure. A fresh object with no code set
     * also reports success, because int fields start at 0.
     */
    public boolean isValidateSuccess() {
        return resultCode == 0;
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

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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
