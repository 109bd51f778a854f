package com.ixratia.usedcar.marketbox.model;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * @desc: 营销盒子的请求
 */
public class MarketBoxRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/home/marketing/v1";
    }
}
