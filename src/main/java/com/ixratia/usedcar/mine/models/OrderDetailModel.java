/*
 * Wraps the order detail page's server calls. Each request method builds its request object from
 * the order id or other arguments, sends it through ApiHelper and stores the reply's content in
 * its own ObservableField. As a result, observers of one field are not triggered by another
 * request, and the page can run the detail, amount check, contract, cancel and NPS flows
 * independently. Replies without content are dropped without touching the field, so observers hear
 * nothing for an empty reply and the last value stays. Since ObservableField.set notifies only
 * when the reference changes, each field fires once per new content object.
 */
package com.ixratia.usedcar.mine.models;

import com.ixratia.usedcar.mine.data.AuthorVehiclePersonListResult;
import com.ixratia.usedcar.mine.data.CancelOrderResult;
import com.ixratia.usedcar.mine.data.CheckAmountResult;
import com.ixratia.usedcar.mine.data.ContractCreateResult;
import com.ixratia.usedcar.mine.data.ContractResult;
import com.ixratia.usedcar.mine.data.OrderCancelInitResponse;
import com.ixratia.usedcar.mine.data.OrderDetailResult;
import com.ixratia.usedcar.mine.data.SignContractRequest;
import com.ixratia.usedcar.mine.request.AuthorVehiclePersonListRequest;
import com.ixratia.usedcar.mine.request.CancelOrderRequest;
import com.ixratia.usedcar.mine.request.CheckAmountRequest;
import com.ixratia.usedcar.mine.request.OrderCancelInitRequest;
import com.ixratia.usedcar.mine.request.OrderDetailRequest;
import com.ixratia.usedcar.mine.request.QueryContractRequest;
import com.ixratia.usedcar.nps.data.SatisfactionNpsInitResponse;
import com.ixratia.usedcar.nps.request.SatisfactionNpsInitRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public class OrderDetailModel extends BaseModel {

    /**
     * Holds the last non-empty order detail and stays null until the first successful reply.
     */
    public androidx.databinding.ObservableField<OrderDetailResult> orderDetailResult = new androidx.databinding.ObservableField<>();
    public androidx.databinding.ObservableField<CheckAmountResult> checkAmountResult = new androidx.databinding.ObservableField<>();
    public androidx.databinding.ObservableField<ContractCreateResult> contractCreateResult = new androidx.databinding.ObservableField<>();
    public androidx.databinding.ObservableField<ContractResult> contractResult = new androidx.databinding.ObservableField<>();
    public androidx.databinding.ObservableField<OrderCancelInitResponse> cancelInitResponse = new androidx.databinding.ObservableField<>();
    public androidx.databinding.ObservableField<AuthorVehiclePersonListResult> authorPersonListResult = new androidx.databinding.ObservableField<>();
    public androidx.databinding.ObservableField<CancelOrderResult> cancelOrderResult = new androidx.databinding.ObservableField<>();
    /**
     * Filled by requestSatisfactionNps with the NPS popup data for one order.
     */
    public androidx.databinding.ObservableField<SatisfactionNpsInitResponse> npsInitResponse = new androidx.databinding.ObservableField<>();



    /**
     * applyRepealId is sent as the cancel reason id, usually one taken from the requestCancelInit
     * result.
     */
    public void requestCancelOrder(String orderId, long applyRepealId) {
        CancelOrderRequest request = new CancelOrderRequest();
        request.setOrderId(orderId);
        // The reason id travels as a long, while the order id is a string.
        request.setReasonId(applyRepealId);
        ApiHelper.send(request, new ResponseCallback<Response<CancelOrderResult>>(this) {
            @Override
            public void success(Response<CancelOrderResult> response) {
                // Only non-null content replaces cancelOrderResult, so a cancel reply without
                // content leaves any earlier result in place.
                if (response != null && response.getContent() != null) {
                    cancelOrderResult.set(response.getContent());
                }
            }
        });
    }

    /**
     * Fetches the satisfaction NPS data for one order into npsInitResponse.
     */
    public void requestSatisfactionNps(String orderId){
        SatisfactionNpsInitRequest request = new SatisfactionNpsInitRequest();
        request.setOrderId(orderId);
        ApiHelper.send(request,new ResponseCallback<Response<SatisfactionNpsInitResponse>>(this){
            @Override
            public void success(Response<SatisfactionNpsInitResponse> response) {
                // Unlike the other callbacks in this class, only the content is checked for null
                // before storing.
                if (response.getContent() != null){
                    npsInitResponse.set(response.getContent());
                }
            }
        });
    }
    /**
     * Loads the full order detail into orderDetailResult; the order id is set directly on the
     * request's public field.
     */
    public void requestOrderDetail(String orderId) {
        OrderDetailRequest request = new OrderDetailRequest();
        request.orderId = orderId;
        ApiHelper.send(request, new ResponseCallback<Response<OrderDetailResult>>(this) {
            @Override
            public void success(Response<OrderDetailResult> response) {
                if (response != null && response.getContent() != null) {
                    orderDetailResult.set(response.getContent());
                }
            }
        });
    }

    /**
     * Looks up the vehicle pick persons for an id card number and puts the result in
     * authorPersonListResult.
     */
    public void requestAuthorPersonList(String idcardNo) {
        AuthorVehiclePersonListRequest request = new AuthorVehiclePersonListRequest();
        // The operate type is fixed at 2 for every call from this model.
        request.setOperateType(2);
        request.setPickPersonIdcardNo(idcardNo);
        ApiHelper.send(request, new ResponseCallback<Response<AuthorVehiclePersonListResult>>(this) {
            @Override
            public void success(Response<AuthorVehiclePersonListResult> response) {
                if (response != null && response.getContent() != null) {
                    authorPersonListResult.set(response.getContent());
                }
            }
        });
    }

    /**
     * Asks the server to check the amount for an order and stores the reply in checkAmountResult.
     */
    public void requestCheckAmount(String orderId) {
        CheckAmountRequest request = new CheckAmountRequest();
        request.orderId = orderId;
        ApiHelper.send(request, new ResponseCallback<Response<CheckAmountResult>>(this) {
            @Override
            public void success(Response<CheckAmountResult> response) {
                if (response != null && response.getContent() != null) {
                    checkAmountResult.set(response.getContent());
                }
            }
        });
    }

    /**
     * The request takes no parameters; the result fills cancelInitResponse for the cancel flow.
     */
    public void requestCancelInit() {
        ApiHelper.send(new OrderCancelInitRequest(), new ResponseCallback<Response<OrderCancelInitResponse>>(this) {
            @Override
            public void success(Response<OrderCancelInitResponse> response) {
                if (response != null && response.getContent() != null) {
                    cancelInitResponse.set(response.getContent());
                }
            }
        });
    }

    /**
     * Result goes to contractCreateResult, kept apart from requestContract's contractResult field so the
     * two flows don't trigger each other's observers.
     */
    public void requestCreateContract(String orderId) {
        // Builds a SignContractRequest rather than a query request, so this call creates the
        // contract for the order instead of reading it.
        SignContractRequest request = new SignContractRequest();
        request.orderId = orderId;
        ApiHelper.send(request, new ResponseCallback<Response<ContractCreateResult>>(this) {
            @Override
            public void success(Response<ContractCreateResult> response) {
                if (response != null && response.getContent() != null) {
                    contractCreateResult.set(response.getContent());
                }
            }
        });
    }

    /**
     * Reads the existing contract of an order into contractResult.
     * OrderListFragmentModel.queryContract sends the same QueryContractRequest but stores the
     * whole response instead.
     */
    public void requestContract(String orderId) {
        QueryContractRequest request = new QueryContractRequest();
        request.orderId = orderId;
        ApiHelper.send(request, new ResponseCallback<Response<ContractResult>>(this) {
            @Override
            public void success(Response<ContractResult> response) {
                if (response != null && response.getContent() != null) {
                    contractResult.set(response.getContent());
                }
            }
        });
    }
}
