/*
 * Carries one cashier or recharge-center response as plain mutable fields, each with a getter and
 * a setter and no other logic. Getters return the stored list and object references themselves, so
 * a caller that changes a returned list changes this object too. Java serialization of an instance
 * works only if the list implementations and the PayTypeBean, RechargeObjectEntity and
 * RechargeAmountInfo elements are serializable as well.
 */
package com.ixratia.usedcar.createorder.data;

import com.ixratia.usedcar.createorder.bean.PayTypeBean;
import com.ixratia.usedcar.mine.data.RechargeAmountInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 收银台/充值中心信息：支付方式列表、支付剩余时间（秒）；充值时另有金额限制、可选金额、充值对象和可用余额说明
 */
public class PayListInfo implements Serializable {

    /**
     * Null until set; nothing here replaces a missing list with an empty one, so callers check
     * before iterating.
     */
    private List<PayTypeBean> payTypeList;
    /**
     * 支付剩余时间，单位秒
     */
    private int limitTime;
    /**
     * Recharge bounds are plain ints, so if they are never set they stay 0.
     */
    private int minRechargeAmount;
    private int maxRechargeAmount;
    /**
     * 充值对象（企业），无则为 null
     */
    private RechargeObjectEntity rechargeObj;
    /**
     * 可选的充值金额
     */
    private List<RechargeAmountInfo> amountList;
    /**
     * 可用余额说明
     */
    private String availableAmountDesc;

    public List<PayTypeBean> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<PayTypeBean> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public int getMinRechargeAmount() {
        return minRechargeAmount;
    }

    public void setMinRechargeAmount(int minRechargeAmount) {
        this.minRechargeAmount = minRechargeAmount;
    }

    public int getMaxRechargeAmount() {
        return maxRechargeAmount;
    }

    public void setMaxRechargeAmount(int maxRechargeAmount) {
        this.maxRechargeAmount = maxRechargeAmount;
    }

    public RechargeObjectEntity getRechargeObj() {
        return rechargeObj;
    }

    public void setRechargeObj(RechargeObjectEntity rechargeObj) {
        this.rechargeObj = rechargeObj;
    }

    public List<RechargeAmountInfo> getAmountList() {
        return amountList;
    }

    public void setAmountList(List<RechargeAmountInfo> amountList) {
        this.amountList = amountList;
    }

    public String getAvailableAmountDesc() {
        return availableAmountDesc;
    }

    public void setAvailableAmountDesc(String availableAmountDesc) {
        this.availableAmountDesc = availableAmountDesc;
    }
}
