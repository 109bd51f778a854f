/*
 * Request for the v1 cart list endpoint. It adds an optional groupOrderId, which stays null unless
 * set, to the base request.
 */
package com.ixratia.usedcar.cart.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class ShoppingCartListV1Request extends BaseRequest {
    private String groupOrderId;

    public String getGroupOrderId() {
        return this.groupOrderId;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/shopping/cart/getList/v1";
    }

    public void setGroupOrderId(String groupOrderId) {
        this.groupOrderId = groupOrderId;
    }
}
