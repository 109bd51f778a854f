/*
 * Lane bid request. It sends the goods and venue ids, the bid nature and the vehicle source type,
 * together with the latest price, markup step and buyout price, to the lane bid endpoint. All
 * three prices are held as Strings.
 */
package com.ixratia.usedcar.bid.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 车位竞价接口
 */
public class MarkBidRequest extends BaseRequest {
    /**
     * 拍品货主Id
     **/
    private String goodsId;
    /**
     * 拍卖会Id
     **/
    private String venueId;
    /**
     * 竞价性质
     *
     * @see BidNatureEnum
     */
    private int bidNature;
    /**
     * 车源类型
     **/
    private Integer vehicleSourceType;

    /**
     * 最新价格
     **/
    private String latestBidPrice;

    /**
     * 加价幅度
     **/
    private String markupPrice;

    /**
     * 一口价
     **/
    private String buyoutPrice;

    /**
     * As a primitive this reads 0 until set, while the three price Strings and vehicleSourceType
     * stay null until set.
     */
    public int getBidNature() {
        return bidNature;
    }

    public String getBuyoutPrice() {
        return buyoutPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getLatestBidPrice() {
        return latestBidPrice;
    }

    public String getMarkupPrice() {
        return markupPrice;
    }

    /**
     * Lane bid endpoint, which is separate from the auction bid path that BidRequest uses.
     */
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/auction/lane/bid";
    }

    public Integer getVehicleSourceType() {
        return vehicleSourceType;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setBidNature(int bidNature) {
        this.bidNature = bidNature;
    }

    /**
     * No parsing or validation is done in this class; the buyout value is kept exactly as the
     * caller sets it, and the same holds for the latest and markup prices.
     */
    public void setBuyoutPrice(String buyoutPrice) {
        this.buyoutPrice = buyoutPrice;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setLatestBidPrice(String latestBidPrice) {
        this.latestBidPrice = latestBidPrice;
    }

    public void setMarkupPrice(String markupPrice) {
        this.markupPrice = markupPrice;
    }

    public void setVehicleSourceType(Integer vehicleSourceType) {
        this.vehicleSourceType = vehicleSourceType;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }
}
