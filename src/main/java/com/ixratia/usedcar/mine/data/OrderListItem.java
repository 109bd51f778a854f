/*
 * Serializable row of the order list. It holds identity and group order, status text and colour,
 * package name, cancel countdown, paid and pending fee lines, action buttons, vehicles and a
 * vehicle count. Fee lines arrive as ready-made strings, buttons as ButtonEntry and vehicles as
 * VehicleBean; the nested StatusButton is used by the order detail instead. Nothing is derived, so
 * vehicleSize is not tied to the length of vehicleList.
 */
package com.ixratia.usedcar.mine.data;

import com.ixratia.usedcar.createorder.bean.VehicleBean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表的一条订单：状态、取消倒计时、已付/待付费用、底部按钮及订单里的车辆
 */
public class OrderListItem implements Serializable {
    /**
     * Kept as a string, the same form as OrderDetailResult's orderId.
     */
    private String orderId;
    /**
     * 团单 id（拆单后的子订单所属的团单）
     */
    private String groupOrderId;
    /**
     * Int status code paired with its ready-made text; this class does not map one to the other.
     */
    private int orderStatus;
    private String orderStatusDesc;
    /**
     * 状态文字颜色，如 #FF6767；空时用默认颜色
     */
    private String orderStatusColor;
    /**
     * 打包订单名称
     */
    private String packageOrderName;
    /**
     * 距自动取消的剩余秒数，0 表示不显示倒计时
     */
    private long cancelLimitTime;
    /**
     * 费用备注
     */
    private String feeDesc;
    /**
     * 已支付费用（每项一行文字）
     */
    private List<String> paidFee;
    /**
     * 待支付费用（每项一行文字）
     */
    private List<String> waitFee;
    /**
     * Buttons for the list row; the type of each ButtonEntry decides what a tap does.
     */
    private List<ButtonEntry> buttonList;
    /**
     * Vehicle cards for the row. Like every list here it is null until set, and it is set
     * independently of vehicleSize.
     */
    private List<VehicleBean> vehicleList;
    /**
     * 车辆数量
     */
    private int vehicleSize;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public String getOrderStatusColor() {
        return orderStatusColor;
    }

    public void setOrderStatusColor(String orderStatusColor) {
        this.orderStatusColor = orderStatusColor;
    }

    public String getPackageOrderName() {
        return packageOrderName;
    }

    public void setPackageOrderName(String packageOrderName) {
        this.packageOrderName = packageOrderName;
    }

    /**
     * Seconds held as a long. For example, 3725 is 1 hour 2 minutes 5 seconds, and 0 means no
     * countdown is shown.
     */
    public long getCancelLimitTime() {
        return cancelLimitTime;
    }

    public void setCancelLimitTime(long cancelLimitTime) {
        this.cancelLimitTime = cancelLimitTime;
    }

    public String getFeeDesc() {
        return feeDesc;
    }

    public void setFeeDesc(String feeDesc) {
        this.feeDesc = feeDesc;
    }

    /**
     * Returns the list reference itself, with one display line per entry.
     */
    public List<String> getPaidFee() {
        return paidFee;
    }

    public void setPaidFee(List<String> paidFee) {
        this.paidFee = paidFee;
    }

    public List<String> getWaitFee() {
        return waitFee;
    }

    public void setWaitFee(List<String> waitFee) {
        this.waitFee = waitFee;
    }

    public List<ButtonEntry> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<ButtonEntry> buttonList) {
        this.buttonList = buttonList;
    }

    public List<VehicleBean> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<VehicleBean> vehicleList) {
        this.vehicleList = vehicleList;
    }

    public int getVehicleSize() {
        return vehicleSize;
    }

    public void setVehicleSize(int vehicleSize) {
        this.vehicleSize = vehicleSize;
    }

    /**
     * 订单详情底部的状态按钮：type 为操作类型（201 补款、202 关闭、203 生成合同、204 查看合同、205 团单），
     * bgColor 为底色（空时灰色，解析失败时黄色）
     */
    public static class StatusButton implements Serializable {
        private String name;
        /**
         * Action code; per the class note, only 201 to 205 map to actions.
         */
        private int type;
        /**
         * Raw colour text such as #FF6767. Because of the grey and yellow fallbacks, no value here
         * leaves the button without a colour.
         */
        private String bgColor;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }
    }
}
