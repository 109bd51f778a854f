/*
 * Targets the onlinePay checkAmount action path for one orderId; payCourse starts at 1 unless a
 * caller overwrites it.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class CheckAmountRequest extends BaseRequest {

    public String orderId;
    public int payCourse = 1;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/onlinePay/checkAmount";
    }
}
