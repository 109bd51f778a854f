/*
 * Request with no parameters that MainModel.hidePartnerTipBar sends to the member
 * hidePartnerUpgrade action.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class HidePartnerTipBarRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/member/hidePartnerUpgrade";
    }
}
