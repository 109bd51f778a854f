/*
 * Loads the initial data for the my-bids page and publishes it in bidInitData. On a network error
 * or a failed response, the base handling runs first. A default entity built with true is then
 * published so the page can still set itself up. A successful response without content publishes
 * nothing.
 */
package com.ixratia.usedcar.bid.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.bid.data.MyBidBeforeInitEntity;
import com.ixratia.usedcar.bid.request.MyBidBeforeRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

/**
 * Model for 我的出价 page.
 */
public class BidModel extends BaseModel {

    public ObservableField<MyBidBeforeInitEntity> bidInitData = new ObservableField<>();

    /**
     * 加载初始化信息
     */
    public void loadInitData() {
        ApiHelper.send(new MyBidBeforeRequest(), new ResponseCallback<Response<MyBidBeforeInitEntity>>(this) {
            @Override
            public void success(Response<MyBidBeforeInitEntity> response) {
                if (response != null && response.getContent() != null) {
                    bidInitData.set(response.getContent());
                }
            }

            @Override
            protected void error(Throwable throwable) {
                // Base error handling runs before the fallback value is set.
                super.error(throwable);
                // 请求失败，使用默认初始化数据
                bidInitData.set(new MyBidBeforeInitEntity(true));
            }

            @Override
            protected void failure(Response<MyBidBeforeInitEntity> response) {
                super.failure(response);
                // 请求失败，使用默认初始化数据
                bidInitData.set(new MyBidBeforeInitEntity(true));
            }
        });
    }
}
