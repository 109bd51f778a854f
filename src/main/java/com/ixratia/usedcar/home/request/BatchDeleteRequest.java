/*
 * Request that removes several favourites in one call, carrying a list of goods ids and a lastId
 * value.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

import java.util.ArrayList;

public class BatchDeleteRequest extends BaseRequest {
    public ArrayList<Long> goodsIds;
    public long lastId;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/member/batchDelFavourite";
    }
}
