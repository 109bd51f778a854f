/*
 * Supports the vehicle pick-up and exchange list with three calls. It loads one tab of vehicles,
 * loads the persons who can be chosen, and reassigns a batch of vehicles to one pick-up person.
 * Each result goes into a typed observable field only when both the response and its content are
 * non-null. Failures leave all three fields unchanged.
 */
package com.ixratia.usedcar.mine.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.common.bean.BaseCommonResponse;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonListResult;
import com.ixratia.usedcar.mine.data.ChangePickVehicleListResponse;
import com.ixratia.usedcar.mine.request.AuthorVehiclePersonListRequest;
import com.ixratia.usedcar.mine.request.BatchChangePickerRequest;
import com.ixratia.usedcar.mine.request.ChangeVehiclePickListRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import util.StringUtils;
import app.viewmodel2.BaseModel;

import java.util.List;

/**
 * 换车取车列表
 */

public class ChangePickVehicleListModel extends BaseModel {

    public ObservableField<ChangePickVehicleListResponse> changePickListResponse = new ObservableField<>();
    public ObservableField<BaseCommonResponse> batchChangeResult = new ObservableField<>();

    public ObservableField<AuthorVehiclePersonListResult> personListResult = new ObservableField<>();

    /**
     * selectedPickPersonId is optional. When it is empty it is left off the request, and tabType
     * is always sent.
     */
    public void loadChangePickList(int tabType, String selectedPickPersonId) {
        ChangeVehiclePickListRequest request = new ChangeVehiclePickListRequest();

        request.setTabType(tabType);
        if (!StringUtils.isEmpty(selectedPickPersonId)) {
            request.setSelectedPickPersonId(selectedPickPersonId);
        }
        ApiHelper.send(request, new ResponseCallback<Response<ChangePickVehicleListResponse>>(this) {
            @Override
            public void success(Response<ChangePickVehicleListResponse> response) {
                if (response != null && response.getContent() != null) {
                    changePickListResponse.set(response.getContent());
                }
            }
        });
    }

    /**
     * The operate type is fixed to 2, the exchange-appointment page value.
     * AuthorVehiclePersonModel instead takes this value as an argument.
     */
    public void loadPersonList() {

        AuthorVehiclePersonListRequest request = new AuthorVehiclePersonListRequest();
        //操作类型，1：取车人页面，2：换车预约取车人页面
        request.setOperateType(2);
        ApiHelper.send(request, new ResponseCallback<Response<AuthorVehiclePersonListResult>>(this) {
            @Override
            public void success(Response<AuthorVehiclePersonListResult> response) {
                if (response != null && response.getContent() != null) {
                    personListResult.set(response.getContent());
                }
            }
        });
    }

    /**
     * batchChangeList is a raw List. A null list is left unset on the request, but an empty list
     * is still sent.
     */
    public void batchChangePicker(int source, String pickPersonId, List batchChangeList) {
        BatchChangePickerRequest request = new BatchChangePickerRequest();
        //来源：1-换购车取车列表页面；2-预约取车列表页面
        request.setSource(source);
        // pickPersonId is sent as given, without a null or empty check.
        request.setPickPersonId(pickPersonId);
        if (batchChangeList != null) {
            request.setBatchChangeList(batchChangeList);
        }
        ApiHelper.send(request, new ResponseCallback<Response<BaseCommonResponse>>(this) {
            @Override
            public void success(Response<BaseCommonResponse> response) {
                if (response != null && response.getContent() != null) {
                    batchChangeResult.set(response.getContent());
                }
            }
        });
    }

}
