/*
 * Response callback that stores the NPS init content in MineModel.npsInfo when a request succeeds.
 */
package com.ixratia.usedcar.mine.models;

import com.ixratia.usedcar.nps.data.RecommendNpsInitResponse;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.core.mvvm.IModel;

class NpsInitCallback extends ResponseCallback<Response<RecommendNpsInitResponse>> {
    final MineModel mineModel;

    @Override
    public void success(Response<RecommendNpsInitResponse> response) {
        // Missing content leaves npsInfo at its previous value instead of overwriting it with
        // null.
        if (response.getContent() != null)
            mineModel.npsInfo.set(response.getContent());
    }

    NpsInitCallback(MineModel mineModel, IModel model) {
        super(model);
        this.mineModel = mineModel;
    }
}
