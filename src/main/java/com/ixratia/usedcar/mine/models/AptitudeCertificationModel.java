/*
 * Loads and submits a qualification certification. It fetches the current detail, the option lists
 * and the province-city data, then sends a request the caller has filled in. Each call writes to
 * its own typed observable field. The detail and review fields hold the whole Response, so the
 * view can read status and message as well as content. The option and region fields hold only
 * non-null content.
 */
package com.ixratia.usedcar.mine.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.mine.data.AptitudeDetailResponse;
import com.ixratia.usedcar.mine.data.AptitudeItemEnumResult;
import com.ixratia.usedcar.mine.data.AptitudeReviewResponse;
import com.ixratia.usedcar.mine.data.ProvinceCityResponse;
import com.ixratia.usedcar.mine.request.AptitudeDetailRequest;
import com.ixratia.usedcar.mine.request.AptitudeItemEnumRequest;
import com.ixratia.usedcar.mine.request.AptitudeSubmitRequest;
import com.ixratia.usedcar.mine.request.ProvinceCityRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public class AptitudeCertificationModel extends BaseModel {

    /**
     * Set on every success, even when the content is null.
     */
    public ObservableField<Response<AptitudeDetailResponse>> detailResponse = new ObservableField<>();

    public ObservableField<AptitudeItemEnumResult> itemEnumResult = new ObservableField<>();

    public ObservableField<ProvinceCityResponse> provinceCityResponse = new ObservableField<>();

    public ObservableField<Response<AptitudeReviewResponse>> reviewResponse = new ObservableField<>();

    /**
     * supportEnt is passed straight to the request and has no other effect here.
     */
    public void loadAptitudeDetail(boolean supportEnt) {
        AptitudeDetailRequest request = new AptitudeDetailRequest();
        request.setSupportEnt(supportEnt);
        ApiHelper.send(request, new ResponseCallback<Response<AptitudeDetailResponse>>(this) {
            @Override
            public void success(Response<AptitudeDetailResponse> response) {
                detailResponse.set(response);
            }
        });
    }

    public void loadItemEnums() {
        ApiHelper.send(new AptitudeItemEnumRequest(), new ResponseCallback<Response<AptitudeItemEnumResult>>(this) {

            @Override
            public void success(Response<AptitudeItemEnumResult> response) {
                // A null response or null content is skipped, so the field keeps its earlier
                // options.
                if (response != null && response.getContent() != null) {
                    itemEnumResult.set(response.getContent());
                }
            }
        });
    }

    public void loadProvinceCities() {
        ApiHelper.send(new ProvinceCityRequest(), new ResponseCallback<Response<ProvinceCityResponse>>(this) {
            @Override
            public void success(Response<ProvinceCityResponse> response) {
                if (response != null && response.getContent() != null) {
                    provinceCityResponse.set(response.getContent());
                }
            }
        });
    }

    /**
     * The caller builds and fills the request. This method sends it unchanged and stores the whole
     * review response.
     */
    public void submitAptitude(AptitudeSubmitRequest request) {
        ApiHelper.send(request, new ResponseCallback<Response<AptitudeReviewResponse>>(this) {
            @Override
            public void success(Response<AptitudeReviewResponse> response) {
                reviewResponse.set(response);
            }
        });
    }
}
