/*
 * Recommendations request with the same three fields as GoodsDetailRequest, sent by
 * GoodDetailModel.loadRecommendGoods.
 */
package com.ixratia.usedcar.commodity.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class RecommendGoodsListRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/goods/detail/recommend";
    }

    public long goodsId;
    public String packageId;
    public int sourceType;
}
