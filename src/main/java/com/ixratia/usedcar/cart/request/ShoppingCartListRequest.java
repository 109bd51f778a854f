/*
 * Request for the cart list endpoint, with no parameters of its own.
 */
package com.ixratia.usedcar.cart.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class ShoppingCartListRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/shopping/cart/getList";
    }
}
