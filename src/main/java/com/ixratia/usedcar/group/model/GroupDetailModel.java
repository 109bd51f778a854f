/*
 * Sends group order requests through ApiHelper and stores each answer in a public ObservableField
 * that callers can observe. Each method builds one request and sends it. Only the success callback
 * writes a field, so a call that does not succeed leaves the previous value in place.
 */
package com.ixratia.usedcar.group.model;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.group.model.bean.CheckActivityResult;
import com.ixratia.usedcar.group.model.bean.GroupDetail;
import com.ixratia.usedcar.group.model.request.CheckActivityRequest;
import com.ixratia.usedcar.group.model.request.GroupDetailRequest;
import com.ixratia.usedcar.mine.data.CheckAmountResult;
import com.ixratia.usedcar.mine.request.CheckAmountRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public class GroupDetailModel extends BaseModel {

    public ObservableField<GroupDetail> groupDetail = new ObservableField<>();

    public ObservableField<CheckActivityResult> checkActivityResult = new ObservableField<>();

    public ObservableField<Response<CheckAmountResult>> checkAmountResult = new ObservableField<>();

    /**
     * activityType is always sent as 2, and only operateType follows the caller's type argument.
     * The response content, not the whole response, goes into checkActivityResult.
     */
    public void checkActivity(String groupOrderID, String activityID, int type) {
        CheckActivityRequest request = new CheckActivityRequest();
        request.setActivityId(activityID);
        request.setActivityType(2);
        request.setGroupOrderId(groupOrderID);
        request.setOperateType(type);
        ApiHelper.send(request, new ResponseCallback<Response<CheckActivityResult>>(this) {
            @Override
            public void success(Response<CheckActivityResult> response) {
                checkActivityResult.set(response.getContent());
            }
        });
    }

    /**
     * linkType is sent as the request's skipType, and the content goes into groupDetail.
     */
    public void loadGroupDetail(String groupOrderID, int linkType,String orderId) {
        GroupDetailRequest request = new GroupDetailRequest();
        request.setGroupOrderId(groupOrderID);
        request.setSkipType(linkType);
        request.setOrderId(orderId);
        ApiHelper.send(request, new ResponseCallback<Response<GroupDetail>>(this) {
            @Override
            public void success(Response<GroupDetail> response) {
                groupDetail.set(response.getContent());
            }

        });
    }

    /**
     * Unlike the other two calls, this one stores the whole Response wrapper, so observers receive
     * more than its content.
     */
    public void checkAmount(String orderId) {
        CheckAmountRequest request = new CheckAmountRequest();
        request.orderId = orderId;
        ApiHelper.send(request, new ResponseCallback<Response<CheckAmountResult>>(this) {
            @Override
            public void success(Response<CheckAmountResult> response) {
                checkAmountResult.set(response);
            }

        });
    }

}
