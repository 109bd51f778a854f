/*
 * Serializable base bean for order amount totals: vehicle balance and original price, the discount
 * total with its itemised details, the deposit total, the cooperation share and the commission,
 * plus a vehicle count. Every amount and the count are strings, so any parsing, formatting or
 * arithmetic is left to callers.
 */
package com.ixratia.usedcar.common.bean;

import com.ixratia.usedcar.home.bean.DiscountDetailItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * Most fields are protected for subclasses, but totalCooperateAmount and totalCommissionAmount are
 * private, so subclasses reach those two only through the accessors.
 */
public class BaseOrderAmount implements Serializable {
    /**
     * 车辆尾款
     */
    @Deprecated
    protected String totalVehicleAmount;
    /**
     * 合同金额减免合计
     */
    protected String totalDiscountAmount;
    /**
     * 车辆原价
     */
    protected String totalVehicleOriginalAmount;
    /**
     * 减免明细
     */
    protected List<DiscountDetailItemBean> discountDetails;

    /**
     * Vehicle count stored as text; getVehicleSize carries its description.
     */
    protected String vehicleSize;
    /**
     * 保证金合计
     */
    protected String totalEarnestAmount;

    /**
     * 团车分成
     */
    private String totalCooperateAmount;

    /**
     * 佣金
     */
    private String totalCommissionAmount;

    /**
     * 车辆尾款
     */
    public String getTotalVehicleAmount() {
        return totalVehicleAmount;
    }

    /**
     * 合同金额减免合计
     */
    public String getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public String getTotalVehicleOriginalAmount() {
        return totalVehicleOriginalAmount;
    }

    /**
     * 减免明细
     */
    public List<DiscountDetailItemBean> getDiscountDetails() {
        return discountDetails;
    }

    /**
     * Stores the list reference as given; passing null makes getDiscountDetails return null.
     */
    public void setDiscountDetails(List<DiscountDetailItemBean> discountDetails) {
        this.discountDetails = discountDetails;
    }

    public String getTotalEarnestAmount() {
        return totalEarnestAmount;
    }

    public void setTotalEarnestAmount(String totalEarnestAmount) {
        this.totalEarnestAmount = totalEarnestAmount;
    }

    /**
     * totalVehicleAmount is marked deprecated yet can still be written here and read through its
     * getter.
     */
    public void setTotalVehicleAmount(String totalVehicleAmount) {
        this.totalVehicleAmount = totalVehicleAmount;
    }

    public void setTotalVehicleOriginalAmount(String totalVehicleOriginalAmount) {
        this.totalVehicleOriginalAmount = totalVehicleOriginalAmount;
    }

    /**
     * 车辆数量
     */
    public String getVehicleSize() {
        return vehicleSize;
    }

    public void setVehicleSize(String vehicleSize) {
        this.vehicleSize = vehicleSize;
    }

    /**
     * Cooperation share, held as text like the other totals.
     */
    public String getTotalCooperateAmount() {
        return totalCooperateAmount;
    }

    public void setTotalCooperateAmount(String totalCooperateAmount) {
        this.totalCooperateAmount = totalCooperateAmount;
    }

    public String getTotalCommissionAmount() {
        return totalCommissionAmount;
    }

    public void setTotalCommissionAmount(String totalCommissionAmount) {
        this.totalCommissionAmount = totalCommissionAmount;
    }

    public void setTotalDiscountAmount(String totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }
}
