/*
 * Handles a successful multi-condition response by storing the response's condition list on the
 * shared handler. When that stored list is non-null, it asks the handler to open its
 * multi-condition dialog with it.
 */
package com.ixratia.usedcar.flutterBridgeHandler.callhandler;

import com.ixratia.usedcar.home.data.MultiConditionsResponse;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.core.mvvm.IModel;

class ConditionListCallback extends ResponseCallback<Response<MultiConditionsResponse>> {
    final ShowConditionDialogCallHandler handler;

    ConditionListCallback(ShowConditionDialogCallHandler handler, IModel iModel) {
        super(iModel);
        this.handler = handler;
    }

    @Override
    public void success(Response<MultiConditionsResponse> response) {
        // A null response or null content is ignored, leaving the previously stored condition list
        // untouched.
        if (response != null && response.getContent() != null) {
            MultiConditionsResponse multiConditionsResponse = response.getContent();
            handler.setConditionList(multiConditionsResponse.getConditionList());
            // Reads the list back through the getter, so a null list from the response replaces
            // the old one but opens no dialog.
            if (handler.getConditionList() != null) {
                handler.openMultiConditionDialog(handler.getConditionList());
            }
        }
    }
}
