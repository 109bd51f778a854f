/*
 * Pre-bid validation request. It sends the goods and venue ids, the bid nature, the vehicle source
 * type and a refresh flag to the before-bid validate endpoint, and it lets callers turn off the
 * loading indicator for the call.
 */
package com.ixratia.usedcar.bid.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 竞价前验证接口
 */
public class MarkBidRefreshRequest extends BaseRequest {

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
     * 需要竞拍的车源类型
     */
    private Integer vehicleSourceType;
    /**
     * 刷新标识
     **/
    private boolean refresh;

    /**
     * 请求时是否需要显示loading
     **/
    private boolean showLoading = true;

    /**
     * This returns showLoading, which starts as true, so progress is requested unless
     * setShowLoading(false) is called before the request is used.
     */
    @Override
    public boolean showProgress() {
        return showLoading;
    }

    public int getBidNature() {
        return bidNature;
    }

    public String getGoodsId() {
        return goodsId;
    }

    /**
     * The getter uses a get prefix rather than is, and refresh reads false until set.
     */
    public boolean getRefresh() {
        return refresh;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/auction/period/beforeBidValidate";
    }

    /**
     * This is an Integer and stays null when unset, whereas bidNature as an int defaults to 0.
     */
    public Integer getVehicleSourceType() {
        return vehicleSourceType;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setBidNature(int bidNature) {
        this.bidNature = bidNature;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * This only affects what showProgress reports; it has no effect on the request fields.
     */
    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setVehicleSourceType(Integer vehicleSourceType) {
        this.vehicleSourceType = vehicleSourceType;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }
}
