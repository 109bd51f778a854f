/*
 * Model for the mobile checkout that sends three independent asynchronous requests and publishes
 * each reply in its own observable field. loadPayList fills payList with the available payment
 * methods, toPay fills toPayResult with the reply to an immediate payment, and checkPayResult
 * fills payResult with the payment status for an order. No call depends on another's state in this
 * code, so any order sequencing is up to the caller. An empty reply leaves the matching field with
 * its previous value.
 */
package com.ixratia.usedcar.createorder.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.createorder.data.PayListInfo;
import com.ixratia.usedcar.createorder.data.PayResult;
import com.ixratia.usedcar.createorder.data.ToPayResponse;
import com.ixratia.usedcar.createorder.request.CheckPayResultRequest;
import com.ixratia.usedcar.createorder.request.PayListRequest;
import com.ixratia.usedcar.createorder.request.ToPayRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

/**
 * Description
 * 移动端收银台业务
 */
public class PayCenterModel extends BaseModel {

    /**
     * 支付方式
     */
    public ObservableField<PayListInfo> payList = new ObservableField<>();

    /**
     * 立即支付结果
     */
    public ObservableField<ToPayResponse> toPayResult = new ObservableField<>();

    /**
     * 检查支付结果
     */
    public ObservableField<PayResult> payResult = new ObservableField<>();


    /**
     *
     * 支付详情请求
     *
     * @param orderId       整订单支付
     */
    public void checkPayResult(String orderId, String recordId) {
        // orderId and recordId are copied as given, null included, with no emptiness guard.
        CheckPayResultRequest request = new CheckPayResultRequest();
        request.setOrderId(orderId);
        request.setRecordId(recordId);
        ApiHelper.send(
                request,
                new ResponseCallback<Response<PayResult>>(this) {
                    @Override
                    public void success(Response<PayResult> response) {
                        // Only a reply with non-null content replaces payResult; otherwise
                        // observers see no change.
                        if (response != null && response.getContent() != null) {
                            payResult.set(response.getContent());
                        }
                    }
                }
        );
    }

    /**
     * 支付方式请求
     */
    public void loadPayList() {
        // The request carries no parameters, so every call asks for the same payment-method list.
        PayListRequest request = new PayListRequest();

        ApiHelper.send(
                request,
                new ResponseCallback<Response<PayListInfo>>(this) {
                    @Override
                    public void success(Response<PayListInfo> response) {
                        if (response != null && response.getContent() != null) {
                            payList.set(response.getContent());
                        }
                    }
                }
        );
    }


    /**
     *
     * 立即支付请求
     *
     * @param orderId       支付订单号
     * @param payCourse     支付来源
     * @param payMode       渠道类型
     * @param payAmount     支付金额
     */
    public void toPay(String orderId, int payCourse, int payMode, String payAmount) {
        // A new request per call keeps one payment attempt's values from leaking into the next.
        ToPayRequest request = new ToPayRequest();

        request.setOrderId(orderId);
        request.setPayCourse(payCourse);
        // payMode is stored as the request's onlinePayMode, whose field doc lists the accepted
        // channel codes.
        request.setOnlinePayMode(payMode);
        // The amount stays a String and is passed through without parsing or formatting.
        request.setAmount(payAmount);
        ApiHelper.send(
                request,
                new ResponseCallback<Response<ToPayResponse>>(this) {
                    @Override
                    public void success(Response<ToPayResponse> response) {
                        // A null reply leaves toPayResult unchanged, so a repeated failure does
                        // not notify observers.
                        if (response != null && response.getContent() != null) {
                            toPayResult.set(response.getContent());
                        }
                    }
                }
        );
    }


}
