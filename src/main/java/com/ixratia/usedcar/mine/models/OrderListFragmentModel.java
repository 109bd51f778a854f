/*
 * Loads an order list page by page for one status tab. pageNo is the shared paging state.
 * refreshOrders resets it to 1 and publishes into refreshedOrders, while loadMoreOrders requests
 * the current pageNo and publishes into moreOrders, so the caller must call nextPage before each
 * load-more. For example, a refresh asks for page 1, nextPage makes it 2, and loadMoreOrders then
 * asks for page 2. Whole Response objects are stored, not their content.
 */
package com.ixratia.usedcar.mine.models;

import com.ixratia.usedcar.mine.data.ContractResult;
import com.ixratia.usedcar.mine.data.OrderListResult;
import com.ixratia.usedcar.mine.request.OrderListRequest;
import com.ixratia.usedcar.mine.request.QueryContractRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public class OrderListFragmentModel extends BaseModel {

    public androidx.databinding.ObservableField<Response> refreshedOrders = new androidx.databinding.ObservableField<>();
    public androidx.databinding.ObservableField<Response> moreOrders = new androidx.databinding.ObservableField<>();
    public androidx.databinding.ObservableField contract = new androidx.databinding.ObservableField();

    private int pageNo = 1;

    public void loadMoreOrders(int statusType) {
        OrderListRequest request = new OrderListRequest();
        // Load-more runs without the loading indicator, while refreshOrders leaves the request's
        // default.
        request.isShowLoading = false;
        request.orderStatus = statusType;
        request.pageNo = pageNo;
        ApiHelper.send(request, new ResponseCallback<Response<OrderListResult>>(this) {
            @Override
            public void success(Response<OrderListResult> response) {
                // Stores the response as received, including null, so observers must check it
                // themselves.
                moreOrders.set(response);
            }
        });
    }

    public void refreshOrders(int statusType) {
        OrderListRequest request = new OrderListRequest();
        pageNo = 1;
        request.orderStatus = statusType;
        request.pageNo = 1;
        ApiHelper.send(request, new ResponseCallback<Response<OrderListResult>>(this) {
            @Override
            public void success(Response<OrderListResult> response) {
                refreshedOrders.set(response);
            }
        });
    }

    public void queryContract(String orderId) {
        QueryContractRequest request = new QueryContractRequest();
        request.orderId = orderId;
        ApiHelper.send(request, new ResponseCallback<Response<ContractResult>>(this) {
            @Override
            public void success(Response<ContractResult> response) {
                contract.set(response);
            }
        });
    }

    /**
     * Only advances the counter; it sends nothing and does not check whether more pages exist.
     */
    public void nextPage() {
        pageNo ++;
    }
}
