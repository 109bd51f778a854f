/*
 * Request that sends the account-deletion SMS code; the public mobile field is set directly, as
 * there is no setter.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 注销账号前给手机号发送验证码
 */
public class SendDeleteSmsRequest extends BaseRequest {

    public String mobile;

    @Override
    public String getURLAction() {
        return "/resource/ucapi/app/member/delete/sendSms";
    }
}
