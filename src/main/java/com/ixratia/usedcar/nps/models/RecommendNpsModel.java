/*
 * Sends a recommendation score and its chosen reasons to the server and reports the outcome
 * through submitResult. A caller must add its property-changed callback to submitResult before
 * calling submit, or the reply can be set before anyone listens.
 */
package com.ixratia.usedcar.nps.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.nps.data.NpsSubmitResponse;
import com.ixratia.usedcar.nps.request.RecommendNpsSubmitRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import java.util.List;

import app.viewmodel2.BaseModel;

public class RecommendNpsModel extends BaseModel {
    public ObservableField<NpsSubmitResponse> submitResult = new ObservableField<>();

    public void submit(int score, List<String> reasonList) {
        RecommendNpsSubmitRequest request = new RecommendNpsSubmitRequest();
        request.setScore(score);
        request.setReasonList(reasonList);

        ApiHelper.send(request, new ResponseCallback<Response<NpsSubmitResponse>>(this) {
            @Override
            public void success(Response<NpsSubmitResponse> npsSubmitResponse) {
                // A successful reply without content sets nothing, so a waiting callback is not
                // notified.
                if (npsSubmitResponse.getContent() != null) {
                    submitResult.set(npsSubmitResponse.getContent());
                }
            }

            @Override
            protected void error(Throwable throwable) {
                // A new empty response always differs from the old value, so listeners still fire
                // and can close the screen.
                submitResult.set(new NpsSubmitResponse());
            }

            @Override
            protected void failure(Response response) {
                submitResult.set(new NpsSubmitResponse());
            }

            @Override
            public boolean isShowErrorTip() {
                // False keeps the shared callback from showing its own error tip.
                return false;
            }
        });
    }
}
