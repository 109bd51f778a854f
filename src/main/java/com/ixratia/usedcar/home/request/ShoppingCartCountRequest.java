/*
 * Fetches the shopping cart count and returns true from keepInRefreshQueue, so the base request
 * keeps it in its refresh queue.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class ShoppingCartCountRequest extends BaseRequest {
    @Override
    public boolean keepInRefreshQueue() {
        return true;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/shopping/cart/getCount";
    }
}
