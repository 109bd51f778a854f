/*
 * Data holder for the confirm-order page, filled from the response content that
 * ConfirmOrderModel.loadConfirmOrderDetail receives, on top of the amount fields inherited from
 * BaseOrderAmount. It carries buyer types, grouped goods, buy types, vehicles, group-buy state, a
 * result code and message, and the buyer's real-name verification data. It is a plain
 * getter/setter bean with no logic, so every value is exactly what the response or a caller put
 * in.
 */
package com.ixratia.usedcar.createorder.data;

import com.ixratia.usedcar.common.bean.BaseOrderAmount;
import com.ixratia.usedcar.createorder.bean.BuyTypeBean;
import com.ixratia.usedcar.createorder.bean.OrderGoodsType;
import com.ixratia.usedcar.createorder.bean.VehicleBean;
import com.ixratia.usedcar.createorder.bean.VehicleBuyerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 确认订单_请求详情
 */
public class ConfirmOrderDetail extends BaseOrderAmount {

    /**
     * Starts as an empty list, so the getter returns an empty list, not null, until a setter
     * stores something else.
     */
    private List<VehicleBuyerBean> customType = new ArrayList<>();
    /**
     * 需要支付的订金，只有某些特定的业务需要线上支付订金，并且是特定的渠道
     */
    private String needPayAmount;
    /**
     * 订单包含的商品类型列表、商品明细列表，按照商品类型分组
     */
    private List<OrderGoodsType> orderGoodsType = new ArrayList<>();
    /**
     * 购买类型列表
     */
    private List<BuyTypeBean> orderType = new ArrayList<>();
    /**
     * 代买车辆信息列表
     */
    private List<VehicleBean> vehicleList = new ArrayList<>();
    /**
     * 是否参与组团购
     */
    private boolean groupBuyFlag;
    /**
     * This field and the three after it have no defaults beyond Java's (null strings, zero int),
     * so a response that omits them leaves result at 0 and the strings null.
     */
    private String groupBuyRemind;
    private String groupOrderId;
    private int result;
    private String resultMsg;
    /**
     * 实名认证状态(0代表未认证，1代表已认证)
     */
    private int certificationStatus;
    /**
     * 买家证件姓名（身份证姓名）
     */
    private String credentialsName;
    /**
     * 买家证件号码（身份证号）
     */
    private String credentialsNo;

    /**
     * Returns the raw int with no mapping, so any value other than the documented 0 and 1 reaches
     * the caller unchanged.
     */
    public int getCertificationStatus() {
        return this.certificationStatus;
    }

    public String getCredentialsName() {
        return this.credentialsName;
    }

    public String getCredentialsNo() {
        return this.credentialsNo;
    }

    /**
     * Returns the stored list itself, so adding to or clearing it changes this object's state
     * directly.
     */
    public List<VehicleBuyerBean> getCustomType() {
        return this.customType;
    }

    public boolean getGroupBuyFlag() {
        return this.groupBuyFlag;
    }

    public String getGroupBuyRemind() {
        return this.groupBuyRemind;
    }

    public String getGroupOrderId() {
        return this.groupOrderId;
    }

    /**
     * Kept as a String, so a caller that needs a number must parse it and handle null or empty
     * text.
     */
    public String getNeedPayAmount() {
        return this.needPayAmount;
    }

    public List<OrderGoodsType> getOrderGoodsType() {
        return this.orderGoodsType;
    }

    public List<BuyTypeBean> getOrderType() {
        return this.orderType;
    }

    public int getResult() {
        return this.result;
    }

    public String getResultMsg() {
        return this.resultMsg;
    }

    public List<VehicleBean> getVehicleList() {
        return this.vehicleList;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public void setCredentialsName(String credentialsName) {
        this.credentialsName = credentialsName;
    }

    public void setCredentialsNo(String credentialsNo) {
        this.credentialsNo = credentialsNo;
    }

    /**
     * Replaces the list reference outright; passing null drops the empty default and later getters
     * return null.
     */
    public void setCustomType(List<VehicleBuyerBean> customType) {
        this.customType = customType;
    }

    public void setGroupBuyFlag(boolean groupBuyFlag) {
        this.groupBuyFlag = groupBuyFlag;
    }

    public void setGroupBuyRemind(String groupBuyRemind) {
        this.groupBuyRemind = groupBuyRemind;
    }

    public void setGroupOrderId(String groupOrderId) {
        this.groupOrderId = groupOrderId;
    }

    public void setNeedPayAmount(String needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    /**
     * Like the other list setters, this stores the given reference, so the caller and this object
     * then share one list.
     */
    public void setOrderGoodsType(List<OrderGoodsType> orderGoodsType) {
        this.orderGoodsType = orderGoodsType;
    }

    public void setOrderType(List<BuyTypeBean> orderType) {
        this.orderType = orderType;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setVehicleList(List<VehicleBean> vehicleList) {
        this.vehicleList = vehicleList;
    }
}
