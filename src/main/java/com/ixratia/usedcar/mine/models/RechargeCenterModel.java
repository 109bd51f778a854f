/*
 * Serves a recharge page. loadPayList fetches the available payment methods for a pay course into
 * payList, and recharge submits an amount with the chosen online pay mode and stores the reply in
 * rechargeResult. Both send through ApiHelper and keep the previous value when a reply has no
 * content.
 */
package com.ixratia.usedcar.mine.models;

import android.text.TextUtils;

import com.ixratia.usedcar.createorder.data.PayListInfo;
import com.ixratia.usedcar.createorder.request.PayListRequest;
import com.ixratia.usedcar.mine.data.RechargePayResponse;
import com.ixratia.usedcar.mine.request.RechargeRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public class RechargeCenterModel extends BaseModel {

    public androidx.databinding.ObservableField<PayListInfo> payList = new androidx.databinding.ObservableField<>();
    public androidx.databinding.ObservableField<RechargePayResponse> rechargeResult = new androidx.databinding.ObservableField<>();

    public void loadPayList(int apiType,String enterpriseId) {
        PayListRequest request = new PayListRequest();
        request.setPayCourse(apiType);
        // The enterprise id is optional here: null or empty leaves it off the request.
        if (!TextUtils.isEmpty(enterpriseId)){
            request.setEntId(enterpriseId);
        }
        ApiHelper.send(request, new ResponseCallback<Response<PayListInfo>>(this) {
            @Override
            public void success(Response<PayListInfo> response) {
                if (response != null && response.getContent() != null) {
                    payList.set(response.getContent());
                }
            }
        });
    }

    public void recharge(int apiType, int payType, String amount,String enterpriseId) {
        RechargeRequest request = new RechargeRequest();
        request.setPayCourse(apiType);
        request.setOnlinePayMode(payType);
        // The amount is sent as the caller's string, with no parsing or range check here.
        request.setAmount(amount);
        // Unlike loadPayList, this always sets the enterprise id, even when it is null or empty.
        request.setEntId(enterpriseId);
        ApiHelper.send(request, new ResponseCallback<Response<RechargePayResponse>>(this) {
            @Override
            public void success(Response<RechargePayResponse> response) {
                if (response != null && response.getContent() != null) {
                    rechargeResult.set(response.getContent());
                }
            }
        });
    }
}
