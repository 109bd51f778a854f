/*
 * Callback that takes a multi-condition response and puts its content into the conditions field of
 * the MultiConditionModel held in this$0.
 */
package com.ixratia.usedcar.home.models;

import com.ixratia.usedcar.home.data.MultiConditionsResponse;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.core.mvvm.IModel;

class MultiConditionModel$1 extends ResponseCallback<Response<MultiConditionsResponse>> {
    final MultiConditionModel this$0;

    MultiConditionModel$1(MultiConditionModel multiConditionModel, IModel iModel) {
        super(iModel);
        this.this$0 = multiConditionModel;
    }

    @Override
    public void success(Response<MultiConditionsResponse> response) {
        // A null response is ignored, so conditions keeps its previous value.
        if (response != null) {
            this.this$0.conditions.set(response.getContent());
        }
    }
}
