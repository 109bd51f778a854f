/*
 * Handles a successful brand-list response by storing the response's brand model list on the
 * shared handler. When that stored list is non-null, it asks the handler to show its brand
 * condition dialog with it.
 */
package com.ixratia.usedcar.flutterBridgeHandler.callhandler;

import com.ixratia.usedcar.home.data.VehicleBrandListResponse;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.core.mvvm.IModel;

class BrandModelListCallback extends ResponseCallback<Response<VehicleBrandListResponse>> {
    final ShowConditionDialogCallHandler handler;

    BrandModelListCallback(ShowConditionDialogCallHandler handler, IModel iModel) {
        super(iModel);
        this.handler = handler;
    }

    @Override
    public void success(Response<VehicleBrandListResponse> response) {
        // A null response or null content is ignored, so neither the stored list nor the screen
        // changes.
        if (response != null && response.getContent() != null) {
            VehicleBrandListResponse responseContent = response.getContent();
            handler.setBrandModelList(responseContent.getBrandModelList());
            // Reads the list back through the getter, so a null list from the response is still
            // stored but opens no dialog.
            if (handler.getBrandModelList() != null) {
                handler.showBrandConditionDialog(handler.getBrandModelList());
            }
        }
    }
}
