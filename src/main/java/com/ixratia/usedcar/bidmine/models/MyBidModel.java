/*
 * Model for the won-bid list. It gives the list loader a MyBidRequest and checks a list of VINs
 * with the server before an order is confirmed. validateVins sends a ToValidateRequest, and on
 * success it writes the reply into validateResult. MyBidViewModel listens on that field to act on
 * the reply. fillRequest leaves the request unchanged and returns true.
 */
package com.ixratia.usedcar.bidmine.models;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.auction.models.BaseAuctionListModel;
import com.ixratia.usedcar.auction.request.BaseAuctionListRequest;
import com.ixratia.usedcar.bidmine.request.MyBidRequest;
import com.ixratia.usedcar.commodity.request.ToValidateRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyBidModel extends BaseAuctionListModel {

    /**
     * Holds the latest validation reply. It is written only in the success callback, so a failed
     * request leaves any earlier value in place.
     */
    public ObservableField<ValidateResult> validateResult = new ObservableField<>();

    @Override
    protected BaseAuctionListRequest createRequest() {
        // The request is built the first time it is needed and reused for every later load.
        if (null == request) {
            request = new MyBidRequest();
        }
        return (MyBidRequest) request;
    }

    public void validateVins(List vinList, String packageId) {
        ToValidateRequest request = new ToValidateRequest();
        request.vinList = vinList;
        // A null or empty packageId leaves the package id unset. This is what happens for single
        // cars, which the view model sends with "".
        if (!TextUtils.isEmpty(packageId)) {
            request.setPackageId(packageId);
        }
        // Source type 1 is the same value the view model puts under ORDER_SOURCE_TYPE when it
        // opens order confirmation.
        request.setSourceType(1);
        ApiHelper.send(request, new ResponseCallback<Response<ValidateResult>>(this) {
            @Override
            public void success(Response<ValidateResult> data) {
                validateResult.set(data.getContent());
            }
        });
    }

    @Override
    public boolean fillRequest(boolean refresh) {
        return true;
    }

    public static class ValidateResult implements Serializable {

        public int result;

        public String resultMsg;

        public ArrayList<String> vinList;

        /**
         * Only code 0 counts as valid. It is also the code the view model uses to open order
         * confirmation.
         */
        public boolean isValid() {
            return result == 0;
        }
    }
}
