/*
 * Callback that takes a price condition list response and puts its content into the priceList
 * field of the PriceConditionModel held in this$0.
 */
package com.ixratia.usedcar.home.models;

import com.ixratia.usedcar.home.data.PriceConditionListResponse;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.core.mvvm.IModel;

class PriceConditionModel$1 extends ResponseCallback<Response<PriceConditionListResponse>> {
    final PriceConditionModel this$0;

    PriceConditionModel$1(PriceConditionModel priceConditionModel, IModel iModel) {
        super(iModel);
        this.this$0 = priceConditionModel;
    }

    @Override
    public void success(Response<PriceConditionListResponse> response) {
        // A null response is ignored, so priceList keeps whatever value it had before.
        if (response != null) {
            this.this$0.priceList.set(response.getContent());
        }
    }
}
