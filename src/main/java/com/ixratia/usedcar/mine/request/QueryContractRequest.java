/*
 * Carries one public orderId for the order contractUrlQuery action path; it stays null until
 * assigned.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class QueryContractRequest extends BaseRequest {
    public String orderId;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/contractUrlQuery";
    }
}
