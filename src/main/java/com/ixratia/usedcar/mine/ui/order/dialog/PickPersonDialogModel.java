/*
 * Sends the pick-up person change check for one order and vehicle. The answer is exposed through
 * an observable field, which the dialog view model listens to in order to decide whether to go on
 * to verification.
 */
package com.ixratia.usedcar.mine.ui.order.dialog;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.mine.data.AuthorVehiclePersonCheckResult;
import com.ixratia.usedcar.mine.request.AuthorVehiclePersonCheckRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public class PickPersonDialogModel extends BaseModel {

    public ObservableField<AuthorVehiclePersonCheckResult> personCheckResult = new ObservableField<>();

    /**
     * 提车人变更校验
     * @param orderId 订单号
     * @param vehicleId 车辆Id
     */
    public void requestPersonCheck(String orderId, long vehicleId) {
        AuthorVehiclePersonCheckRequest request = new AuthorVehiclePersonCheckRequest();
        // The operate type is fixed at 2 for every request made here.
        request.setOperateType(2);
        request.setOrderId(orderId);
        request.setVehicleId(vehicleId);

        ApiHelper.send(request, new ResponseCallback<Response<AuthorVehiclePersonCheckResult>>(this) {
            @Override
            public void success(Response<AuthorVehiclePersonCheckResult> result) {
                // Only non-null content updates the field, so a failed or empty reply leaves the
                // old value and fires no change. ObservableField.set also skips notification when
                // given the same object reference it already holds.
                if (result != null && result.getContent() != null) {
                    personCheckResult.set(result.getContent());
                }
            }
        });
    }
}
