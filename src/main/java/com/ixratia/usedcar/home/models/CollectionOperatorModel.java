/*
 * Adds or removes a favourite on the server, then mirrors the change into CollectManager's shared
 * state and reports it through result. Both methods key that state as the related id followed by
 * the collect type, so id "42" with type 1 becomes "421". result carries the collected state after
 * the call, true after an add and false after a removal, not whether the call succeeded.
 */
package com.ixratia.usedcar.home.models;

import androidx.databinding.ObservableField;

import app.viewmodel2.BaseModel;

import collect.CollectManager;

import com.ixratia.usedcar.collection.request.DeleteCollectRequest;
import com.ixratia.usedcar.home.request.AddFavouriteRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

public class CollectionOperatorModel extends BaseModel {
    public ObservableField<OperationResult> result = new ObservableField<>();

    /**
     * Holds only the collected state after an operation; getSuccess returns the flag given to the
     * constructor.
     */
    public static class OperationResult {
        private boolean success;

        public OperationResult(boolean success) {
            this.success = success;
        }

        public boolean getSuccess() {
            return this.success;
        }
    }

    public void cancelCollect(final String relatedId, final Integer collectType, boolean clearAllExpire) {
        DeleteCollectRequest deleteCollectRequest = new DeleteCollectRequest();
        deleteCollectRequest.setType(collectType);
        deleteCollectRequest.setRelatedId(relatedId);
        deleteCollectRequest.setClearAllExpire(clearAllExpire);
        ResponseCallback<Response> callback = new ResponseCallback<Response>(this) {
            @Override
            protected void failure(Response response) {
                super.failure(response);
            }

            @Override
            public void success(Response response) {
                if (response != null) {
                    // String.valueOf on a null collectType gives "null", so the key would then be
                    // relatedId followed by "null".
                    CollectManager.getInstance().updateCollectState(relatedId + String.valueOf(collectType), Boolean.FALSE);
                    CollectionOperatorModel.this.result.set(new OperationResult(false));
                }
            }
        };
        ApiHelper.send(deleteCollectRequest, callback);
    }

    public void addCollect(String goodsId, int collectType) {
        AddFavouriteRequest addFavouriteRequest = new AddFavouriteRequest();
        addFavouriteRequest.relatedId = goodsId;
        addFavouriteRequest.type = collectType;
        ApiHelper.send(addFavouriteRequest, new ResponseCallback<Response<String>>(this) {
            @Override
            public void success(Response<String> response) {
                // Unlike cancelCollect, this updates state without checking the response for null.
                CollectManager.getInstance().updateCollectState(goodsId + collectType, Boolean.TRUE);
                CollectionOperatorModel.this.result.set(new OperationResult(true));
            }
        });
    }
}
