/*
 * Fetches the rebate list on each call and puts it into rebateList for the page to observe. Only a
 * reply with content is stored, and it is stored as the whole Response, so observers unwrap
 * getContent themselves.
 */
package com.ixratia.usedcar.mine.models;

import com.ixratia.usedcar.mine.data.RebateListResponse;
import com.ixratia.usedcar.mine.request.RebateListRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public class RebateListModel extends BaseModel {

    public androidx.databinding.ObservableField rebateList = new androidx.databinding.ObservableField();

    public void loadRebateList() {
        // Sent with no parameters set.
        RebateListRequest request = new RebateListRequest();
        ApiHelper.send(request, new ResponseCallback<Response<RebateListResponse>>(this) {
            @Override
            public void success(Response<RebateListResponse> response) {
                if (response != null && response.getContent() != null) {
                    rebateList.set(response);
                }
            }
        });
    }
}
