/*
 * Field-free request whose only content is the member logout action path.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class LogoutRequest extends BaseRequest {

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/member/logout";
    }
}
