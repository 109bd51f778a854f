/*
 * Sends the detail request and the VIN validation request, and reports their outcomes through
 * observable fields instead of return values. requestDetail puts a successful response in detail,
 * and a failure or error in errorDetail, always as a non-null object. validateVins puts the
 * server's check result in validateResult. Callers register property callbacks on these fields
 * before calling, because the results arrive later through those callbacks.
 */
package com.ixratia.usedcar.grouppacket.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.commodity.request.ToValidateRequest;
import com.ixratia.usedcar.grouppacket.data.GroupPacketDetailResponse;
import com.ixratia.usedcar.grouppacket.request.GroupPacketDetailRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.viewmodel2.BaseModel;

public class GroupPacketDetailModel extends BaseModel {
    public ObservableField detail = new ObservableField();
    public ObservableField validateResult = new ObservableField();
    public ObservableField errorDetail = new ObservableField();
    /**
     * Each call to requestDetail replaces this field with the newest request.
     */
    public GroupPacketDetailRequest request;


    public void requestDetail(String packageId) {
        request = new GroupPacketDetailRequest(packageId);
        ApiHelper.send(request, new ResponseCallback<Response<GroupPacketDetailResponse>>(this) {
            @Override
            public void success(Response<GroupPacketDetailResponse> data) {
                // A success with no content leaves detail unchanged, so no detail callback fires.
                if (data != null && data.getContent() != null) {
                    GroupPacketDetailResponse resp = data.getContent();
                    detail.set(resp);
                }
            }

            @Override
            protected void failure(Response<GroupPacketDetailResponse> data) {
                // Falls back to an empty response, so errorDetail still receives a value and its
                // listeners run.
                errorDetail.set(data.getContent() != null ? data.getContent() : new GroupPacketDetailResponse());
            }

            @Override
            protected void error(Throwable e) {
                // Runs the base error handling before the observers are notified.
                super.error(e);
                errorDetail.set(new GroupPacketDetailResponse());
            }
        });
    }

    public void validateVins(List<String> vinList, String packageId) {
        ToValidateRequest validateRequest = new ToValidateRequest();
        // Copies the caller's VINs into a new list owned by the request.
        validateRequest.vinList = new ArrayList<>();
        validateRequest.vinList.addAll(vinList);
        validateRequest.setPackageId(packageId);
        ApiHelper.send(validateRequest, new ResponseCallback<Response<ValidateResult>>(this) {
            @Override
            public void success(Response<ValidateResult> data) {
                // Only the success path is overridden here, so failures and errors never set
                // validateResult and its callbacks keep waiting.
                if (data != null && data.getContent() != null) {
                    ValidateResult resp = data.getContent();
                    validateResult.set(resp);
                }
            }
        });
    }

    /**
     * 验证结果
     */
    public static class ValidateResult implements Serializable {
        //校验码，0为成功
        public int result;
        //失败提示内容
        public String resultMsg;
    }
}
