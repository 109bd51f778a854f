/*
 * Base for auction list screens. A subclass supplies the request through createRequest and fills
 * it through fillRequest, and then loadList or loadMixList sends it and publishes the outcome.
 * Results and errors go to separate ObservableFields for the view layer to observe, and
 * requestInvalid flags a request the subclass refused to fill. loadBidDetail works on its own and
 * fetches one vehicle's auction details.
 */
package com.ixratia.usedcar.auction.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.auction.data.BaseAuctionListResponse;
import com.ixratia.usedcar.auction.data.BaseAuctionMixListResponse;
import com.ixratia.usedcar.auction.request.BaseAuctionListRequest;
import com.ixratia.usedcar.bid.data.BidDetailEntity;
import com.ixratia.usedcar.bid.request.BidDetailRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

public abstract class BaseAuctionListModel extends BaseModel {
    /**
     * Shared with subclasses, which fill it in fillRequest. Each list load replaces it with
     * whatever createRequest returns.
     */
    public BaseAuctionListRequest request;

    /**
     * 获取竞拍列表的接口返回值
     */
    public ObservableField<BaseAuctionListResponse> listData = new ObservableField<>();
    /**
     * 获取竞拍列表的错误（失败/异常）接口返回值
     */
    public ObservableField<BaseAuctionListResponse> listErrorData = new ObservableField<>();

    /**
     * 获取竞拍混合列表（套餐+车辆）混合的接口返回值
     */
    public ObservableField<BaseAuctionMixListResponse> mixListData = new ObservableField<>();
    /**
     * 获取竞拍混合列表（套餐+车辆）失败/异常错误信息
     */
    public ObservableField<BaseAuctionMixListResponse> mixListErrorData = new ObservableField<>();

    /**
     * 获取的筛选项有误的提示
     */
    public ObservableField<Boolean> requestInvalid = new ObservableField<>();

    /**
     * 单辆车竞拍详情接口返回数据
     */
    public ObservableField<BidDetailEntity> bidDetailData = new ObservableField<>();

    /**
     * 单辆车竞拍信息
     */
    public void loadBidDetail(String goodsId, String venueId, Integer vehicleSourceType, Integer auctionType) {
        BidDetailRequest request = new BidDetailRequest();
        request.setGoodsId(goodsId);
        request.setVenueId(venueId);
        // A source type of null or 0 is left off the request; the auction type is set even when
        // null.
        if (vehicleSourceType != null && vehicleSourceType != 0) {
            request.setVehicleSourceType(vehicleSourceType);
        }
        request.setAuctionType(auctionType);
        ApiHelper.send(request, new ResponseCallback<Response<BidDetailEntity>>(this) {
            @Override
            public void success(Response<BidDetailEntity> response) {
                // Only non-null content is published, so observers see no change on an empty
                // reply.
                if (response != null && response.getContent() != null) {
                    bidDetailData.set(response.getContent());
                }
            }
        });
    }

    /**
     * 创建对应的竞拍列表请求
     */
    protected abstract BaseAuctionListRequest createRequest();

    /**
     * 填充请求参数
     */
    public abstract boolean fillRequest(boolean refresh);

    /**
     * 加载混合列表信息（包含套餐和车辆）
     */
    public void loadMixList(boolean hideLoading) {
        // Clearing the flag first keeps an earlier invalid result from lingering. A null request
        // ends the call quietly with the flag false, while a failed fill sets the flag true and
        // sends nothing.
        requestInvalid.set(false);
        request = createRequest();
        if (request == null) {
            return;
        }
        if (!fillRequest(true)) {
            requestInvalid.set(true);
            return;
        }
        // hideLoading is inverted to set the request's loading indicator flag.
        request.isShowLoading = !hideLoading;
        ApiHelper.send(request, new ResponseCallback<Response<BaseAuctionMixListResponse>>(this) {
            @Override
            protected void error(Throwable t) {
                super.error(t);
                // A fresh empty response is set on error because ObservableField notifies only
                // when the stored reference changes, so each failure still reaches observers.
                mixListErrorData.set(new BaseAuctionMixListResponse());
            }

            @Override
            public void success(Response<BaseAuctionMixListResponse> response) {
                if (response != null) {
                    BaseAuctionMixListResponse content = response.getContent();
                    mixListData.set(content);
                }
            }

            @Override
            protected void failure(Response<BaseAuctionMixListResponse> response) {
                // Server failures publish the returned content when present, otherwise an empty
                // response.
                mixListErrorData.set(response.getContent() != null ? response.getContent() : new BaseAuctionMixListResponse());
            }
        });
    }

    /**
     * 获取筛选条件对应的车辆列表数据
     */
    public void loadList(boolean hideLoading) {
        requestInvalid.set(false);
        request = createRequest();
        if (request == null) {
            return;
        }
        if (!fillRequest(true)) {
            requestInvalid.set(true);
            return;
        }
        request.isShowLoading = !hideLoading;
        ApiHelper.send(request, new ResponseCallback<Response<BaseAuctionListResponse>>(this) {
            @Override
            public boolean isShowErrorTip() {
                return false;
            }

            @Override
            protected void error(Throwable t) {
                super.error(t);
                listErrorData.set(new BaseAuctionListResponse());
            }

            @Override
            public void success(Response<BaseAuctionListResponse> response) {
                // A null response is ignored; a response with null content still publishes null.
                if (response != null) {
                    BaseAuctionListResponse content = response.getContent();
                    listData.set(content);
                }
            }

            @Override
            protected void failure(Response<BaseAuctionListResponse> response) {
                listErrorData.set(response.getContent() != null ? response.getContent() : new BaseAuctionListResponse());
            }
        });
    }
}
