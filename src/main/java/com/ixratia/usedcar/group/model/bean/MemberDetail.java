/*
 * Splits a group's members into one top member and a list of the rest, all as CustomerInfo. Either
 * may be null until set.
 */
package com.ixratia.usedcar.group.model.bean;

import java.io.Serializable;
import java.util.List;

public class MemberDetail implements Serializable {

    /**
     * Returned by reference without a copy, and it may be empty or null.
     */
    private List<CustomerInfo> otherMemberList;

    private CustomerInfo topMemberDetail;

    public List<CustomerInfo> getOtherMemberList() {
        return otherMemberList;
    }

    public CustomerInfo getTopMemberDetail() {
        return topMemberDetail;
    }

    public void setOtherMemberList(List<CustomerInfo> otherMemberList) {
        this.otherMemberList = otherMemberList;
    }

    public void setTopMemberDetail(CustomerInfo topMemberDetail) {
        this.topMemberDetail = topMemberDetail;
    }

}
