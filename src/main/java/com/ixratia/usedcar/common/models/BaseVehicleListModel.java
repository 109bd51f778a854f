/*
 * Fetches a paged vehicle list and publishes each outcome through observable fields for the view
 * layer. refresh starts again at page 1 and keeps the subclass-built request in the request field.
 * loadMore sends the page held in pageNumber, and a successful reply can move that counter on.
 * Subclasses build the request in createRequest and can block a call through checkCondition, which
 * then sets the matching invalid flag instead of sending.
 */
package com.ixratia.usedcar.common.models;

import androidx.databinding.ObservableField;

import app.viewmodel2.BaseModel;
import com.ixratia.usedcar.common.request.BaseVehicleListRequest;
import com.ixratia.usedcar.home.data.VehicleListResponse;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

public abstract class BaseVehicleListModel extends BaseModel {
    public ObservableField<VehicleListResponse> refreshResult = new ObservableField<>();
    public ObservableField<VehicleListResponse> refreshError = new ObservableField<>();
    public ObservableField<VehicleListResponse> loadMoreResult = new ObservableField<>();
    public ObservableField<VehicleListResponse> loadMoreError = new ObservableField<>();
    public ObservableField<Boolean> refreshInvalid = new ObservableField<>();
    public ObservableField<Boolean> loadMoreInvalid = new ObservableField<>();
    /**
     * Next page to request: refresh resets it to 1 and moves it to 2 only if that refresh returns
     * goods; it then rises by one after each non-null load-more reply.
     */
    protected int pageNumber = 1;
    public BaseVehicleListRequest request;
    public int sourceType = 1;

    public void refresh(boolean isAutoStart) {
        // Reset first so that a second blocked refresh in a row still changes the field from false
        // to true and notifies observers.
        refreshInvalid.set(false);
        request = createRequest();
        if (request == null) {
            return;
        }
        if (!checkCondition(true)) {
            refreshInvalid.set(true);
            return;
        }
        pageNumber = 1;
        request.setPageNo(1);
        request.setPageSize( 20);
        request.setSourceType(sourceType);
        // An automatic refresh sends without the loading indicator, and a user-started one shows
        // it.
        request.isShowLoading = !isAutoStart;
        ApiHelper.send(request,new ResponseCallback<Response<VehicleListResponse>>(this) {
            @Override
            protected void error(Throwable e) {
                super.error(e);
                // A fresh empty object each time, so observers never get null and still see a
                // change when errors repeat.
                refreshError.set(new VehicleListResponse());
            }
            @Override
            public void success(Response<VehicleListResponse> response) {
                if (response != null ) {
                    VehicleListResponse content = response.getContent();
                    // Only a non-empty goods list advances the counter, so after an empty first
                    // page pageNumber stays 1.
                    if (content != null&&content.getGoodsList()!=null&&content.getGoodsList().size()>0) {
                        pageNumber++;
                    }
                    refreshResult.set(content);
                }
            }

            @Override
            protected void failure(Response<VehicleListResponse> response) {
                refreshError.set(response.getContent()!=null?response.getContent():new VehicleListResponse());
            }
        });
    }

    public void loadMore() {
        loadMoreInvalid.set(false);
        BaseVehicleListRequest request = createRequest();
        if (request == null) {
            return;
        }
        if (!checkCondition(false)) {
            loadMoreInvalid.set(true);
            return;
        }
        request.setPageNo(pageNumber);
        request.setPageSize(20);
        request.isShowLoading = false;
        ApiHelper.send(request, new ResponseCallback<Response<VehicleListResponse>>(this) {
            @Override
            protected void error(Throwable e) {
                super.error(e);
                loadMoreError.set(new VehicleListResponse());
            }

            @Override
            public void success(Response<VehicleListResponse> response) {
                if (response != null) {
                    // Any non-null reply advances the page, even an empty one, so for example
                    // pageNumber 3 becomes 4 whatever the list holds.
                    pageNumber++;
                    loadMoreResult.set(response.getContent());
                }
            }

            @Override
            protected void failure(Response<VehicleListResponse> response) {
                loadMoreError.set(response.getContent()!=null?response.getContent():new VehicleListResponse());
            }
        });
    }

    /**
     * 检查查询条件是否有变化--子类复写
     *
     * @param isNew 是否是刷新动作
     * @return true表示条件有变化或无需检查条件
     */
    public abstract boolean checkCondition(boolean isNew);

    protected abstract BaseVehicleListRequest createRequest();
}
