/*
 * Drives account cancellation through three server calls: sending an SMS code, submitting that
 * code to cancel the account, and logging out. Each call publishes its outcome into its own
 * observable field for the view to read. Cancellation failures are published as well. An empty
 * mobile or an empty code returns before any request is built, so nothing is sent and no field
 * changes.
 */
package com.ixratia.usedcar.mine.models;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.mine.data.CancellationAccountResult;
import com.ixratia.usedcar.mine.data.CancellationSmsResult;
import com.ixratia.usedcar.mine.request.CancellationAccountRequest;
import com.ixratia.usedcar.mine.request.LogoutRequest;
import com.ixratia.usedcar.mine.request.SendDeleteSmsRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public class ApplyCancelModel extends BaseModel {

    /**
     * The fields are raw ObservableFields. smsResult and accountResult hold response content,
     * while failureResponse and logoutResponse hold whole responses.
     */
    public ObservableField smsResult = new ObservableField();
    public ObservableField accountResult = new ObservableField();
    public ObservableField failureResponse = new ObservableField();
    public ObservableField logoutResponse = new ObservableField();

    public void logout() {
        LogoutRequest request = new LogoutRequest();
        ApiHelper.send(request, new ResponseCallback<Response>(this) {
            @Override
            public void success(Response response) {
                // Stores the whole logout response on every success, even when its content is
                // null.
                logoutResponse.set(response);
            }
        });
    }

    public void cancelAccount(String validateCode) {
        if (TextUtils.isEmpty(validateCode)) {
            return;
        }
        CancellationAccountRequest cancellationAccountRequest = new CancellationAccountRequest();
        cancellationAccountRequest.validateCode = validateCode;
        ApiHelper.send(cancellationAccountRequest, new ResponseCallback<Response<CancellationAccountResult>>(this) {
            @Override
            protected void failure(Response<CancellationAccountResult> response) {
                // The base failure handling runs first, and only then is the response stored for
                // the view.
                super.failure(response);
                // 后台服务异常时，必须把提示文字传递到界面显示
                if (response != null) {
                    failureResponse.set(response);
                }
            }
            @Override
            public void success(Response<CancellationAccountResult> response) {

                // Only non-null content replaces accountResult, so an empty success leaves the
                // last value in place.
                if (response.getContent() != null){
                    accountResult.set(response.getContent());
                }
            }
        });
    }


    public void sendDeleteSms(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        SendDeleteSmsRequest sendDeleteSmsRequest = new  SendDeleteSmsRequest();
        sendDeleteSmsRequest.mobile = mobile;
        ApiHelper.send(sendDeleteSmsRequest, new ResponseCallback<Response<CancellationSmsResult>>(this) {
            @Override
            public void success(Response<CancellationSmsResult> response) {

                if (response.getContent() != null){
                    smsResult.set(response.getContent());
                }
            }

            @Override
            protected void error(Throwable error) {
                super.error(error);

            }

            @Override
            protected void failure(Response<CancellationSmsResult> response) {
                super.failure(response);

            }
        });
    }
}
