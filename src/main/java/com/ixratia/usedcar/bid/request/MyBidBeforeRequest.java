/*
 * Parameterless request whose only content is the my-bid before endpoint path.
 */
package com.ixratia.usedcar.bid.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class MyBidBeforeRequest extends BaseRequest {

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/auction/myBid/before";
    }

}
