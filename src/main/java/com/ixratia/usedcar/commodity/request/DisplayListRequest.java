/*
 * Request for a good's display page, sent by GoodDetailModel.loadDisplayList with only goodsId
 * set.
 */
package com.ixratia.usedcar.commodity.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class DisplayListRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/goods/displayLevel2Page";
    }

    public long goodsId;
}
