/*
 * Submits the order satisfaction answer: the status as an int, the ticked reason texts and the
 * order id. satisfiedStatus is 0 if it is never set, which the class doc reads as dissatisfied.
 */
package com.ixratia.usedcar.nps.request;

import com.ixratia.usedcar.base.http.BaseRequest;

import java.util.List;

/**
 * 提交订单满意度：满意状态（1 满意，0 不满意）、勾选的原因与订单号
 */
public class SatisfactionNpsSubmitRequest extends BaseRequest {
    private int satisfiedStatus;
    private List<String> reasonList;
    private String orderId;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/nps/orderSubmit";
    }

    public void setSatisfiedStatus(int satisfiedStatus) {
        this.satisfiedStatus = satisfiedStatus;
    }

    public void setReasonList(List<String> reasonList) {
        this.reasonList = reasonList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
