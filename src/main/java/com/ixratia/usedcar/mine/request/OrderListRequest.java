/*
 * Paged POST request for the order list. pageNo starts at 1, pageSize at 20 and orderStatus at 0
 * unless callers overwrite these public fields.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;
import com.ixratia.usedcar.base.http.BaseRequestType;

public class OrderListRequest extends BaseRequest {

    public int orderStatus= 0;
    public int pageNo = 1;
    public int pageSize = 20;

    @Override
    public BaseRequestType getRequestType() {
        return BaseRequestType.POST;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/order/list";
    }
}
