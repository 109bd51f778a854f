/*
 * Request for the pay-method list: getURLAction gives the path, and both parameters are optional
 * fields.
 */
package com.ixratia.usedcar.createorder.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * Description
 * 支付方式列表：收银台不带参数；充值中心带支付来源 payCourse，缴纳保证金时带企业 entId
 */
public class PayListRequest extends BaseRequest {

    /**
     * Boxed, so it stays null until set; setPayCourse takes an int, so once set it cannot go back
     * to null.
     */
    private Integer payCourse;
    private String entId;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/onlinePay/payList";
    }

    public Integer getPayCourse() {
        return payCourse;
    }

    public void setPayCourse(int payCourse) {
        this.payCourse = payCourse;
    }

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }
}
