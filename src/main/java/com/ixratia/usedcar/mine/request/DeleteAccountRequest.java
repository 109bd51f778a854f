/*
 * Field-free request whose only content is the member accountCancel action path returned by
 * getURLAction.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * Des:注销用户
 */

public class DeleteAccountRequest extends BaseRequest {

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/member/accountCancel";
    }

}
