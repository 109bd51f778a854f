/*
 * Request for the home banner list: it names its relative URL action and answers true to
 * keepInRefreshQueue.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class BannerListRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/home/bannerList";
    }

    @Override
    public boolean keepInRefreshQueue() {
        return true;
    }
}
