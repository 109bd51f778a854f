/*
 * Package-private callback that writes the whole success response into the given
 * DeleteAccountModel's deleteResponse. The separate IModel argument goes only to the base
 * callback.
 */
package com.ixratia.usedcar.mine.models;

import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.core.mvvm.IModel;

/**
 * 注销账号回调
 */
class DeleteAccountResponseCallback extends ResponseCallback<Response> {
    final DeleteAccountModel model;

    DeleteAccountResponseCallback(DeleteAccountModel model, IModel iModel) {
        super(iModel);
        this.model = model;
    }

    @Override
    public void success(Response response) {
        model.deleteResponse.set(response);
    }

}
