/*
 * Describes the request for the bid detail of one car or package, with goods, venue and two
 * optional type filters. It offers setters only; reading the fields is left to BaseRequest.
 */
package com.ixratia.usedcar.bid.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 单辆车（或套餐）的竞拍详情；车源类型为空时不传
 */
public class BidDetailRequest extends BaseRequest {
    private String goodsId;
    private String venueId;
    private Integer vehicleSourceType;
    /**
     * A boxed Integer like vehicleSourceType, so it stays null unless set.
     */
    private Integer auctionType;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/auction/bid/detail";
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

    public void setAuctionType(Integer auctionType) {
        this.auctionType = auctionType;
    }
}
