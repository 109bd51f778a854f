/*
 * Loads auction packages using only the auction type and package scale selections from the shared
 * filter model. createRequest returns null, so the inherited loadMixList ends without sending
 * anything. loadList is replaced with a separate PackageListRequest whose results go to the
 * package ObservableFields.
 */
package com.ixratia.usedcar.auction.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.auction.data.PackageListResponse;
import com.ixratia.usedcar.auction.request.BaseAuctionListRequest;
import com.ixratia.usedcar.auction.request.PackageListRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

public class PackageListModel extends BaseAuctionConditionListModel {

    @Override
    protected BaseAuctionListRequest createRequest() {
        // Returning null makes the inherited loadMixList return before it fills or sends anything.
        return null;
    }

    /**
     * 获取套餐列表的接口返回值
     */
    public ObservableField<PackageListResponse> packageListData = new ObservableField<>();

    /**
     * 获取套餐列表的错误（失败/异常）接口返回值
     */
    public ObservableField<PackageListResponse> packageListErrorData = new ObservableField<>();

    @Override
    public void loadList(boolean hideLoading) {
        // Brand, level, mileage, location and keyword selections are not copied onto this request,
        // and requestInvalid is not touched.
        PackageListRequest request = new PackageListRequest();
        request.isShowLoading = !hideLoading;
        request.setAuctionTypeList(getAuctionTypeIds());
        request.setScaleIdList(getScaleIds());
        ApiHelper.send(request, new ResponseCallback<Response<PackageListResponse>>(this) {
            @Override
            protected void error(Throwable t) {
                super.error(t);
                // An empty response is set on error so observers are notified even when failures
                // repeat.
                packageListErrorData.set(new PackageListResponse());
            }

            @Override
            public void success(Response<PackageListResponse> response) {
                if (response != null && response.getContent() != null) {
                    packageListData.set(response.getContent());
                }
            }

            @Override
            protected void failure(Response<PackageListResponse> response) {
                packageListErrorData.set(response.getContent() != null ? response.getContent() : new PackageListResponse());
            }
        });
    }
}
