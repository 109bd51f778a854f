/*
 * Holds the enterprise a recharge is made for as three string fields with getters and setters and
 * no logic. PayListInfo keeps it in rechargeObj, and each field stays null until its setter is
 * called.
 */
package com.ixratia.usedcar.createorder.data;

import java.io.Serializable;

/**
 * 充值对象（中标缴纳保证金的企业）：企业 id、名称与类型说明
 */
public class RechargeObjectEntity implements Serializable {

    private String entId;
    private String customerName;
    private String customerTypeDesc;

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerTypeDesc() {
        return customerTypeDesc;
    }

    public void setCustomerTypeDesc(String customerTypeDesc) {
        this.customerTypeDesc = customerTypeDesc;
    }
}
