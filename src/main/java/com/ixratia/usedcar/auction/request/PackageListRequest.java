/*
 * Request for the auction package list. It carries only two raw `List` filters, auction types and
 * package scales, each stored by reference and left null when never set.
 */
package com.ixratia.usedcar.auction.request;

import com.ixratia.usedcar.base.http.BaseRequest;

import java.util.List;

/**
 * 拍卖套餐列表，只按拍卖类型和套餐体量筛选
 */
public class PackageListRequest extends BaseRequest {
    private List auctionTypeList;
    private List scaleIdList;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/auction/package/list";
    }

    public void setAuctionTypeList(List auctionTypeList) {
        this.auctionTypeList = auctionTypeList;
    }

    public void setScaleIdList(List scaleIdList) {
        this.scaleIdList = scaleIdList;
    }
}
