/*
 * Vehicle list request that takes all its filter fields from `BaseAuctionListRequest`.
 */
package com.ixratia.usedcar.auction.request;

/**
 * 拍卖车源列表（拍卖首页“拍卖车源”tab和搜索结果）
 */
public class AuctionVehicleListRequest extends BaseAuctionListRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/auction/goods/list";
    }
}
