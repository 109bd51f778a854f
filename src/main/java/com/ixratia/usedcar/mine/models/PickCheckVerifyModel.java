/*
 * Sends the requests behind changing the person who picks up a vehicle: an SMS code to a phone, a
 * single pick person change and a batch change. Each request goes through ApiHelper, and its reply
 * is stored in its own ObservableField for the page to observe. smsResult gets the whole Response,
 * while the two change fields get only non-null content.
 */
package com.ixratia.usedcar.mine.models;

import com.ixratia.usedcar.common.bean.BaseCommonResponse;
import com.ixratia.usedcar.mine.data.PickChangeResult;
import com.ixratia.usedcar.mine.request.BatchChangePickerRequest;
import com.ixratia.usedcar.mine.request.PickPersonChangeRequest;
import com.ixratia.usedcar.mine.request.SendPickSmsRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

import java.util.List;

public class PickCheckVerifyModel extends BaseModel {



    public androidx.databinding.ObservableField smsResult = new androidx.databinding.ObservableField();
    public androidx.databinding.ObservableField pickChangeResult = new androidx.databinding.ObservableField();
    public androidx.databinding.ObservableField batchChangeResult = new androidx.databinding.ObservableField();

    public void changePickPerson(String idNo, String orderId, String orderPickId, long vehicleId) {
        PickPersonChangeRequest request = new PickPersonChangeRequest();
        request.setPickPersonId(idNo);
        request.setOrderId(orderId);
        // The orderPickId argument goes into the validate code field of the request.
        request.setValidateCode(orderPickId);
        request.setVehicleId(vehicleId);
        ApiHelper.send(request, new ResponseCallback<Response<PickChangeResult>>(this) {
            @Override
            public void success(Response<PickChangeResult> response) {
                if (response != null && response.getContent() != null) {
                    pickChangeResult.set(response.getContent());
                }
            }
        });
    }

    /**
     * source, idNo and code fill the request's source, pick person id and validate code.
     */
    public void batchChangePicker(int source,String idNo,String code,List list){
        BatchChangePickerRequest request = new BatchChangePickerRequest();
        request.setSource(source);
        request.setPickPersonId(idNo);
        // A null list leaves the request's batch change list unset instead of passing null
        // through.
        if (list!=null){
            request.setBatchChangeList(list);
        }
        request.setValidateCode(code);
        ApiHelper.send(request, new ResponseCallback<Response<BaseCommonResponse>>(this) {
            @Override
            public void success(Response<BaseCommonResponse> response) {
                if (response!=null&&response.getContent()!=null){
                    batchChangeResult.set(response.getContent());

                }

            }
        });
    }

    public void sendPickSms(String phoneNumber) {
        SendPickSmsRequest request = new SendPickSmsRequest();
        request.setMobile(phoneNumber);
        ApiHelper.send(request, new ResponseCallback<Response>(this) {
            @Override
            public void success(Response response) {
                // The response is stored whole, so observers read success or failure from the
                // Response itself; only a null response is dropped.
                if (response != null) {
                    smsResult.set(response);
                }
            }
        });
    }
}
