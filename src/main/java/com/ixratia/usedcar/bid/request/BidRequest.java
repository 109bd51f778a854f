/*
 * Request for placing a bid. It carries the goods and venue ids, the bid nature, the bid price,
 * the vehicle source type and a range-check flag, and it names the auction bid endpoint through
 * getURLAction.
 */
package com.ixratia.usedcar.bid.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class BidRequest extends BaseRequest {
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
     * 出价金额
     **/
    private String bidPrice;
    /**
     * 车源类型
     **/
    private Integer vehicleSourceType;

    /**
     * 是否检查竞价合法性
     **/
    private boolean checkRange;

    /**
     * bidNature is a primitive int, so it reads 0 until set, while vehicleSourceType is an Integer
     * and stays null until set.
     */
    public int getBidNature() {
        return bidNature;
    }

    /**
     * The price is held as a String exactly as set; this class does no parsing or range check.
     */
    public String getBidPrice() {
        return bidPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    /**
     * This relative path is the plain auction bid endpoint, which is separate from the lane bid
     * path in MarkBidRequest.
     */
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/auction/bid";
    }

    public Integer getVehicleSourceType() {
        return vehicleSourceType;
    }

    public String getVenueId() {
        return venueId;
    }

    /**
     * This is false unless setCheckRange(true) is called.
     */
    public boolean isCheckRange() {
        return checkRange;
    }

    public void setBidNature(int bidNature) {
        this.bidNature = bidNature;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setCheckRange(boolean checkRange) {
        this.checkRange = checkRange;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setVehicleSourceType(Integer vehicleSourceType) {
        this.vehicleSourceType = vehicleSourceType;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }
}
