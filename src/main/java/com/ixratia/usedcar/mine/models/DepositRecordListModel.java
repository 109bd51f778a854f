/*
 * Loads the deposit records for one type and wallet and publishes the content into
 * recordListResponse.
 */
package com.ixratia.usedcar.mine.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.mine.data.DepositRecordListResponse;
import com.ixratia.usedcar.mine.request.DepositRecordListRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public class DepositRecordListModel extends BaseModel {

    public ObservableField recordListResponse = new ObservableField();

    public void loadDepositRecords(int type, long walletId) {
        DepositRecordListRequest request = new DepositRecordListRequest();
        request.setType(type);
        request.setWalletId(walletId);
        ApiHelper.send(request, new ResponseCallback<Response<DepositRecordListResponse>>(this) {
            @Override
            public void success(Response<DepositRecordListResponse> response) {
                // Only the response is null-checked, so a success with null content sets the field
                // to null and clears any earlier list.
                if (response != null) {
                    recordListResponse.set(response.getContent());
                }
            }
        });
    }
}
