/*
 * Request for the member's favourite list, filtered by the source type code noted on its field and
 * sent to the path returned by getURLAction.
 */
package com.ixratia.usedcar.collection.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class CollectListRequest extends BaseRequest {

    // 0-全部，1-特惠，2-拍卖,3、出口，4，上新
    private int sourceType;
    public int getSourceType() {
        return sourceType;
    }
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/member/favouriteListV3";
    }
}
