/*
 * Backs the settings page with a logout request and a bulk delete of notification messages, each
 * reporting through its own ObservableField. Every value put into deleteMsgResult has its code set
 * here, so observers can branch on SUCCESS or FAILURE without reading the Response.
 */
package com.ixratia.usedcar.mine.models;

import com.ixratia.usedcar.mine.data.DeleteNotifyMsgResult;
import com.ixratia.usedcar.mine.request.DeleteNotificationMsgRequest;
import com.ixratia.usedcar.mine.request.LogoutRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public class SettingModel extends BaseModel {

    public androidx.databinding.ObservableField logoutResult = new androidx.databinding.ObservableField();
    public androidx.databinding.ObservableField deleteMsgResult = new androidx.databinding.ObservableField();

    public void logout() {
        ApiHelper.send(new LogoutRequest(), new ResponseCallback<Response>(this) {
            @Override
            public void success(Response response) {
                // The whole response is stored, including null.
                logoutResult.set(response);


            }
        });
    }

    public void deleteNotifyMessages() {
        ApiHelper.send(new DeleteNotificationMsgRequest(), new ResponseCallback<Response<DeleteNotifyMsgResult>>(this) {

            @Override
            protected void failure(Response<DeleteNotifyMsgResult> response) {
                // A fresh object is built on each failure so observers get a FAILURE value.
                // Because the reference is new each time, repeated failures still notify.
                DeleteNotifyMsgResult result = new DeleteNotifyMsgResult();
                result.code = DeleteNotifyMsgResult.FAILURE;
                deleteMsgResult.set(result);
            }

            @Override
            public void success(Response<DeleteNotifyMsgResult> response) {
                // A success without content stores nothing, so observers hear neither code.
                if (response.getContent() != null) {
                    DeleteNotifyMsgResult result = response.getContent();
                    result.code = DeleteNotifyMsgResult.SUCCESS;
                    deleteMsgResult.set(response.getContent());
                }
            }
        });
    }
}
