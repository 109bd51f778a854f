/*
 * Request for the contract-creation endpoint, which carries the order ID as a public field.
 */
package com.ixratia.usedcar.mine.data;

import com.ixratia.usedcar.base.http.BaseRequest;

public class SignContractRequest extends BaseRequest {

    public String orderId;


    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/contractCreate";
    }
}
