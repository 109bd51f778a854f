/*
 * Wraps the cart's server calls. Each method builds a request, sends it asynchronously and
 * publishes the response content into its own observable field for the UI to watch. No method
 * returns a result, and each field holds only the latest answer. A zero activity type is always
 * left out of the request. loadCartList reads the group order id from the GroupOrderManager
 * singleton at call time, so the list depends on that shared state.
 */
package com.ixratia.usedcar.cart.models;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.cart.data.GuideResponse;
import com.ixratia.usedcar.cart.data.ShoppingCartListResponse;
import com.ixratia.usedcar.cart.request.DeleteInvalidCarRequest;
import com.ixratia.usedcar.cart.request.DeleteInvalidCarResponse;
import com.ixratia.usedcar.cart.request.GuideRequest;
import com.ixratia.usedcar.cart.request.ShoppingCartListV1Request;
import com.ixratia.usedcar.cart.request.ShoppingCartOperateRequest;
import com.ixratia.usedcar.commodity.request.ToValidateRequest;
import com.ixratia.usedcar.group.model.bean.CheckActivityResult;
import com.ixratia.usedcar.group.model.request.CheckActivityRequest;
import com.ixratia.usedcar.home.data.ShoppingCartOperatorResponse;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import grouporder.GroupOrderManager;
import app.viewmodel2.BaseModel;

public class ShoppingCartModel extends BaseModel {
    /**
     * Each field is set from a success callback and may become null when a non-null response has
     * no content. Only guideResult skips null content.
     */
    public ObservableField<ShoppingCartListResponse> shoppingCartList = new ObservableField<>();
    public ObservableField<DeleteInvalidCarResponse> deleteInvalidCarResult = new ObservableField<>();
    public ObservableField<ValidateResult> validateResult = new ObservableField<>();
    public ObservableField<ShoppingCartOperatorResponse> operateResult = new ObservableField<>();
    public ObservableField<CheckActivityResult> checkActivityResult = new ObservableField<>();
    public ObservableField<GuideResponse> guideResult = new ObservableField<>();

    /**
     * Validation answer mapped from the server. A result of zero means valid and any other value
     * means invalid; resultMsg carries the server's text.
     */
    public static class ValidateResult implements Serializable {
        public int result;
        public String resultMsg;

        public boolean isValid() {
            return this.result == 0;
        }
    }

    public ShoppingCartModel() {
    }

    public void checkActivity(String activityId, int activityType, String groupOrderId, int operateType) {
        CheckActivityRequest checkActivityRequest = new CheckActivityRequest();
        checkActivityRequest.setActivityId(activityId);
        // As in the other methods, zero means no activity type and is omitted.
        if (activityType != 0) {
            checkActivityRequest.setActivityType(Integer.valueOf(activityType));
        }
        checkActivityRequest.setGroupOrderId(groupOrderId);
        checkActivityRequest.setOperateType(operateType);
        ApiHelper.send(checkActivityRequest, new ResponseCallback<Response<CheckActivityResult>>(this) {
            @Override
            public void success(Response<CheckActivityResult> response) {
                if (response != null) {
                    ShoppingCartModel.this.checkActivityResult.set(response.getContent());
                }
            }
        });
    }

    public void deleteInvalidCar() {
        DeleteInvalidCarRequest deleteInvalidCarRequest = new DeleteInvalidCarRequest();
        // Sets the request's loading flag. queryGuide, checkActivity and validateCart leave the
        // flag at its default.
        deleteInvalidCarRequest.isShowLoading = true;
        ApiHelper.send(deleteInvalidCarRequest, new ResponseCallback<Response<DeleteInvalidCarResponse>>(this) {
            @Override
            protected void error(Throwable th) {
                super.error(th);
            }

            @Override
            public void success(Response<DeleteInvalidCarResponse> response) {
                if (response != null) {
                    ShoppingCartModel.this.deleteInvalidCarResult.set(response.getContent());
                }
            }
        });
    }

    public void queryGuide() {
        GuideRequest guideRequest = new GuideRequest();
        // The guide type is fixed to 1 here, while GuideModel.updateGuideState takes its type from
        // the caller.
        guideRequest.setGuideType(1);
        ApiHelper.send(guideRequest, new ResponseCallback<Response<GuideResponse>>(this) {
            @Override
            public void success(Response<GuideResponse> response) {
                if (response == null || response.getContent() == null) {
                    return;
                }
                ShoppingCartModel.this.guideResult.set(response.getContent());
            }
        });
    }

    /**
     * Sends str as the vin, z as the all-choose flag and i as the operate type. The loading flag
     * is set on every call.
     */
    public void operateCart(String str, boolean z, int i) {
        ShoppingCartOperateRequest shoppingCartOperateRequest = new ShoppingCartOperateRequest();
        shoppingCartOperateRequest.setVin(str);
        shoppingCartOperateRequest.setOperateType(i);
        shoppingCartOperateRequest.setAllChoose(z);
        shoppingCartOperateRequest.isShowLoading = true;
        ApiHelper.send(shoppingCartOperateRequest, new ResponseCallback<Response<ShoppingCartOperatorResponse>>(this) {
            @Override
            public void success(Response<ShoppingCartOperatorResponse> response) {
                if (response != null) {
                    ShoppingCartModel.this.operateResult.set(response.getContent());
                }
            }
        });
    }

    public void loadCartList(boolean showLoading) {
        ShoppingCartListV1Request shoppingCartListV1Request = new ShoppingCartListV1Request();
        String groupOrderId = GroupOrderManager.getInstance().getGroupOrderId();
        // A null or empty group order id is left out, so the request then carries no group order.
        if (!TextUtils.isEmpty(groupOrderId)) {
            shoppingCartListV1Request.setGroupOrderId(groupOrderId);
        }
        // The caller decides whether the loading flag is set for this refresh.
        shoppingCartListV1Request.isShowLoading = showLoading;
        ApiHelper.send(shoppingCartListV1Request, new ResponseCallback<Response<ShoppingCartListResponse>>(this) {
            @Override
            protected void error(Throwable th) {
                super.error(th);
            }

            @Override
            public void success(Response<ShoppingCartListResponse> response) {
                if (response != null) {
                    ShoppingCartModel.this.shoppingCartList.set(response.getContent());
                }
            }
        });
    }

    public void validateCart(List vins, String activityId, int activityType, String groupOrderId, boolean withActivity) {
        ToValidateRequest toValidateRequest = new ToValidateRequest();
        // Copies vins into a new list, so later changes to the caller's list do not alter the
        // request. vins must not be null, or addAll throws a NullPointerException.
        toValidateRequest.vinList = new ArrayList();
        toValidateRequest.vinList.addAll(vins);
        // When withActivity is false, activityId, activityType and groupOrderId are all ignored,
        // and only the vin list is sent.
        if (withActivity) {
            toValidateRequest.setActivityId(activityId);
            if (activityType != 0) {
                toValidateRequest.setActivityType(Integer.valueOf(activityType));
            }
            toValidateRequest.setGroupOrderId(groupOrderId);
        }
        ApiHelper.send(toValidateRequest, new ResponseCallback<Response<ValidateResult>>(this) {
            @Override
            public void success(Response<ValidateResult> response) {
                if (response != null) {
                    ShoppingCartModel.this.validateResult.set(response.getContent());
                }
            }
        });
    }
}
