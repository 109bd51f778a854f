/*
 * Sends a cancellation request with no validation code and stores any non-null content in
 * accountResult.
 */
package com.ixratia.usedcar.mine.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.mine.data.CancellationAccountResult;
import com.ixratia.usedcar.mine.request.CancellationAccountRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public class DeleteAccountModel extends BaseModel{



    /**
     * Written by DeleteAccountResponseCallback, which stores the whole response on success. This
     * class never sets it itself.
     */
    public ObservableField deleteResponse = new ObservableField();
    public ObservableField accountResult = new ObservableField();

    public void deleteAccount(){
        ApiHelper.send(new CancellationAccountRequest(), new ResponseCallback<Response<CancellationAccountResult>>(this) {
            @Override
            public void success(Response<CancellationAccountResult> response) {

                if (response.getContent() != null){
                    accountResult.set(response.getContent());
                }
            }

            @Override
            protected void failure(Response<CancellationAccountResult> response) {
                // This override only calls the base handler, so a failure leaves both fields
                // unchanged.
                super.failure(response);
            }
        });
    }

}
