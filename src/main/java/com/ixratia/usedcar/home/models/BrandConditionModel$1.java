/*
 * Callback that takes a vehicle brand list response and puts its content into the brandList field
 * of the BrandConditionModel given at construction, held in this$0.
 */
package com.ixratia.usedcar.home.models;

import com.ixratia.usedcar.home.data.VehicleBrandListResponse;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.core.mvvm.IModel;

class BrandConditionModel$1 extends ResponseCallback<Response<VehicleBrandListResponse>> {
    final BrandConditionModel this$0;

    BrandConditionModel$1(BrandConditionModel brandConditionModel, IModel iModel) {
        super(iModel);
        this.this$0 = brandConditionModel;
    }

    @Override
    public void success(Response<VehicleBrandListResponse> response) {
        // A null response is ignored, so brandList keeps whatever value it had before.
        if (response != null) {
            this.this$0.brandList.set(response.getContent());
        }
    }
}
