/*
 * Sends a discount change for one vehicle and publishes the server's answer through an observable
 * field. The call is asynchronous. changeDiscount returns at once, and changeDiscountResult is set
 * later from the success callback. It can be set to null when a non-null response has no content.
 */
package com.ixratia.usedcar.cart.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.cart.request.ChangeDiscountRequest;
import com.ixratia.usedcar.cart.request.ChangeDiscountResponse;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public class ChangeDiscountModel extends BaseModel {
    /**
     * Holds only the latest answer, and each successful call replaces it. ObservableField notifies
     * observers only when the new value differs by reference from the stored one.
     */
    public ObservableField<ChangeDiscountResponse> changeDiscountResult = new ObservableField<>();

    public ChangeDiscountModel() {
    }

    public void changeDiscount(String vin, String activityId, int activityType) {
        ChangeDiscountRequest changeDiscountRequest = new ChangeDiscountRequest();
        changeDiscountRequest.setVin(vin);
        changeDiscountRequest.setActivityId(activityId);
        // Zero means there is no activity type, so the field is left unset rather than sent as 0.
        if (activityType != 0) {
            changeDiscountRequest.setActivityType(Integer.valueOf(activityType));
        }
        ApiHelper.send(changeDiscountRequest, new ResponseCallback<Response<ChangeDiscountResponse>>(this) {
            @Override
            public void success(Response<ChangeDiscountResponse> response) {
                // A null response leaves the previous result in place.
                if (response != null) {
                    ChangeDiscountModel.this.changeDiscountResult.set(response.getContent());
                }
            }
        });
    }
}
