/*
 * Posts one guide type to the update-guide-flag endpoint without reading the answer. Because the
 * success callback is empty, callers get neither a result nor a notification.
 */
package com.ixratia.usedcar.cart.models;

import com.ixratia.usedcar.cart.request.UpdateGuideStateRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public class GuideModel extends BaseModel {
    public GuideModel() {
    }

    public void updateGuideState(int guideType) {
        UpdateGuideStateRequest updateGuideStateRequest = new UpdateGuideStateRequest();
        updateGuideStateRequest.setGuideType(guideType);
        ApiHelper.send(updateGuideStateRequest, new ResponseCallback<Response>(this) {
            @Override
            public void success(Response response) {
            }
        });
    }
}
