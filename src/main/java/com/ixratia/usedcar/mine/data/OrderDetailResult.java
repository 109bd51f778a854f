/*
 * Order detail response that extends BaseOrderAmount. It adds identity, status and countdown,
 * source and type labels, a cancel flag, fee lines, a progress list, vehicles, bottom buttons and
 * an entry reminder popup. The nested FeeItem, StatusInfo and PopUpRemind types hold those
 * sub-parts; buttons reuse OrderListItem.StatusButton and vehicles reuse VehicleBean. Every value
 * is a plain field filled through a setter and nothing is computed here, so each list and nested
 * object is null until set.
 */
package com.ixratia.usedcar.mine.data;

import com.ixratia.usedcar.common.bean.BaseOrderAmount;
import com.ixratia.usedcar.createorder.bean.VehicleBean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情：基础信息、状态进度、车辆、费用（金额合计继承自 BaseOrderAmount）、底部按钮和提醒弹窗
 */
public class OrderDetailResult extends BaseOrderAmount {
    /**
     * orderId and orderNo are two separate string identifiers; neither is parsed or checked here.
     */
    private String orderId;
    private String orderNo;
    /**
     * 团单 id
     */
    private String groupOrderId;
    /**
     * 订单状态；1 为待取消（状态文字中的 # 换成取消倒计时）
     */
    private int orderStatus;
    /**
     * Ready-made status text. When orderStatus is 1, the # inside it is replaced by the countdown
     * from cancelLimitTime; for example, 125 seconds left is 2 minutes 5 seconds.
     */
    private String orderStatusDesc;
    /**
     * 距自动取消的剩余秒数
     */
    private int cancelLimitTime;
    /**
     * Goods name for the order, kept as free text like the other labels.
     */
    private String orderGoodsName;
    /**
     * 订单来源
     */
    private String source;
    /**
     * 客户类型
     */
    private String customType;
    /**
     * orderType and createTime are kept as strings, so no date or enum parsing happens in this
     * class.
     */
    private String orderType;
    private String createTime;
    /**
     * 是否可以取消提单
     */
    private boolean showCancel;
    /**
     * 用户实付
     */
    private String needPayAmount;
    /**
     * 费用备注
     */
    private String feeDesc;
    /**
     * 第一、第二费用
     */
    private List<FeeItem> fee;
    /**
     * 状态进度
     */
    private List<StatusInfo> statusList;
    /**
     * Vehicles reuse VehicleBean, the same type that holds OrderListItem's vehicles and that
     * ChangePickVehicleBean extends.
     */
    private List<VehicleBean> vehicleList;
    /**
     * Bottom buttons use OrderListItem.StatusButton rather than ButtonEntry. Both carry name, type
     * and bgColor, but they are separate types and cannot be mixed in one list.
     */
    private List<OrderListItem.StatusButton> buttonList;
    /**
     * Null until set, so a reader checks for null before reading popFlag.
     */
    private PopUpRemind popUpRemind;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGroupOrderId() {
        return groupOrderId;
    }

    public void setGroupOrderId(String groupOrderId) {
        this.groupOrderId = groupOrderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public int getCancelLimitTime() {
        return cancelLimitTime;
    }

    public void setCancelLimitTime(int cancelLimitTime) {
        this.cancelLimitTime = cancelLimitTime;
    }

    public String getOrderGoodsName() {
        return orderGoodsName;
    }

    public void setOrderGoodsName(String orderGoodsName) {
        this.orderGoodsName = orderGoodsName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCustomType() {
        return customType;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean getShowCancel() {
        return showCancel;
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    public String getNeedPayAmount() {
        return needPayAmount;
    }

    public void setNeedPayAmount(String needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    public String getFeeDesc() {
        return feeDesc;
    }

    public void setFeeDesc(String feeDesc) {
        this.feeDesc = feeDesc;
    }

    /**
     * Returns the list itself, so changes a caller makes to it show up in this object.
     */
    public List<FeeItem> getFee() {
        return fee;
    }

    public void setFee(List<FeeItem> fee) {
        this.fee = fee;
    }

    public List<StatusInfo> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<StatusInfo> statusList) {
        this.statusList = statusList;
    }

    /**
     * Same reference semantics as the other list getters: no copy is made.
     */
    public List<VehicleBean> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<VehicleBean> vehicleList) {
        this.vehicleList = vehicleList;
    }

    public List<OrderListItem.StatusButton> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<OrderListItem.StatusButton> buttonList) {
        this.buttonList = buttonList;
    }

    public PopUpRemind getPopUpRemind() {
        return popUpRemind;
    }

    public void setPopUpRemind(PopUpRemind popUpRemind) {
        this.popUpRemind = popUpRemind;
    }

    /**
     * 一项费用：名称和金额文字
     */
    public static class FeeItem implements Serializable {
        /**
         * Both name and value are text, so the amount is shown exactly as sent, with no numeric
         * formatting here.
         */
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * 状态进度的一步：name 为步骤名称；type 为 "R"（已完成）、"E"（已终止）或其它（显示序号）；isHighlight 为 1 时高亮
     */
    public static class StatusInfo implements Serializable {
        private String name;
        /**
         * Kept as a one-letter string rather than an enum, so an unknown letter is not rejected
         * here and falls into the numbered-step case.
         */
        private String type;
        /**
         * An int flag, not a boolean. It defaults to 0 when absent, which is not the highlight
         * value 1.
         */
        private int isHighlight;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIsHighlight() {
            return isHighlight;
        }

        public void setIsHighlight(int isHighlight) {
            this.isHighlight = isHighlight;
        }
    }

    /**
     * 进入详情时的提醒弹窗：popFlag 为是否弹出；buttonType 1 去补款，2 打开团单，其它只关闭
     */
    public static class PopUpRemind implements Serializable {
        /**
         * Defaults to false, so an absent flag means no popup even when the title and other texts
         * are set.
         */
        private boolean popFlag;
        private String title;
        private String describe;
        /**
         * Label for the dialog's single button; what the button does comes from buttonType.
         */
        private String buttonDesc;
        /**
         * Defaults to 0, which is neither 1 nor 2, so an unset value falls into the close-only
         * case.
         */
        private int buttonType;

        public boolean isPopFlag() {
            return popFlag;
        }

        public void setPopFlag(boolean popFlag) {
            this.popFlag = popFlag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getButtonDesc() {
            return buttonDesc;
        }

        public void setButtonDesc(String buttonDesc) {
            this.buttonDesc = buttonDesc;
        }

        public int getButtonType() {
            return buttonType;
        }

        public void setButtonType(int buttonType) {
            this.buttonType = buttonType;
        }
    }
}
