/*
 * Sends the favourite-list and delete-favourite requests through ApiHelper and publishes outcomes
 * into three ObservableFields for an observing view model: collectList for a loaded list,
 * errorResult when loading fails, and deleteResult after a delete. Each failure path stores a
 * freshly created object, and since ObservableField only notifies when the stored reference
 * changes, repeated failures still reach observers.
 */
package com.ixratia.usedcar.collection.models;

import androidx.databinding.ObservableField;

import utils.ListUtils;

import com.ixratia.usedcar.base.mvvm.SendRequestResult;
import com.ixratia.usedcar.collection.data.CancelCollectResult;
import com.ixratia.usedcar.collection.data.CollectListResult;
import com.ixratia.usedcar.collection.request.CollectListRequest;
import com.ixratia.usedcar.collection.request.DeleteCollectRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import collect.CollectManager;

import app.viewmodel2.BaseModel;

public class CollectModel extends BaseModel {

    public ObservableField<CollectListResult> collectList = new ObservableField<>();
    public ObservableField<CollectListResult> errorResult = new ObservableField<>();
    public ObservableField<SendRequestResult> deleteResult = new ObservableField<>();

    public void loadCollectList(int sourceType,boolean isShowLoading) {
        CollectListRequest request = new CollectListRequest();
        request.isShowLoading = !isShowLoading;
        request.setSourceType(sourceType);
        ApiHelper.send(request, new ResponseCallback<Response<CollectListResult>>(this) {
            @Override
            public void success(Response<CollectListResult> response) {
                // A successful response with null content still sets collectList, to null.
                if (response != null) {
                    CollectListResult result = response.getContent();
                    collectList.set(result);
                }
            }

            @Override
            protected void failure(Response<CollectListResult> response) {
                // Falls back to an empty result so observers of errorResult receive a non-null
                // value on both failure paths.
                if(response.getContent()!=null){
                    errorResult.set(response.getContent());
                }else{
                    errorResult.set(new CollectListResult());
                }

            }

            @Override
            protected void error(Throwable throwable) {
                super.error(throwable);
                errorResult.set(new CollectListResult());
            }
        });
    }

    /**
     * Plain deletion: no source type is sent from this entry point.
     */
    public void deleteCollectItem(int type, String infoId, boolean clearAllExpire) {
        deleteCollectWithType(type, infoId, clearAllExpire, null);
    }

    public void deleteCollectWithType(Integer type, String infoId, boolean clearAllExpire, Integer sourceType) {
        DeleteCollectRequest request = new DeleteCollectRequest();
        // A null type leaves the request's type field unset rather than sending a default.
        if (type != null) {
            request.setType(type);
        }
        request.setRelatedId(infoId);
        request.setClearAllExpire(clearAllExpire);
        // The source type only accompanies a clear-all-expired delete; with clearAllExpire false
        // it is dropped even when given.
        if(clearAllExpire&&sourceType!=null){
            request.setSourceType(sourceType);
        }
        ApiHelper.send(request, new ResponseCallback<Response<CancelCollectResult>>(this) {
            @Override
            public void success(Response<CancelCollectResult> response) {
                // A missing or empty goods list ends the callback without setting deleteResult, so
                // observers see neither success nor failure for that call.
                if (response == null || response.getContent() == null || ListUtils.isListEmpty(response.getContent().getGoodsList())) {
                    return;
                }
                // Marks every returned item as not collected in the shared CollectManager before
                // announcing success.
                CollectManager.getInstance().updateCollectState(response.getContent().getGoodsList(), Boolean.FALSE);
                deleteResult.set(new SendRequestResult(true));
            }

            @Override
            protected void failure(Response response) {
                super.failure(response);
                deleteResult.set(new SendRequestResult(false));
            }
        });
    }

}
