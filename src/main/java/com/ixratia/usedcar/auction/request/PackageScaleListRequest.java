/*
 * Fieldless request for the package-scale filter options.
 */
package com.ixratia.usedcar.auction.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 套餐体量筛选项列表；请求不带字段
 */
public class PackageScaleListRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/auction/package/scaleList";
    }
}
