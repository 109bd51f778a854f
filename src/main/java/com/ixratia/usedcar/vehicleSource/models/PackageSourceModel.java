/*
 * View model that loads the list of vehicle packages and checks a chosen package. Each of its two
 * network calls goes through ApiHelper with a ResponseCallback bound to this model. Results are
 * published only through the ObservableFields, which the UI is expected to observe.
 * loadGoodsPackages fills goodsPackageListResult on success or loadFailed on error or failure.
 * validatePackage fills checkActivityResult.
 */
package com.ixratia.usedcar.vehicleSource.models;

import androidx.databinding.ObservableField;

import app.viewmodel2.BaseModel;

import com.ixratia.usedcar.commodity.request.ToValidateRequest;
import com.ixratia.usedcar.group.model.bean.CheckActivityResult;
import com.ixratia.usedcar.vehicleSource.data.GoodsPackageListResponse;
import com.ixratia.usedcar.vehicleSource.request.PackageSourceRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class PackageSourceModel extends BaseModel {

    /**
     * The fields are raw ObservableFields, so whoever observes them must cast the value:
     * GoodsPackageListResponse, Boolean or CheckActivityResult.
     */
    public ObservableField goodsPackageListResult = new ObservableField<Object>();  // 结果
    public ObservableField loadFailed = new ObservableField<Object>();  // 加载失败的标志

    public ObservableField checkActivityResult = new ObservableField();

    public void loadGoodsPackages() {
        PackageSourceRequest request = new PackageSourceRequest();
        ApiHelper.send(request, new ResponseCallback<Response<GoodsPackageListResponse>>(this) {
            @Override
            protected void error(Throwable error) {
                // The error path calls the base handling before it flags the failure. The failure
                // path further down only sets the flag.
                super.error(error);
                // A fresh Boolean differs by reference from the earlier value, so
                // ObservableField.set notifies observers again on each failure.
                loadFailed.set(new Boolean(true));
            }

            @Override
            public void success(Response<GoodsPackageListResponse> results) {
                // A success with a null response or null content sets neither field, so observers
                // get no result and no failure signal.
                if (results != null && results.getContent() != null) {
                    goodsPackageListResult.set(results.getContent());
                }
            }

            @Override
            protected void failure(Response<GoodsPackageListResponse> results) {
                loadFailed.set(new Boolean(true));
            }
        });
    }

    /**
     * 校验打包商品
     * @param vinList 商品编码列表
     * @param activityId 打包活动id
     */
    public void validatePackage(List vinList, String activityId) {
        ToValidateRequest request = new ToValidateRequest();
        // The VINs are copied into a new list, so later changes to the caller's list do not affect
        // the request that is sent.
        request.vinList = new ArrayList<>();
        request.vinList.addAll(vinList);
        request.setPackageId(activityId);
        ApiHelper.send(request, new ResponseCallback<Response<CheckActivityResult>>(this) {
            @Override
            public void success(Response<CheckActivityResult> result) {
                // Only a null response is skipped. Null content is still set, and this call has no
                // error or failure handler that updates any field.
                if (result != null) {
                    checkActivityResult.set(result.getContent());
                }
            }
        });
    }

}
