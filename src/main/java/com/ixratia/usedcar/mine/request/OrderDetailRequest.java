/*
 * Sends one public orderId to the order detail action path, overriding the request type to POST
 * instead of keeping the base default.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;
import com.ixratia.usedcar.base.http.BaseRequestType;

/**
 * @description:订单详情
 */

public class OrderDetailRequest extends BaseRequest {

    public String orderId;

    @Override
    public BaseRequestType getRequestType() {
        return BaseRequestType.POST;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/detail";
    }
}
