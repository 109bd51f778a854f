/*
 * Serializable holder for the pick-up person list response: three text fields for the explanation
 * dialog, plus the list of AuthorVehiclePersonItem entries.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;
import java.util.List;

/**
 * 授权取车人列表：说明弹窗的标题、说明与备注，以及已添加的取车人
 */
public class AuthorVehiclePersonListResult implements Serializable {
    private String title;
    private String explain;
    private String remark;
    /**
     * Has no initializer, so it is null until set. getPickUpMemberList hands back this same list
     * reference, not a copy, so changes made through it show up here.
     */
    private List<AuthorVehiclePersonItem> pickUpMemberList;

    public String getTitle() {
        return this.title;
    }

    public String getExplain() {
        return this.explain;
    }

    public String getRemark() {
        return this.remark;
    }

    public List<AuthorVehiclePersonItem> getPickUpMemberList() {
        return this.pickUpMemberList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPickUpMemberList(List<AuthorVehiclePersonItem> pickUpMemberList) {
        this.pickUpMemberList = pickUpMemberList;
    }
}
