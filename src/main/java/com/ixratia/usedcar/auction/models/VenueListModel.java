/*
 * Fetches the list of auction venues with no filters. The result goes to venueListData and an
 * error object goes to venueListErrorData, for the view layer to observe.
 */
package com.ixratia.usedcar.auction.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.auction.data.VenueListResponse;
import com.ixratia.usedcar.auction.request.VenueListRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public class VenueListModel extends BaseModel {
    /**
     * 获取场次列表的接口返回值
     */
    public ObservableField<VenueListResponse> venueListData = new ObservableField<>();

    /**
     * 获取场次列表的错误（失败/异常）接口返回值
     */
    public ObservableField<VenueListResponse> venueListErrorData = new ObservableField<>();

    /**
     * 获取场次列表
     */
    public void loadVenues(boolean hideLoading) {
        VenueListRequest request = new VenueListRequest();
        // Shows the loading indicator unless the caller asks to hide it.
        request.isShowLoading = !hideLoading;
        ApiHelper.send(request, new ResponseCallback<Response<VenueListResponse>>(this) {
            @Override
            public boolean isShowErrorTip() {
                // Turns off the shared error tip; the view reacts to venueListErrorData instead.
                return false;
            }

            @Override
            protected void error(Throwable t) {
                super.error(t);
                // A new empty response on each error makes the field change, so every failure
                // notifies observers.
                venueListErrorData.set(new VenueListResponse());
            }

            @Override
            public void success(Response<VenueListResponse> response) {
                // Null content is skipped, which leaves the previous venue list in place.
                if(response != null && response.getContent() != null){
                    venueListData.set(response.getContent());
                }
            }

            @Override
            protected void failure(Response<VenueListResponse> response) {
                venueListErrorData.set(response.getContent() != null ? response.getContent() : new VenueListResponse());
            }
        });
    }
}
