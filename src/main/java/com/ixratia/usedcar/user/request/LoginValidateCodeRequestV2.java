/*
 * Request that sends only the mobile number to the login-SMS action.
 */
package com.ixratia.usedcar.user.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 登录获取验证码。
 */

public class LoginValidateCodeRequestV2 extends BaseRequest {
    public String mobile;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/member/sendLoginSms";
    }
}
