/*
 * Request carrying one supportEnt flag for the qualify detail action path; the flag stays false
 * until setSupportEnt is called.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class AptitudeDetailRequest extends BaseRequest {

    private boolean supportEnt;

    public boolean isSupportEnt() {
        return supportEnt;
    }

    public void setSupportEnt(boolean supportEnt) {
        this.supportEnt = supportEnt;
    }

    @Override
    public String getURLAction() {
        return "/resource/ucapi/app/member/qualify/detail";
    }
}
