/*
 * Request for paying an order immediately: it holds the order id, payment source, online channel
 * code and amount, and names the pay action. PayCenterModel.toPay fills and sends it.
 */
package com.ixratia.usedcar.createorder.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * Description
 * 立即支付请求
 */
public class ToPayRequest extends BaseRequest {

    /**
     * 支付来源   1支付中心（商品订单）
     */
    public static final int PAY_COURSE_PAYMENT = 1;

    /**
     * 支付订单号
     */
    private String orderId;

    /**
     * 	支付来源
     */
    private int payCourse;

    /**
     * 	线上支付方式：（线上支付必传）
     * 	1微信APP，17微信小程序，32京东Wap，64京东H5，128支付宝Wap，129支付宝小程序，168银联商务Wap，
     * 	192讯联Wap，320富民银行Wap，1040华夏银行Wap，1024恒丰银行Wap，1187恒丰银行covid-19回款垫资，
     * 	1025恒丰银行H5，1041华夏银行H5
     */
    private int onlinePayMode;

    /**
     * 支付金额
     */
    private String amount;

    @Override
    public String getURLAction() {
        // Relative path for the immediate-pay action; the host is added outside this class.
        return "resource/ucapi/app/order/onlinePay/topay";
    }


    /**
     * The amount is kept as text, so its format is whatever the caller supplied.
     */
    public String getAmount() {
        return amount;
    }

    public int getOnlinePayMode() {
        return onlinePayMode;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPayCourse() {
        return payCourse;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOnlinePayMode(int onlinePayMode) {
        this.onlinePayMode = onlinePayMode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Any int is accepted; nothing here checks it against PAY_COURSE_PAYMENT.
     */
    public void setPayCourse(int payCourse) {
        this.payCourse = payCourse;
    }
}
