/*
 * Request for the auction home page information; it carries no fields, only the action path.
 */
package com.ixratia.usedcar.auction.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 拍卖首页信息：tab名称、banner、标语、底部资质提示；请求不带字段
 */
public class AuctionHomePageInfoRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/auction/homePage/info";
    }
}
