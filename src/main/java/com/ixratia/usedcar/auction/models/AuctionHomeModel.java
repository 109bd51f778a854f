/*
 * Holds the auction home screen's data in three observable fields, which observers can watch. Each
 * load method sends one request through ApiHelper, and on success stores the response content in
 * its matching field. A null response or null content leaves the earlier value in place. Only
 * success is overridden, and every callback turns off the error tip, so a failed load shows no tip
 * and changes no field. The fields are raw ObservableField types, so readers must cast to the
 * response type they expect.
 */
package com.ixratia.usedcar.auction.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.auction.data.AuctionHomePageInfoResponse;
import com.ixratia.usedcar.auction.request.AuctionHomePageInfoRequest;
import com.ixratia.usedcar.cart.data.GuideResponse;
import com.ixratia.usedcar.cart.request.GuideRequest;
import com.ixratia.usedcar.home.data.MarketBoxResponse;
import com.ixratia.usedcar.home.request.MarketBoxRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

/**
 * 竞拍
 */
public class AuctionHomeModel extends BaseModel {
    public ObservableField homePageInfo;
    public ObservableField marketBox;
    public ObservableField guide;

    public AuctionHomeModel() {
        super();
        homePageInfo = new ObservableField<>();
        marketBox = new ObservableField<>();
        guide = new ObservableField<>();
    }

    /**
     * Each call sends a fresh request. If calls overlap, the last success to arrive sets the
     * field.
     */
    public void loadHomePageInfo() {
        AuctionHomePageInfoRequest request = new AuctionHomePageInfoRequest();
        // The model itself is passed into the callback's constructor.
        ApiHelper.send(request, new ResponseCallback<Response<AuctionHomePageInfoResponse>>(this) {
            @Override
            public void success(Response<AuctionHomePageInfoResponse> response) {
                // Both checks are needed because a successful response can still carry no content.
                // Skipping the set keeps the field's earlier value.
                if (response != null && response.getContent() != null) {
                    homePageInfo.set(response.getContent());
                }
            }

            @Override
            public boolean isShowErrorTip() {
                // Returning false turns off the error tip for this request.
                return false;
            }
        });
    }

    public void loadGuide() {
        GuideRequest request = new GuideRequest();
        // Set before sending, so the request goes out with guide type 2.
        request.setGuideType(2);
        ApiHelper.send(request, new ResponseCallback<Response<GuideResponse>>(this) {
            @Override
            public void success(Response<GuideResponse> response) {
                // The same guard keeps a null body from clearing guide data that was already
                // shown.
                if (response != null && response.getContent() != null) {
                    guide.set(response.getContent());
                }
            }

            @Override
            public boolean isShowErrorTip() {
                return false;
            }
        });
    }

    public void loadMarketBox() {
        MarketBoxRequest request = new MarketBoxRequest();
        ApiHelper.send(request, new ResponseCallback<Response<MarketBoxResponse>>(this) {
            @Override
            public void success(Response<MarketBoxResponse> response) {
                // Only non-null content replaces the market box value, so an empty reply leaves
                // the old box visible.
                if (response != null && response.getContent() != null) {
                    marketBox.set(response.getContent());
                }
            }

            @Override
            public boolean isShowErrorTip() {
                return false;
            }
        });
    }

}
