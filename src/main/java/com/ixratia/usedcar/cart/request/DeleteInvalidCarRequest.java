/*
 * Request for the delete-invalid-car endpoint. It has no fields, so only the URL action and the
 * base request settings are sent.
 */
package com.ixratia.usedcar.cart.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class DeleteInvalidCarRequest extends BaseRequest {
    public DeleteInvalidCarRequest() {
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/shopping/cart/delInvalidCar";
    }
}
