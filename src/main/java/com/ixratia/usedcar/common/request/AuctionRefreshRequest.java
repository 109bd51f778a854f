/*
 * Request that names one auction list item by goods id, together with its venue id and vehicle
 * source type, and points at the auction item refresh endpoint.
 */
package com.ixratia.usedcar.common.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class AuctionRefreshRequest extends BaseRequest {

    private String goodsId;
    /**
     * Integer rather than int, so it stays null until a caller sets it.
     */
    private Integer vehicleSourceType;
    private String venueId;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/auction/listItem/refresh";
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getVehicleSourceType() {
        return vehicleSourceType;
    }

    public void setVehicleSourceType(Integer vehicleSourceType) {
        this.vehicleSourceType = vehicleSourceType;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }
}
