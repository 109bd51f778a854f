/*
 * Request for the auction city list; it has no body fields, only the action path.
 */
package com.ixratia.usedcar.auction.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 有拍卖车源的城市列表（选择城市页 cityType 1）；请求不带字段
 */
public class AuctionCityListRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/auction/cityList";
    }
}
