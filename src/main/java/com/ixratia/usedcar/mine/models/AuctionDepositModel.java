/*
 * Fetches the auction deposit detail for one payment course, optionally narrowed to one record,
 * and publishes the content into depositDetail.
 */
package com.ixratia.usedcar.mine.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.mine.data.DepositDetailResponse;
import com.ixratia.usedcar.mine.request.DepositInfoRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import util.StringUtils;
import app.viewmodel2.BaseModel;

public class AuctionDepositModel extends BaseModel {

    public ObservableField<DepositDetailResponse> depositDetail =  new ObservableField<>();

    public void loadDepositInfo(int payCourse, String recordId) {
        DepositInfoRequest request = new DepositInfoRequest();
        request.setPayCourse(payCourse);
        // An empty recordId is never set on the request, so only payCourse identifies the query.
        if (!StringUtils.isEmpty(recordId)) {
            request.setRecordId(recordId);
        }

        ApiHelper.send(request, new ResponseCallback<Response<DepositDetailResponse>>(this) {
            @Override
            public void success(Response<DepositDetailResponse> response) {
                // Only non-null content is stored. Otherwise depositDetail keeps its earlier
                // value.
                if (response != null && response.getContent() != null) {
                    depositDetail.set(response.getContent());
                }
            }
        });
    }
}
