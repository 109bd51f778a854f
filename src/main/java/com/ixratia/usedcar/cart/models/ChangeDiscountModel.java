package com.ixratia.usedcar.cart.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.cart.request.ChangeDiscountRequest;
import com.ixratia.usedcar.cart.request.ChangeDiscountResponse;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public class ChangeDiscountModel extends BaseModel {
    public ObservableField<ChangeDiscountResponse> changeDiscountResult = new ObservableField<>();

    public ChangeDiscountModel() {
    }

    /**
     * Posts the discount change for one vehicle; the result lands in changeDiscountResult for
     * observers. An activity type of 0 means none, so the field is left unset.
     */
    public void changeDiscount(String str, String str2, int i) {
        ChangeDiscountRequest changeDiscountRequest = new ChangeDiscountRequest();
        changeDiscountRequest.setVin(str);
        changeDiscountRequest.setActivityId(str2);
        if (i != 0) {
            changeDiscountRequest.setActivityType(Integer.valueOf(i));
        }
        ApiHelper.send(changeDiscountRequest, new ResponseCallback<Response<ChangeDiscountResponse>>(this) {
            @Override
            public void success(Response<ChangeDiscountResponse> response) {
                if (response != null) {
                    // A null content is still set, which observers may see as a change.
                    ChangeDiscountModel.this.changeDiscountResult.set(response.getContent());
                }
            }
        });
    }
}
