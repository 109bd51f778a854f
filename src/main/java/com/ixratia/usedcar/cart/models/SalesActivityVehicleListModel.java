/*
 * Narrows the shared condition-based vehicle list so that its list and brand queries apply to one
 * ladder activity. Call setActivityParams before checkCondition or requestVehicleBrands, since
 * both read the two stored fields; until then they send a null activity id. Brand answers are
 * published to the inherited brandConditions field.
 */
package com.ixratia.usedcar.cart.models;

import com.ixratia.usedcar.cart.request.SalesActivityBrandListRequest;
import com.ixratia.usedcar.cart.request.SalesActivityListRequest;
import com.ixratia.usedcar.common.models.BaseConditionVehicleListModel;
import com.ixratia.usedcar.home.data.VehicleBrandListResponse;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

public class SalesActivityVehicleListModel extends BaseConditionVehicleListModel {
    private String ladderActivityId;

    private Integer activityType;

    public void setActivityParams(String ladderActivityId, Integer activityType) {
        this.ladderActivityId = ladderActivityId;
        this.activityType = activityType;
    }

    @Override
    public boolean checkCondition(boolean fromAuction) {
        super.checkCondition(fromAuction);
        // Runs after the base check, so these activity values are the last written to the shared
        // request.
        createRequest().setLadderActivityId(this.ladderActivityId);
        // A null or zero type is written as null, so a type from an earlier call is not reused.
        // Both branches return true whatever the base check returned.
        if (this.activityType == null || this.activityType.intValue() == 0) {
            createRequest().setActivityType(null);
            return true;
        }
        createRequest().setActivityType(this.activityType);
        return true;
    }

    @Override
    protected SalesActivityListRequest createRequest() {
        // Creates the request lazily once and then reuses it. The cast assumes that any request
        // already held in the inherited field is a SalesActivityListRequest.
        if (this.request == null) {
            this.request = new SalesActivityListRequest();
        }
        return (SalesActivityListRequest) this.request;
    }

    @Override
    public void requestVehicleBrands(String cityName, String districtName, String keyword, Integer sourceType) {
        SalesActivityBrandListRequest salesActivityBrandListRequest = new SalesActivityBrandListRequest();
        salesActivityBrandListRequest.setLadderActivityId(this.ladderActivityId);
        // Uses the same null-or-zero rule as checkCondition. Because this request is new, the type
        // is simply left unset.
        if (this.activityType != null && this.activityType.intValue() != 0) {
            salesActivityBrandListRequest.setActivityType(this.activityType);
        }
        salesActivityBrandListRequest.setCityName(cityName);
        salesActivityBrandListRequest.setDistrictName(districtName);
        salesActivityBrandListRequest.setKeyWord(keyword);
        ApiHelper.send(salesActivityBrandListRequest, new ResponseCallback<Response<VehicleBrandListResponse>>(this) {
            @Override
            public void success(Response<VehicleBrandListResponse> response) {
                // A missing response or missing content keeps the previous brand conditions.
                if (response == null || response.getContent() == null) {
                    return;
                }
                SalesActivityVehicleListModel.this.brandConditions.set(response.getContent());
            }
        });
    }
}
