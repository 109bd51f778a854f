/*
 * Supplies the vehicle auction list request to the shared filter model: one
 * AuctionVehicleListRequest is created on first use and then reused by later loads.
 */
package com.ixratia.usedcar.auction.models;

import com.ixratia.usedcar.auction.request.AuctionVehicleListRequest;
import com.ixratia.usedcar.auction.request.BaseAuctionListRequest;

public class AuctionVehicleListModel extends BaseAuctionConditionListModel {

    @Override
    protected BaseAuctionListRequest createRequest() {
        if(request == null){
            request = new AuctionVehicleListRequest();
        }
        return request;
    }

}
