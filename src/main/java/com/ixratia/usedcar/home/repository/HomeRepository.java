/*
 * Home page data source. Each request method sends one call through ApiHelper and, on success,
 * stores the response content in the matching ObservableField that views observe. The five calls
 * are independent and can be made in any order. Results arrive asynchronously, so a field keeps
 * its previous value until its own answer arrives. No method clears a field, so a failed or empty
 * answer leaves the last good value in place.
 */
package com.ixratia.usedcar.home.repository;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.cart.data.GuideResponse;
import com.ixratia.usedcar.cart.request.GuideRequest;
import com.ixratia.usedcar.home.data.HomePageInfoResponse;
import com.ixratia.usedcar.home.data.MarketBoxResponse;
import com.ixratia.usedcar.home.request.HomePageInfoRequest;
import com.ixratia.usedcar.home.request.HomeSaleCityRequest;
import com.ixratia.usedcar.home.request.HomeTabIndexRequest;
import com.ixratia.usedcar.home.request.MarketBoxRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

/**
 * 首页数据：首页信息、当前城市是否收车、自动切换的tab、营销弹框和车源指引
 */
public class HomeRepository extends BaseModel {
    /**
     * All five fields start empty, so observers must handle a null value before the first
     * successful answer.
     */
    public ObservableField<HomePageInfoResponse> homePageInfo = new ObservableField<>();
    public ObservableField<Integer> saleCityFlag = new ObservableField<>();
    public ObservableField<Integer> tabIndex = new ObservableField<>();
    public ObservableField<MarketBoxResponse> marketBox = new ObservableField<>();
    public ObservableField<GuideResponse> guide = new ObservableField<>();

    public void requestHomePageInfo() {
        ApiHelper.send(new HomePageInfoRequest(), new ResponseCallback<Response<HomePageInfoResponse>>(this) {
            @Override
            public void success(Response<HomePageInfoResponse> response) {
                // A null response or null content is ignored rather than set, so observers never
                // receive null from this path.
                if (response != null && response.getContent() != null) {
                    homePageInfo.set(response.getContent());
                }
            }

            // Answers false, as all five callbacks here do, so this call asks for no error tip on
            // failure.
            @Override
            public boolean isShowErrorTip() {
                return false;
            }
        });
    }

    public void requestSaleCity() {
        ApiHelper.send(new HomeSaleCityRequest(), new ResponseCallback<Response<Integer>>(this) {
            @Override
            public void success(Response<Integer> response) {
                // Stored boxed; observers that unbox it still need a null check, because the field
                // starts empty.
                if (response != null && response.getContent() != null) {
                    saleCityFlag.set(response.getContent());
                }
            }

            @Override
            public boolean isShowErrorTip() {
                return false;
            }
        });
    }

    public void requestTabIndex() {
        ApiHelper.send(new HomeTabIndexRequest(), new ResponseCallback<Response<Integer>>(this) {
            @Override
            public void success(Response<Integer> response) {
                if (response != null && response.getContent() != null) {
                    tabIndex.set(response.getContent());
                }
            }

            @Override
            public boolean isShowErrorTip() {
                return false;
            }
        });
    }

    public void requestMarketBox() {
        ApiHelper.send(new MarketBoxRequest(), new ResponseCallback<Response<MarketBoxResponse>>(this) {
            @Override
            public void success(Response<MarketBoxResponse> response) {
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

    public void requestGuide() {
        GuideRequest request = new GuideRequest();
        // The guide type is fixed at 2 for this request.
        request.setGuideType(2);
        ApiHelper.send(request, new ResponseCallback<Response<GuideResponse>>(this) {
            @Override
            public void success(Response<GuideResponse> response) {
                if (response != null && response.getContent() != null) {
                    // ObservableField.set notifies only when the new object differs by reference
                    // from the one held, so a fresh response object always notifies.
                    guide.set(response.getContent());
                }
            }

            @Override
            public boolean isShowErrorTip() {
                return false;
            }
        });
    }
}
