/*
 * Sends the SMS-code and login requests through ApiHelper and publishes the results in observable
 * fields for the view model to watch. Each request object is filled from the arguments and from
 * device and city data, then sent with a ResponseCallback bound to this model. A successful
 * response's content goes to validateResult or loginResult. A failed login's whole response goes
 * to loginResponse.
 */
package com.ixratia.usedcar.user.models;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.base.utils.AppUtils;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.user.data.LoginResult;
import com.ixratia.usedcar.user.data.ValidateCodeResult;
import com.ixratia.usedcar.user.request.LoginRequestV2;
import com.ixratia.usedcar.user.request.LoginValidateCodeRequestV2;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

import location.CityManager;

public class LoginModel extends BaseModel {
    /**
     * Observers are notified when a request succeeds; a failed login's response goes to
     * loginResponse after ResponseCallback has handled it.
     */
    public ObservableField<LoginResult> loginResult = new ObservableField<>();
    public ObservableField<Response<LoginResult>> loginResponse = new ObservableField<>();
    public ObservableField<ValidateCodeResult> validateResult = new ObservableField<>();

    /**
     * 发送验证码
     */
    public void sendValidateCode(String mobile) {
        LoginValidateCodeRequestV2 request = new LoginValidateCodeRequestV2();
        request.mobile = mobile;
        // Only the success case is overridden here, so a failed code request leaves validateResult
        // unchanged.
        ApiHelper.send(request, new ResponseCallback<Response<ValidateCodeResult>>(this) {
            @Override
            public void success(Response<ValidateCodeResult> response) {
                validateResult.set(response.getContent());
            }
        });
    }

    /**
     * 登录
     *
     * @param newDeviceLogin 是否是新设备登录
     */
    public void login(boolean newDeviceLogin, String mobile, String validateCode, String name,
            String saleEmpNo) {
        LoginRequestV2 request = new LoginRequestV2();
        request.mobile = mobile;
        request.validateCode = validateCode;
        request.newDeviceLogin = newDeviceLogin;

        // The client ID and device model are each fetched twice. They are copied only when
        // non-empty, otherwise the request fields stay null.
        if (!TextUtils.isEmpty(AppUtils.getClientId())) {
            request.deviceNumber = AppUtils.getClientId();
        }
        if (!TextUtils.isEmpty(AppUtils.getDeviceModel())) {
            request.deviceName = AppUtils.getDeviceModel();
        }
        if (!TextUtils.isEmpty(name)) {
            request.name = name;
        }
        if (!TextUtils.isEmpty(saleEmpNo)) {
            request.saleEmpNo = saleEmpNo;
        }
        // With no current city, latitude, longitude and city name are left unset. When a city is
        // present, the coordinates are sent as the decimal strings from String.valueOf.
        CityBean cityBean = CityManager.getInstance().getCurrentCity();
        if (cityBean != null) {
            request.latitude = String.valueOf(cityBean.getLat());
            request.longitude = String.valueOf(cityBean.getLon());
            request.cityName = cityBean.cityName;
        }

        ApiHelper.send(request, new ResponseCallback<Response<LoginResult>>(this) {
            @Override
            public void success(Response<LoginResult> response) {
                loginResult.set(response.getContent());
            }

            @Override
            protected void failure(Response<LoginResult> response) {
                // The base ResponseCallback handling runs first. Only after it does loginResponse
                // receive the failed response for observers.
                super.failure(response);
                loginResponse.set(response);
            }
        });
    }
}
