/*
 * Request body for creating an order, sent by ConfirmOrderModel.createOrder as a POST to the
 * create action. It carries buyer type, order type, the goods list, optional group-order and
 * package ids, the source type, and an optional venue id.
 */
package com.ixratia.usedcar.createorder.request;

import com.ixratia.usedcar.base.http.BaseRequest;
import com.ixratia.usedcar.base.http.BaseRequestType;

import java.util.List;

/**
 * Description 创建订单
 */
public class CreateOrderRequest extends BaseRequest {

    /**
     * 购车人类型    customType  是  integer 0个人，1企业
     */
    private int customType;

    /**
     * 订单类型
     */
    private int orderType;

    /**
     * 需要购买的商品列表
     */
    private List<ConfirmOrderDetailRequest.VehicleWithCoupon>  goodsList;

    /**
     * 组团购订单id
     */
    private String groupOrderId;

    /**
     * 意向选车使用
     */
    private String packageId;

    /**
     * 订单来源(1云车,2我的收藏,3二手车内部推荐套餐,4触点车销推广,5首页推荐,
     * 6CRM推荐,7随心选,8人保续保,9渠道拉新页面活动,10购车狂欢节,11赠送卡券领购车优惠活动,12优惠套餐购车)
     */
    private int sourceType;

    /**
     *  场馆id
     */
    private String venueId;

    public int getCustomType() {
        return customType;
    }

    /**
     * Elements are typed as ConfirmOrderDetailRequest.VehicleWithCoupon, but the model passes a
     * raw List, so wrong element types would only show when the list is read.
     */
    public List<ConfirmOrderDetailRequest.VehicleWithCoupon> getGoodsList() {
        return goodsList;
    }

    public String getGroupOrderId() {
        return groupOrderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPackageId() {
        return packageId;
    }

    /**
     * Returns POST for every instance, so a value passed to setRequestType has no effect on this
     * method.
     */
    @Override
    public BaseRequestType getRequestType() {
        return BaseRequestType.POST;
    }

    public int getSourceType() {
        return sourceType;
    }

    @Override
    public String getURLAction() {
        // A relative action path; the base address comes from outside this class.
        return "resource/ucapi/app/order/create";
    }
    public String getVenueId() {
        return venueId;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    /**
     * Stores the caller's list reference, so later changes to that list change what this request
     * sends.
     */
    public void setGoodsList(List<ConfirmOrderDetailRequest.VehicleWithCoupon> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGroupOrderId(String groupOrderId) {
        this.groupOrderId = groupOrderId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }
}
