/*
 * View model for the vehicle source page, with two independent loads that each publish into
 * observable fields. loadHomePageInfo stores the home page content in homePageInfo. loadCartCount
 * stores the count from the cart request in sourceCount. Both callbacks turn off error tips, so
 * failures leave the fields unchanged without showing a message.
 */
package com.ixratia.usedcar.vehicleSource.models;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.viewmodel2.BaseModel;

import com.ixratia.usedcar.home.data.HomePageInfoResponse;
import com.ixratia.usedcar.home.request.HomePageInfoRequest;
import com.ixratia.usedcar.home.request.ShoppingCartCountRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Request;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import java.util.HashMap;

public class VehicleSourceModel extends BaseModel {
    /**
     * sourceCount is written by loadCartCount. cartCount is not written anywhere in this class.
     */
    public ObservableInt sourceCount = new ObservableInt();
    public ObservableField homePageInfo = new ObservableField();
    public ObservableInt cartCount = new ObservableInt();

    /**
     * 首页车辆信息
     */
    public void loadHomePageInfo() {

        HomePageInfoRequest req = new HomePageInfoRequest();
        ApiHelper.send(req, new ResponseCallback<Response<HomePageInfoResponse>>(this) {

            @Override
            public boolean isShowErrorTip() {
                return false;
            }

            @Override
            public void success(Response<HomePageInfoResponse> response) {
                // Only a null response is skipped, so null content is still set into homePageInfo.
                if (response != null) {
                    homePageInfo.set(response.getContent());
                }
            }
        });
    }

    /**
     * 加载加购车辆数
     */
    public void loadCartCount() {
        Request request = new ShoppingCartCountRequest();
        // Turns off the loading indicator so this count refresh does not show it.
        request.isShowLoading = false;
        ApiHelper.send(request, new ResponseCallback<Response<HashMap<String, Integer>>>(this) {
            @Override
            public boolean isShowErrorTip() {
                return false;
            }

            @Override
            public void success(Response<HashMap<String, Integer>> response) {
                if (response != null) {
                    // Reads the "count" entry from the returned map and unboxes it into
                    // sourceCount.
                    sourceCount.set(response.getContent().get("count"));
                }
            }
        });
    }
}
