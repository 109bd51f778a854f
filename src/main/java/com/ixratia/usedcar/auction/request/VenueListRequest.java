/*
 * Fieldless request for the auction venue list.
 */
package com.ixratia.usedcar.auction.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 拍卖场次列表；请求不带字段
 */
public class VenueListRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/auction/venue/list";
    }
}
