/*
 * Request for the cart delete-car endpoint. The vins to remove go in the public vinList field.
 */
package com.ixratia.usedcar.cart.request;

import com.ixratia.usedcar.base.http.BaseRequest;

import java.util.List;

public class ShoppingCartDeleteRequest extends BaseRequest {
    public List<String> vinList;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/shopping/cart/delCar";
    }
}
