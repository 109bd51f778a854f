/*
 * Backs the pick-up person screen with three calls: listing authorised persons, checking an
 * operation for an order and vehicle, and deleting a person. Results go into three raw observable
 * fields. The list and the check store only non-null content. The delete stores the whole string
 * response, so its status is visible even when there is no content.
 */
package com.ixratia.usedcar.mine.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.mine.data.AuthorVehiclePersonCheckResult;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonListResult;
import com.ixratia.usedcar.mine.request.AuthorVehiclePersonCheckRequest;
import com.ixratia.usedcar.mine.request.AuthorVehiclePersonDeleteRequest;
import com.ixratia.usedcar.mine.request.AuthorVehiclePersonListRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

/**
 * 取车人管理
 */

public class AuthorVehiclePersonModel extends BaseModel {

    public ObservableField personList = new ObservableField();
    public ObservableField checkResult = new ObservableField();
    public ObservableField deleteResponse = new ObservableField();


    /**
     * operateType is sent as given. No range check happens here, so any int reaches the server.
     */
    public void loadPersonList(int operateType) {

        AuthorVehiclePersonListRequest request = new AuthorVehiclePersonListRequest();
        //操作类型，1：取车人页面，2：换车预约取车人页面
        request.setOperateType(operateType);
        ApiHelper.send(request, new ResponseCallback<Response<AuthorVehiclePersonListResult>>(this) {
            @Override
            public void success(Response<AuthorVehiclePersonListResult> response) {
                if (response != null && response.getContent() != null) {
                    personList.set(response.getContent());
                }
            }
        });
    }

    /**
     * vehicleId is a boxed Long and is passed unchanged, so a null value goes onto the request as
     * null.
     */
    public void checkOperate(int operateType, String orderId, Long vehicleId) {

        AuthorVehiclePersonCheckRequest request = new AuthorVehiclePersonCheckRequest();
        //操作类型，1：取车人页面，2：换车预约取车人页面
        request.setOperateType(operateType);
        request.setOrderId(orderId);
        request.setVehicleId(vehicleId);
        ApiHelper.send(request, new ResponseCallback<Response<AuthorVehiclePersonCheckResult>>(this) {
            @Override
            public void success(Response<AuthorVehiclePersonCheckResult> response) {
                if (response != null && response.getContent() != null) {
                    checkResult.set(response.getContent());
                }
            }
        });
    }

    /**
     * 删除被授权取车人
     */
    public void deletePerson(String pickPersonId) {

        // pickPersonId is sent without any null or empty check.
        AuthorVehiclePersonDeleteRequest request = new AuthorVehiclePersonDeleteRequest();
        request.setPickPersonId(pickPersonId);
        ApiHelper.send(request, new ResponseCallback<Response<String>>(this) {
            @Override
            public void success(Response<String> response) {
                // The whole response is stored, not its content, so a success with null content
                // still updates deleteResponse.
                if (response != null) {
                    deleteResponse.set(response);
                }
            }
        });
    }
}
