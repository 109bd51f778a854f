/*
 * Sends one add-or-edit request for an authorised pick-up person and publishes the server's result
 * into an observable field that the view layer watches. The four arguments are copied onto the
 * request unchanged, and the model passes itself to the callback.
 */
package com.ixratia.usedcar.mine.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.mine.data.AuthorVehiclePersonOperateResult;
import com.ixratia.usedcar.mine.request.AuthorVehiclePersonOperateRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public class AddAlterAuthorVehiclePersonModel extends BaseModel {
    /**
     * Raw field holding the last AuthorVehiclePersonOperateResult. It changes only when a success
     * response carries non-null content, so failures and empty responses leave the previous value
     * in place.
     */
    public ObservableField operateResult = new ObservableField();


    /**
     * 添加/修改被授权取车人
     *
     * @param pickPersonId            取车人ID，可选，添加时不传，编辑时必传
     * @param pickPersonName           是 String 姓名
     * @param pickPersonMobile          是 String 手机号
     * @param pickPersonCredentialsNo    是 String  证件号
     */
    public void saveAuthorVehiclePerson(String pickPersonId, String pickPersonName, String pickPersonMobile,
                                  String pickPersonCredentialsNo) {
        // No argument is checked here, so null or empty values are sent to the server as given.
        AuthorVehiclePersonOperateRequest request = new AuthorVehiclePersonOperateRequest();
        request.setPickPersonId(pickPersonId);
        request.setPickPersonName(pickPersonName);
        request.setPickPersonMobile(pickPersonMobile);
        request.setPickPersonCredentialsNo(pickPersonCredentialsNo);
        ApiHelper.send(request, new ResponseCallback<Response<AuthorVehiclePersonOperateResult>>(this) {
            @Override
            public void success(Response<AuthorVehiclePersonOperateResult> response) {
                if (response != null && response.getContent() != null) {
                    operateResult.set(response.getContent());
                }
            }
        });
    }
}
