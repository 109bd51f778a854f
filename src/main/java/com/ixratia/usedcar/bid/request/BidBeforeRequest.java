/*
 * Describes the pre-bid check request: the relative action path plus the goods, venue and optional
 * vehicle source type. Sending and parsing the request are left to BaseRequest.
 */
package com.ixratia.usedcar.bid.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 出价前校验（列表、出价框刷新），应答为 MarkBidRefreshResponse
 */
public class BidBeforeRequest extends BaseRequest {

    /**
     * 拍品货主Id
     **/
    private String goodsId;
    /**
     * 拍卖会Id
     **/
    private String venueId;
    /**
     * 需要竞拍的车源类型，未设置时不传
     */
    private Integer vehicleSourceType;

    @Override
    public String getURLAction() {
        // Relative action path, used together with whatever base address BaseRequest supplies.
        return "resource/ucapi/app/auction/period/beforeBidValidate";
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getVenueId() {
        return venueId;
    }

    /**
     * Null unless a caller set a type.
     */
    public Integer getVehicleSourceType() {
        return vehicleSourceType;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public void setVehicleSourceType(Integer vehicleSourceType) {
        this.vehicleSourceType = vehicleSourceType;
    }
}
