/*
 * Loads one of three city lists from the server and publishes the outcome through observable
 * fields instead of a return value. cityType picks the endpoint and is read once at the start of
 * each loadCityList call. Its default of 0 selects the regular list, so setCityType is only needed
 * for the auction or admin lists. In every branch the request goes out with a callback of the same
 * shape: on success it writes the response content into cityList, and on error it writes the
 * throwable into requestError.
 */
package com.ixratia.usedcar.home.models;

import androidx.databinding.ObservableField;

import app.viewmodel2.BaseModel;

import com.ixratia.usedcar.auction.request.AuctionCityListRequest;
import com.ixratia.usedcar.home.data.CityListResponse;
import com.ixratia.usedcar.home.request.AdminCityListRequest;
import com.ixratia.usedcar.home.request.CityListRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

public class CityModel extends BaseModel {
    public ObservableField cityList = new ObservableField();
    /** 城市搜索关键字 */
    public ObservableField searchKeyword = new ObservableField();
    /** 城市列表请求出错（网络或解析异常） */
    public ObservableField requestError = new ObservableField();
    /**
     * Read only by loadCityList; values other than 1 and 2, including the default 0, fall through
     * to the regular city list branch.
     */
    private int cityType;

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public void loadCityList() {
        int type = this.cityType;
        // 1: auction cities, 2: admin cities, otherwise the regular city list
        if (type == 1) {
            AuctionCityListRequest auctionCityListRequest = new AuctionCityListRequest();
            ResponseCallback<Response<CityListResponse>> callback = new ResponseCallback<Response<CityListResponse>>(this) {
                @Override
                public void success(Response<CityListResponse> response) {
                    // Replaces the cityList value, so observers are notified once for each
                    // successful load whichever branch sent the request.
                    CityModel.this.cityList.set(response.getContent());
                }

                @Override
                protected void error(Throwable t) {
                    // super.error runs first so the base callback's own error handling still
                    // happens before the throwable reaches observers through requestError.
                    super.error(t);
                    requestError.set(t);
                }
            };
            ApiHelper.send(auctionCityListRequest, callback);
        } else if (type == 2) {
            AdminCityListRequest adminCityListRequest = new AdminCityListRequest();
            ResponseCallback<Response<CityListResponse>> callback = new ResponseCallback<Response<CityListResponse>>(this) {
                @Override
                public void success(Response<CityListResponse> response) {
                    CityModel.this.cityList.set(response.getContent());
                }

                @Override
                protected void error(Throwable t) {
                    super.error(t);
                    requestError.set(t);
                }
            };
            ApiHelper.send(adminCityListRequest, callback);
        } else {
            CityListRequest cityListRequest = new CityListRequest();
            ResponseCallback<Response<CityListResponse>> callback = new ResponseCallback<Response<CityListResponse>>(this) {
                @Override
                public void success(Response<CityListResponse> response) {
                    CityModel.this.cityList.set(response.getContent());
                }

                @Override
                protected void error(Throwable t) {
                    super.error(t);
                    requestError.set(t);
                }
            };
            ApiHelper.send(cityListRequest, callback);
        }
    }
}
