/*
 * Request for the member's favourite list, carrying the auction status codes to filter by;
 * getURLAction supplies its relative endpoint path.
 */
package com.ixratia.usedcar.auctionattention.request;

import com.ixratia.usedcar.base.http.BaseRequest;

import java.util.List;

public class AuctionAttentionRequest extends BaseRequest {
    /**
     * Stored exactly as passed by the caller, including null.
     */
    private List<Integer> auctionStatusList;

    public List<Integer> getAuctionStatusList() {
        return this.auctionStatusList;
    }

    public void setAuctionStatusList(List<Integer> auctionStatusList) {
        this.auctionStatusList = auctionStatusList;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/member/favouriteListV2";
    }
}
