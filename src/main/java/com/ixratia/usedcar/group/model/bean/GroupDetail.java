/*
 * Carries a group order's detail as plain fields with getters and setters, with no validation or
 * logic. Because the class is Serializable, writing an instance also writes its non-null
 * ShareInfo, ButtonRole, GroupPopUp and MemberDetail fields. Those objects must therefore be
 * serializable as well.
 */
package com.ixratia.usedcar.group.model.bean;

import com.ixratia.usedcar.commodity.data.ShareInfo;

import java.io.Serializable;

public class GroupDetail implements Serializable {

    private String activityId;

    private int activityStatus;

    /**
     * GroupDetailModel.checkActivity does not read this field. It always sends an activity type of
     * 2.
     */
    private int activityType;

    private ShareInfo appShareParam;

    //按钮属性

    private ButtonRole button;

    /**
     * Seconds, stored as a long. This class does no unit conversion.
     */
    private long countDownSecs;

    private String groupDiscountDesc;

    /**
     * Stored as an int, while GroupActivity and GroupDetailModel pass the group order id as a
     * String.
     */
    private int groupOrderId;

    /**
     * Popup data of the kind that GroupActivity.showPopUp shows as title, content and description.
     */
    private GroupPopUp groupPopUp;

    private String groupPreStr;

    private String groupRemind;

    /**
     * A numeric status. groupStatusStr holds a separate text form, and nothing here keeps the two
     * in step.
     */
    private int groupStatus;

    private String groupStatusStr;

    /**
     * Holds the top member and the other members. It is null until set.
     */
    private MemberDetail memberDetail;

    private String orderId;

    private int orderVehicleCount;

    private String validateMsg;

    /**
     * validateStatus and validateMsg are set independently, and no code here ties a status to a
     * message.
     */
    private int validateStatus;

    public String getActivityId() {
        return activityId;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public int getActivityType() {
        return activityType;
    }

    public ShareInfo getAppShareParam() {
        return appShareParam;
    }

    public ButtonRole getButton() {
        return button;
    }

    public long getCountDownSecs() {
        return countDownSecs;
    }

    public String getGroupDiscountDesc() {
        return groupDiscountDesc;
    }

    public int getGroupOrderId() {
        return groupOrderId;
    }

    public GroupPopUp getGroupPopUp() {
        return groupPopUp;
    }

    public String getGroupPreStr() {
        return groupPreStr;
    }

    public String getGroupRemind() {
        return groupRemind;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public String getGroupStatusStr() {
        return groupStatusStr;
    }

    public MemberDetail getMemberDetail() {
        return memberDetail;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderVehicleCount() {
        return orderVehicleCount;
    }

    public String getValidateMsg() {
        return validateMsg;
    }

    public int getValidateStatus() {
        return validateStatus;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setAppShareParam(ShareInfo appShareParam) {
        this.appShareParam = appShareParam;
    }

    public void setButton(ButtonRole button) {
        this.button = button;
    }

    public void setCountDownSecs(long countDownSecs) {
        this.countDownSecs = countDownSecs;
    }

    public void setGroupDiscountDesc(String groupDiscountDesc) {
        this.groupDiscountDesc = groupDiscountDesc;
    }

    public void setGroupOrderId(int groupOrderId) {
        this.groupOrderId = groupOrderId;
    }

    public void setGroupPopUp(GroupPopUp groupPopUp) {
        this.groupPopUp = groupPopUp;
    }

    public void setGroupPreStr(String groupPreStr) {
        this.groupPreStr = groupPreStr;
    }

    public void setGroupRemind(String groupRemind) {
        this.groupRemind = groupRemind;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setGroupStatusStr(String groupStatusStr) {
        this.groupStatusStr = groupStatusStr;
    }

    public void setMemberDetail(MemberDetail memberDetail) {
        this.memberDetail = memberDetail;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderVehicleCount(int orderVehicleCount) {
        this.orderVehicleCount = orderVehicleCount;
    }

    public void setValidateMsg(String validateMsg) {
        this.validateMsg = validateMsg;
    }

    public void setValidateStatus(int validateStatus) {
        this.validateStatus = validateStatus;
    }

}
