/*
 * Holds one group member's display data as plain Serializable fields with getters and setters and
 * no logic.
 */
package com.ixratia.usedcar.group.model.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerInfo implements Serializable {

    private String memberName;
    private String payStatusStr;
    private String roleTag;
    private String vehicleCountStr;

    /**
     * The getter and setter pass the same list instance without copying it, so changes made by a
     * caller also change this object. The field is null until set.
     */
    private List<String> vehiclePicUrlList;

    public String getMemberName() {
        return memberName;
    }

    public String getPayStatusStr() {
        return payStatusStr;
    }

    public String getRoleTag() {
        return roleTag;
    }

    public String getVehicleCountStr() {
        return vehicleCountStr;
    }

    public List<String> getVehiclePicUrlList() {
        return vehiclePicUrlList;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setPayStatusStr(String payStatusStr) {
        this.payStatusStr = payStatusStr;
    }

    public void setRoleTag(String roleTag) {
        this.roleTag = roleTag;
    }

    public void setVehicleCountStr(String vehicleCountStr) {
        this.vehicleCountStr = vehicleCountStr;
    }

    public void setVehiclePicUrlList(List<String> vehiclePicUrlList) {
        this.vehiclePicUrlList = vehiclePicUrlList;
    }

}
