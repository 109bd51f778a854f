/*
 * Status-check request. GoodDetailModel.checkGoodsStatus fills only goodsId and sourceType,
 * leaving vehicleSourceType and venueId at 0.
 */
package com.ixratia.usedcar.commodity.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class GoodsStatusCheck extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/goodsStatus/check";
    }

    public long goodsId;
    public int sourceType;
    public int vehicleSourceType;
    public long venueId;

}
