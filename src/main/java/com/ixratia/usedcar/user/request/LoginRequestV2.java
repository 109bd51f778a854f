/*
 * Describes the login call sent through ApiHelper, carrying the phone number, SMS code, device and
 * city details. The newDeviceLogin flag picks one of two endpoints.
 */
package com.ixratia.usedcar.user.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class LoginRequestV2 extends BaseRequest {
    public String mobile;
    public String validateCode;
    public String deviceNumber;
    public String deviceName;
    public String latitude;
    public String longitude;
    public String cityName;
    public String name;
    public String saleEmpNo;
    // 是否走新设备登录接口
    public boolean newDeviceLogin;

    @Override
    public String getURLAction() {
       // When newDeviceLogin is true the newDeviceLogin action is used; otherwise the regular
       // login action is used.
       if(newDeviceLogin){
           return "resource/ucapi/app/member/newDeviceLogin";
       }
        return "resource/ucapi/app/member/login";
    }
}
