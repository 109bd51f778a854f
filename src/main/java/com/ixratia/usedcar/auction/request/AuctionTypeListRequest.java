/*
 * Fieldless request for the auction type filter options.
 */
package com.ixratia.usedcar.auction.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 拍卖类型筛选项列表；请求不带字段
 */
public class AuctionTypeListRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/auction/typeList";
    }
}
