/*
 * Detail request for one good, filled from the arguments of GoodDetailModel.loadGoodsDetail and
 * sent there.
 */
package com.ixratia.usedcar.commodity.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class GoodsDetailRequest extends BaseRequest {

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/goods/detail";
    }
    public long goodsId;
    public String packageId;
    public int sourceType;
}
