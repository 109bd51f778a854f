/*
 * Carries one mobile number for the pick SendPickSms action path; it can be set but has no getter
 * here.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * Des:发送短信
 */

public class SendPickSmsRequest extends BaseRequest {

    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/pick/SendPickSms";
    }
}
