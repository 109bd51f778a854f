/*
 * Serializable reply for the cart list, grouped by activity. It holds an activityList of
 * SalesActivityListItemEntity, the earnest total as text, an all-selected flag, a partner note,
 * and a validation status with its message. The accessors only read or write fields, with no
 * checks.
 */
package com.ixratia.usedcar.cart.data;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartListResponse implements Serializable {

    //订金总额
    private String earnestTotal;
    //是否全选：true-代表全选 false-代表全不选
    private boolean allSelected;
    //活动及商品列表
    private List<SalesActivityListItemEntity> activityList;
    //合作商活动提示
    private String partnerActivityRemind;
    //验证状态
    private int validateStaus;
    //验证错误信息
    private String validateMsg;

    public List<SalesActivityListItemEntity> getActivityList() {
        return activityList;
    }

    /**
     * Kept as a string, so this class does no arithmetic with it.
     */
    public String getEarnestTotal() {
        return earnestTotal;
    }

    public String getPartnerActivityRemind() {
        return partnerActivityRemind;
    }

    public String getValidateMsg() {
        return validateMsg;
    }

    /**
     * Returns 0 when the status was never set.
     */
    public int getValidateStaus() {
        return validateStaus;
    }

    /**
     * Reads false when the flag was never set.
     */
    public boolean isAllSelected() {
        return allSelected;
    }

    public void setActivityList(List<SalesActivityListItemEntity> activityList) {
        this.activityList = activityList;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    public void setEarnestTotal(String earnestTotal) {
        this.earnestTotal = earnestTotal;
    }

    public void setPartnerActivityRemind(String partnerActivityRemind) {
        this.partnerActivityRemind = partnerActivityRemind;
    }

    public void setValidateMsg(String validateMsg) {
        this.validateMsg = validateMsg;
    }

    public void setValidateStaus(int validateStaus) {
        this.validateStaus = validateStaus;
    }
}
