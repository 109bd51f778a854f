/*
 * Request with no parameters that MainModel.loadGuideBar sends to get the bottom guide bar.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class ShowBottomGuideBarRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/member/showGuideBar";
    }
}
